/*
 * Binds each searched BlogVideo to its row through data binding and passes a tapped row's video to
 * the listener set by setOnItemClick; until then, taps are ignored.
 */
package com.raldavik.raldavik.ui.adapter.home.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.databinding.ItemSearchVideoBinding
import com.raldavik.raldavik.ext.onClick

class SearchVideoAdapter :
    BaseQuickAdapter<BlogVideo, BaseDataBindingHolder<ItemSearchVideoBinding>>(R.layout.item_search_video) {

    private var onItemClick: ((BlogVideo) -> Unit)? = null

    fun setOnItemClick(listener: (BlogVideo) -> Unit) {
        onItemClick = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSearchVideoBinding>, item: BlogVideo) {
        holder.dataBinding?.setItem(item)
        // The lambda holds this bind's item, so a reused row reports the video it now shows.
        holder.itemView.onClick { onItemClick?.invoke(item) }
    }
}
