/*
 * Binds video cards whose like label includes the count. A like tap changes the item and redraws
 * the row before the bus and the listener hear of it.
 */
package com.raldavik.raldavik.ui.adapter.home.blogvideo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.databinding.ItemBlogVideoBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.support.rxbus.RxBusProvider

/**
 * Video cards with a like count. A like flips the card at once and tells the other lists over
 * bus code 8 (tag of the sender, video id, new like state).
 */
class BlogVideoAdapter(private val tag: String) :
    BaseQuickAdapter<BlogVideo, BaseDataBindingHolder<ItemBlogVideoBinding>>(R.layout.item_blog_video) {

    private var onVideoClick: ((BlogVideo) -> Unit)? = null
    private var onLikeClick: ((Int) -> Unit)? = null

    fun setOnVideoClick(listener: (BlogVideo) -> Unit) {
        onVideoClick = listener
    }

    fun setOnLikeClick(listener: (videoId: Int) -> Unit) {
        onLikeClick = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBlogVideoBinding>, item: BlogVideo) {
        holder.dataBinding?.setItem(item)
        holder.dataBinding?.tvLike?.run {
            // The liked and like strings are both formatted with item.like.
            text = context.getString(if (item.isLike == 1) R.string.ah_liked_count else R.string.ah_like_count, item.like)
            onClick {
                // e.g. isLike 0 with 10 likes becomes 1 with 11; then the row redraws, the bus
                // event goes out and onLikeClick gets the video id.
                item.isLike = 1 - item.isLike
                if (item.isLike == 1) item.like++ else item.like--
                notifyItemChanged(holder.layoutPosition)
                RxBusProvider.getInstance().post(8, Triple(tag, item.id, item.isLike))
                onLikeClick?.invoke(item.id)
            }
        }
        // A tap anywhere else on the card hands the whole video to the listener.
        holder.itemView.onClick { onVideoClick?.invoke(item) }
    }
}
