/*
 * Binds delivery time slots as cards whose stroke and text colour follow each item's isChecked
 * flag, and handles taps by moving that flag within the adapter's data. The slot text comes from
 * DeliveryTimeFormatter, which is given the allDay value passed in at construction. A tap first
 * notifies itemClickListener, then clears the flag on the previously checked slot and sets it on
 * the tapped one, refreshing each changed row so convert repaints it.
 */
package com.raldavik.raldavik.ui.adapter.order

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.DeliveryTime
import com.raldavik.raldavik.databinding.ItemLocalDistriticsTimeBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import skin.support.content.res.SkinCompatResources

class DeliveryTimeIntervalAdapter(
    private val allDay: Int
) : BaseQuickAdapter<DeliveryTime, BaseDataBindingHolder<ItemLocalDistriticsTimeBinding>>(R.layout.item_local_distritics_time) {

    /**
     * Called on every tap, including taps on a slot that is already checked, and before isChecked
     * changes, so it still sees the old selection state.
     */
    var itemClickListener: ((DeliveryTime) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemLocalDistriticsTimeBinding>, item: DeliveryTime) {
        holder.dataBinding?.run {
            tvTime.text = DeliveryTimeFormatter.format(item.startTime, item.endTime, allDay, context)
            // Update card background and text color based on check state
            cvRoot.apply {
                // Both branches set the stroke, stroke colour and text colour, so a recycled card
                // never keeps the colours of the slot it showed before.
                if (item.isChecked) {
                    setStroke(R.dimen.px_1, SkinCompatResources.getColor(context, R.color.global_themeColor))
                    setStrokeColor(SkinCompatResources.getColor(context, R.color.global_themeDisableColor))
                    updateBackground()
                    tvTime.setTextColor(SkinCompatResources.getColor(this@DeliveryTimeIntervalAdapter.context, R.color.global_themeColor))
                } else {
                    setStroke(R.dimen.px_1, SkinCompatResources.getColor(context, R.color.white))
                    setStrokeColor(SkinCompatResources.getColor(context, R.color.white))
                    updateBackground()
                    tvTime.setTextColor(ContextCompat.getColor(this@DeliveryTimeIntervalAdapter.context, R.color.color_c5cee0))
                }
            }
            // Set click listener - update isChecked in data and refresh
            cvRoot.onClick {
                itemClickListener?.invoke(item)
                // Only update if this item is not already checked
                if (!item.isChecked) {
                    // Uncheck the previously checked item and refresh it
                    data.forEachIndexed { index, deliveryTime ->
                        if (deliveryTime.isChecked) {
                            deliveryTime.isChecked = false
                            notifyItemChanged(index)
                        }
                        // Check current item and refresh it
                        if (deliveryTime == item) {
                            deliveryTime.isChecked = true
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    private companion object
}
