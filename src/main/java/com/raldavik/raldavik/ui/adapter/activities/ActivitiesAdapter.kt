/*
 * Binds activity cards, each with its own tag list. The like label and its tap are handled on the
 * item itself, and the taps are then passed to listeners the screen sets.
 */
package com.raldavik.raldavik.ui.adapter.activities

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Activities
import com.raldavik.raldavik.databinding.ItemActivitiesBinding
import com.raldavik.raldavik.ext.onClick

/** Activity cards with their tags and a like switch that flips at once. */
class ActivitiesAdapter :
    BaseQuickAdapter<Activities, BaseDataBindingHolder<ItemActivitiesBinding>>(R.layout.item_activities) {

    /**
     * The JVM name keeps this property's setter from clashing with setOnItemClick, which has the
     * same JVM signature.
     */
    @set:JvmName("assignOnItemClick")
    var onItemClick: ((Activities) -> Unit)? = null
    private var onLikeClick: ((Activities) -> Unit)? = null

    fun setOnItemClick(listener: (Activities) -> Unit) {
        onItemClick = listener
    }

    fun setOnLikeClick(listener: (Activities) -> Unit) {
        onLikeClick = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemActivitiesBinding>, item: Activities) {
        val binding = holder.dataBinding ?: return
        binding.setItem(item)
        // A new tag adapter is made on every bind.
        binding.rvTag.adapter = ActivitiesTagAdapter().apply { setList(item.tags) }
        binding.tvLike.setText(if (item.isLike == 1) R.string.ah_liked else R.string.ah_like)
        binding.tvLike.onClick {
            // isLike flips between 0 and 1 and the row redraws before the listener hears of it,
            // e.g. 0 becomes 1 and the label reads liked.
            item.isLike = 1 - item.isLike
            notifyItemChanged(holder.layoutPosition)
            onLikeClick?.invoke(item)
        }
        holder.itemView.onClick { onItemClick?.invoke(item) }
    }
}
