/*
 * Shows shipping rules as rows with a name, a fee and an enabled state. A tap on an enabled row
 * marks only that rule as checked, redraws every row, and then tells the listener which rule was
 * chosen.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.ShippingRule
import com.raldavik.raldavik.databinding.ItemShippingBinding
import com.raldavik.raldavik.ext.onClick

/** Shipping rules with single selection; disabled rules can't be chosen. */
class ShippingAdapter : BaseQuickAdapter<ShippingRule, BaseDataBindingHolder<ItemShippingBinding>>(R.layout.item_shipping) {

    private var selectedListener: ((ShippingRule) -> Unit)? = null

    fun setOnItemSelectedListener(listener: (ShippingRule) -> Unit) { selectedListener = listener }

    override fun convert(holder: BaseDataBindingHolder<ItemShippingBinding>, item: ShippingRule) {
        val binding = holder.dataBinding ?: return
        // A null name or fee is dropped, so a rule with only a name shows just the name, without
        // the two-space gap.
        binding.tvTitle.text = listOfNotNull(item.name, item.fee).joinToString("  ")
        binding.tvTitle.isEnabled = item.isEnable
        binding.root.isSelected = item.isChecked == true
        binding.root.onClick {
            if (!item.isEnable) return@onClick
            // Compares by identity, so even two equal rules leave only the tapped one checked; the
            // full redraw then refreshes every row's selected state.
            data.forEach { it.isChecked = it === item }
            notifyDataSetChanged()
            selectedListener?.invoke(item)
        }
    }
}
