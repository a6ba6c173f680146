/*
 * Each row's text comes from a string resource filled with the row's 1-based position, packSize
 * and the package's delivery type. Its time line stacks the tracking notice above the time. The
 * connector dot is hidden on the row at index packSize - 1.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Shipping
import com.raldavik.raldavik.databinding.ItemTrackShippingBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible

/** One row per shipped package, numbered against the order's package count. */
class TrackShippingAdapter(private val packSize: Int) :
    BaseQuickAdapter<Shipping, BaseDataBindingHolder<ItemTrackShippingBinding>>(R.layout.item_track_shipping) {

    override fun convert(holder: BaseDataBindingHolder<ItemTrackShippingBinding>, item: Shipping) {
        val binding = holder.dataBinding ?: return
        // The first non-null of shipping, delivery and pickup supplies the time text; if all three
        // are null, the time line is empty.
        val place = item.shipping ?: item.delivery ?: item.pickup
        // E.g. the third row of an order with 5 packages gets 3 and 5.
        binding.tvContent.text = context.getString(
            R.string.ao_track_package, holder.layoutPosition + 1, packSize, item.deliveryTypeText(context)
        )
        // A shipped package's notice is its tracking number, shown above the time.
        binding.tvTime.text = listOfNotNull(item.shipping?.notice, place?.pickupTimeText(context)).joinToString("\n")
        // The dot follows packSize, not the list's own size; e.g. with packSize 4, only the 4th
        // row (index 3) loses it.
        if (holder.layoutPosition == packSize - 1) binding.dot.gone() else binding.dot.visible()
    }
}
