/*
 * Shows each pickup address through data binding, with a round icon-font glyph as its check mark:
 * theme colored when isChecked is true, grey otherwise. A tap always reports the row to
 * clickListener. If the row was unselected, the tap then makes it the only checked item and
 * redraws the list.
 */
package com.raldavik.raldavik.ui.adapter.order

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.PickUpAddress
import com.raldavik.raldavik.databinding.ItemPickUpAddressBinding
import com.raldavik.raldavik.ext.onClick
import theme.ColorUtils

class PickupAddressAdapter :
    BaseQuickAdapter<PickUpAddress, BaseDataBindingHolder<ItemPickUpAddressBinding>>(R.layout.item_pick_up_address) {

    var clickListener: ((PickUpAddress) -> Unit)? = null
    override fun convert(holder: BaseDataBindingHolder<ItemPickUpAddressBinding>, item: PickUpAddress) {
        holder.dataBinding?.setAddress(item)
        // A null isChecked draws the unchecked glyph.
        if (item.isChecked == true) {
            holder.dataBinding?.tvCheck?.setText(R.string.icon_font_round_checked_true)
            holder.dataBinding?.tvCheck?.setTextColor(ColorUtils.getColor(context, R.color.global_themeColor))
        } else {
            holder.dataBinding?.tvCheck?.setText(R.string.icon_font_round_checked_false)
            holder.dataBinding?.tvCheck?.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
        }
        holder.dataBinding?.clAddress?.onClick {
            // Fires before the flags change, so a listener reading isChecked sees the old
            // selection.
            clickListener?.invoke(item)
            // Only move the selection when an unselected address is tapped
            if (item.isChecked == false) {
                data.forEach {
                    it.isChecked = false
                }
                item.isChecked = true
                notifyDataSetChanged()
            }
        }
    }
}
