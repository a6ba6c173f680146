/*
 * Binds delivery dates into selectable day cells whose colors come from the checked state and from
 * the allDay mode fixed at construction. A tap reports the date through onDateSelected before any
 * state changes. Then, if the date was not yet checked, it unchecks the previous choice and checks
 * the tapped one, rebinding only those rows with notifyItemChanged so convert paints them again.
 * Tapping the date that is already checked still calls the callback but changes nothing.
 */
package com.raldavik.raldavik.ui.adapter.order

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.DeliveryDate
import com.raldavik.raldavik.databinding.ItemLocalDistriticsDayBinding
import com.raldavik.raldavik.ext.onClick
import skin.support.content.res.SkinCompatResources

/**
 * allDay only picks colors: with it, a checked cell gets a themed stroke and unchecked cells blend
 * into white; without it, unchecked cells use a light gray fill and stroke.
 */
class DeliveryDayAdapter(private val allDay: Boolean) :
    BaseQuickAdapter<DeliveryDate, BaseDataBindingHolder<ItemLocalDistriticsDayBinding>>(R.layout.item_local_distritics_day) {

    private companion object

    var onDateSelected: ((DeliveryDate) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemLocalDistriticsDayBinding>,
        item: DeliveryDate
    ) {
        holder.dataBinding?.apply {
            this.item = item
            if (item.isChecked) {
                container.apply {
                    if (allDay){
                        // The stroke color is given twice, first the theme color and then the
                        // disabled theme color, before updateBackground applies the result.
                        setStroke(
                            R.dimen.px_1, SkinCompatResources.getColor(context, R.color.global_themeColor))
                        setStrokeColor(SkinCompatResources.getColor(context, R.color.global_themeDisableColor))
                        updateBackground()
                        dayText.setTextColor(SkinCompatResources.getColor(this@DeliveryDayAdapter.context, R.color.global_themeColor))
                        // Text and background colors are set on every branch, so a recycled holder
                        // never keeps colors from a cell in the other state.
                        itemLayout.setBackgroundColor(ContextCompat.getColor(this@DeliveryDayAdapter.context, R.color.white))
                    }else{
                        setStroke( R.dimen.px_1, SkinCompatResources.getColor(context, R.color.white))
                        setStrokeColor(SkinCompatResources.getColor(context, R.color.white))
                        updateBackground()
                        dayText.setTextColor(SkinCompatResources.getColor(this@DeliveryDayAdapter.context, R.color.global_themeColor))
                        itemLayout.setBackgroundColor(ContextCompat.getColor(this@DeliveryDayAdapter.context, R.color.white))
                    }
                }
            } else {
                container.apply {
                    if (allDay){
                        setStroke(
                            R.dimen.px_1,SkinCompatResources.getColor(context,R.color.white))
                        setStrokeColor(SkinCompatResources.getColor(context,R.color.white))
                        updateBackground()
                        dayText.setTextColor(ContextCompat.getColor(this@DeliveryDayAdapter.context, R.color.color_c5cee0))
                        itemLayout.setBackgroundColor(ContextCompat.getColor(this@DeliveryDayAdapter.context, R.color.white))
                    }else{
                        setStroke(
                            R.dimen.px_1,SkinCompatResources.getColor(context,R.color.color_f7f9fc))
                        setStrokeColor(SkinCompatResources.getColor(context,R.color.color_f7f9fc))
                        updateBackground()
                        dayText.setTextColor(ContextCompat.getColor(this@DeliveryDayAdapter.context, R.color.color_c5cee0))
                        itemLayout.setBackgroundColor(ContextCompat.getColor(this@DeliveryDayAdapter.context, R.color.color_f7f9fc))
                    }
                }
            }

            itemLayout.onClick {
                // The callback sees the item before its flag flips, so item.isChecked there still
                // holds the old value.
                onDateSelected?.invoke(item)
                if (!item.isChecked) {
                    this@DeliveryDayAdapter.data.forEachIndexed { index, deliveryDate ->
                        if (deliveryDate.isChecked) {
                            deliveryDate.isChecked = false
                            notifyItemChanged(index)
                        }
                        // Matching uses ==, so if DeliveryDate defines structural equality, every
                        // entry equal to the tapped one is checked too.
                        if (deliveryDate == item) {
                            deliveryDate.isChecked=  true
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }
}
