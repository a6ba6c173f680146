/*
 * Shows recommendation titles as tappable shortcut cards and passes the tapped title to
 * clickListener.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.FitUpRecommendLists
import com.raldavik.raldavik.databinding.ItemNoteShortcutBinding
import com.raldavik.raldavik.ext.onClick

class OrderShortcutAdapter :
    BaseQuickAdapter<FitUpRecommendLists, BaseDataBindingHolder<ItemNoteShortcutBinding>>(R.layout.item_note_shortcut) {
    var clickListener: ((String) -> Unit)? = null
    /**
     * JvmName avoids a clash with the setter that the var property already generates under the
     * same JVM signature.
     */
    @JvmName("clickListenerSet") fun setClickListener(listener: (String) -> Unit) { clickListener = listener }
    override fun convert(holder: BaseDataBindingHolder<ItemNoteShortcutBinding>, item: FitUpRecommendLists) {
        holder.dataBinding?.let {
            it.tv.text = item.title
            it.cv.onClick {
                // A null title is sent as an empty string, so the listener never receives null.
                clickListener?.invoke(item.title.orEmpty())
            }
        }
    }
}
