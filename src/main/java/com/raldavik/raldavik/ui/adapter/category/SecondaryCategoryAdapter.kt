/*
 * Keeps one selected sub-category by adapter position and reports every change to the onSelected
 * listener, including clearing.
 */
package com.raldavik.raldavik.ui.adapter.category

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.FirstCategory
import com.raldavik.raldavik.databinding.ItemSecondaryCategoryBinding
import com.raldavik.raldavik.ext.onClick

/** Sub-categories of a tab; a tap selects one, a second tap on it clears the choice. */
class SecondaryCategoryAdapter :
    BaseQuickAdapter<FirstCategory, BaseDataBindingHolder<ItemSecondaryCategoryBinding>>(R.layout.item_secondary_category) {

    /**
     * -1 means nothing is selected. Because it is a position, it is not reset when the list
     * changes.
     */
    private var selectedPosition = -1
    private var onSelected: ((FirstCategory?) -> Unit)? = null

    fun setOnSelected(listener: (FirstCategory?) -> Unit) {
        onSelected = listener
    }

    fun clearSelection() {
        val old = selectedPosition
        selectedPosition = -1
        if (old >= 0) notifyItemChanged(old)
        // The listener hears null even when nothing was selected.
        onSelected?.invoke(null)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSecondaryCategoryBinding>, item: FirstCategory) {
        holder.dataBinding?.tvName?.text = item.name
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.onClick { select(holder.layoutPosition) }
    }

    fun select(position: Int) {
        val old = selectedPosition
        // Tapping the selected row clears it: with 2 selected, select(2) sets -1, redraws row 2
        // and reports data.getOrNull(-1), which is null. With 2 selected, select(5) redraws rows 2
        // and 5 and reports item 5.
        selectedPosition = if (old == position) -1 else position
        if (old >= 0) notifyItemChanged(old)
        notifyItemChanged(position)
        onSelected?.invoke(data.getOrNull(selectedPosition))
    }
}
