/*
 * Binds comments and turns a long press into a delete request that carries the comment id and the
 * row position.
 */
package com.raldavik.raldavik.ui.adapter.content

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Comment
import com.raldavik.raldavik.databinding.ItemCommentBinding

/** A long press asks to delete the comment; the server deletes only the user's own. */
class CommentAdapter : BaseQuickAdapter<Comment, BaseDataBindingHolder<ItemCommentBinding>>(R.layout.item_comment) {

    private var onDelete: ((id: Int, position: Int) -> Unit)? = null

    fun setOnDeleteListener(listener: (id: Int, position: Int) -> Unit) {
        onDelete = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCommentBinding>, item: Comment) {
        holder.dataBinding?.setItem(item)
        holder.itemView.setOnLongClickListener {
            onDelete?.invoke(item.id, holder.layoutPosition)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}
