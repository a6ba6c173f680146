package bindingadapter

import android.view.View
import com.raldavik.raldavik.ext.setVisible

/** View state for the binding classes. */
object ViewBindingAdapter {
    /** Visible when [visible] is true, gone otherwise. */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean) = view.setVisible(visible)
}
