/*
 * Binds bottom menu entries into rows, styling each by its isSelected flag and showing a badge
 * count. The selection state lives in the BottomMenu items themselves: a tap clears the flags in
 * data, marks the tapped item, refreshes the old and new rows, and only then calls
 * itemClickListener.
 */
package com.raldavik.raldavik.ui.adapter.home

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.BottomMenu
import com.raldavik.raldavik.databinding.ItemMenuBinding
import com.raldavik.raldavik.ext.bindBadgeCount
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible

/**
 * 底部菜单栏
 */
class MenuAdapter : BaseQuickAdapter<BottomMenu, BaseDataBindingHolder<ItemMenuBinding>>(R.layout.item_menu) {
    /**
     * Called after the selection has been updated, so the receiver sees the tapped item already
     * selected.
     */
    var itemClickListener: ((data: BottomMenu) -> Unit)? = null
    override fun convert(holder: BaseDataBindingHolder<ItemMenuBinding>, item: BottomMenu) {
        holder.dataBinding?.item = item
        holder.dataBinding?.context = context

        // Both branches set a style because rows are recycled, so a reused row would otherwise
        // keep the selected look.
        if (item.isSelected) {
            holder.dataBinding?.title?.applySelectedStyle()
            holder.dataBinding?.subtitle?.applySelectedStyle()
        } else {
            holder.dataBinding?.title?.applyUnselectedStyle()
            holder.dataBinding?.subtitle?.applyUnselectedStyle()
        }

        holder.dataBinding?.container?.onClick {
            //先把之前选中的置位false
            var lastSelectedIndex: Int? = null
            // For example, with item 1 selected and item 3 tapped, item 1 is cleared and row 1
            // refreshed, then item 3 is set and row 3 refreshed. Tapping the already selected item
            // clears it and then sets it again.
            data.forEachIndexed { index, bottomMenu ->
                if (bottomMenu.isSelected) {
                    lastSelectedIndex = index
                    bottomMenu.isSelected = false
                }
            }
            lastSelectedIndex?.let { notifyItemChanged(it) }
            item.isSelected = true
            notifyItemChanged(holder.layoutPosition)
            itemClickListener?.invoke(item)
        }


        // With 0 as its first argument, the helper runs one of three callbacks. The first hides
        // the badge, the second shows badgeNumber itself, and the third shows the value the helper
        // passes in.
        item.badgeNumber.bindBadgeCount(0, {
            holder.dataBinding?.badge.gone()
        }, {
            holder.dataBinding?.badge.visible()
            holder.dataBinding?.badge?.badge?.setBadgeText("${item.badgeNumber}")
        }, {
            holder.dataBinding?.badge.visible()
            holder.dataBinding?.badge?.badge?.setBadgeText("$it")
        })
    }

    /**
     * 未选中时的文字样式
     */
    private fun TextView?.applyUnselectedStyle() {
        this?.setTextAppearance(R.style.MenuTextColor)
    }

    /**
     * 选中时的文字样式
     */
    private fun TextView?.applySelectedStyle() {
        this?.setTextAppearance(R.style.MenuSelectColor)
    }
}
