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

    private var selectedPosition = -1
    private var onSelected: ((FirstCategory?) -> Unit)? = null

    fun setOnSelected(listener: (FirstCategory?) -> Unit) {
        onSelected = listener
    }

    fun clearSelection() {
        val old = selectedPosition
        selectedPosition = -1
        if (old >= 0) notifyItemChanged(old)
        onSelected?.invoke(null)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSecondaryCategoryBinding>, item: FirstCategory) {
        holder.dataBinding?.tvName?.text = item.name
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.onClick {
            val old = selectedPosition
            selectedPosition = if (old == holder.layoutPosition) -1 else holder.layoutPosition
            if (old >= 0) notifyItemChanged(old)
            notifyItemChanged(holder.layoutPosition)
            onSelected?.invoke(data.getOrNull(selectedPosition))
        }
    }
}
