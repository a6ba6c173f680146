/*
 * Shows a single-choice option list in which the checked option is drawn in the theme color and
 * the others in grey. A tap first reports the item through onItemClick. It then clears every
 * checked flag, checks the tapped item and redraws both the old and the new row.
 */
package com.raldavik.raldavik.ui.adapter.reusable

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.AttachViewOption
import com.raldavik.raldavik.databinding.ItemAttachViewOptionBinding
import com.raldavik.raldavik.ext.onClick
import theme.ColorUtils

class AttachViewOptionAdapter<T> : BaseQuickAdapter<AttachViewOption<T>, BaseDataBindingHolder<ItemAttachViewOptionBinding>>(R.layout.item_attach_view_option) {

    var onItemClick: ((AttachViewOption<T>) -> Unit)? = null

    /** 记录上一次选中的Item*/
    private var mLastSelectedItem: Int? = null

    override fun convert(holder: BaseDataBindingHolder<ItemAttachViewOptionBinding>, item: AttachViewOption<T>) {
        holder.dataBinding?.setItem(item)
        if (item.isChecked) {
            holder.dataBinding?.tvOption?.setTextColor(ColorUtils.getColor(context, R.color.global_themeColor))
            mLastSelectedItem = holder.layoutPosition
        } else {
            holder.dataBinding?.tvOption?.setTextColor(ContextCompat.getColor(context, R.color.color_8f9bb3))
        }

        // 点击事件
        holder.dataBinding?.root?.onClick {
            onItemClick?.invoke(item)

            // 不保存上一次选择
            data.forEach { it.isChecked = false }
            item.isChecked = true

            // Redraws the row that was last bound as checked so that it loses its highlight. If no
            // row was ever bound as checked, only the tapped row is redrawn.
            mLastSelectedItem?.let { notifyItemChanged(it) }
            notifyItemChanged(holder.layoutPosition)
        }
    }
}
