package bindingadapter

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView set-up for the binding classes. */
object RecyclerBindingAdapters {
    @JvmStatic
    fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        if (view.adapter !== adapter) view.adapter = adapter
    }

    /** Adds [decoration] once, however often the binding runs. */
    @JvmStatic
    fun addItemDecoration(view: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        decoration ?: return
        for (i in 0 until view.itemDecorationCount) {
            if (view.getItemDecorationAt(i) === decoration) return
        }
        view.addItemDecoration(decoration)
    }
}
