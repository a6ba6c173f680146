package com.raldavik.raldavik.support

import androidx.recyclerview.widget.RecyclerView

/** Tells a screen when to show its "back to top" button for a list. */
object ScrollViewGoTopSupport {

    interface OnGoTopListener {
        /** true once the list is scrolled down more than one screen, false when back above it. */
        fun onShowGoTop(show: Boolean)
    }

    @JvmStatic
    fun bind(recyclerView: RecyclerView, listener: OnGoTopListener) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var shown = false

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val show = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                if (show != shown) {
                    shown = show
                    listener.onShowGoTop(show)
                }
            }
        })
    }
}
