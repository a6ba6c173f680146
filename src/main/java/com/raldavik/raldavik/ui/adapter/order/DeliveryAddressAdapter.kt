/*
 * Binds pickup points into rows whose look depends on whether each point is within delivery range,
 * and lets the user pick one point through its isChecked flag. Out-of-range rows lose the check
 * control and show divider lines, with the top line only on the first such row. A tap on the check
 * icon resets every row's flag, sets the tapped one, refreshes the list and reports the id through
 * onPickupSelected. Points with a latitude get a trailing location icon that opens a coordinates
 * dialog.
 */
package com.raldavik.raldavik.ui.adapter.order

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Pickup
import com.raldavik.raldavik.databinding.ItemDeliveryAddressBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.invisible
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import skin.support.content.res.SkinCompatResources

class DeliveryAddressAdapter :
    BaseQuickAdapter<Pickup, BaseDataBindingHolder<ItemDeliveryAddressBinding>>(R.layout.item_delivery_address) {

    // 回调函数
    var onPickupSelected: ((Int?) -> Unit)? = null
    /**
     * Receives the point's latitude, which may be null, and its id as text.
     */
    var onLocationClick: ((String?, String) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemDeliveryAddressBinding>, item: Pickup) {
        holder.dataBinding?.apply {
            this.item = item

            if (item.isChecked) {
                checkIcon.setText(R.string.icon_font_round_checked_true)
                checkIcon.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
            } else {
                checkIcon.setText(R.string.icon_font_round_checked_false)
                checkIcon.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
            }

            // item在配送范围内
            if (item.notOutOfRange) {

                topLine.gone()
                checkIcon.visible()
                // In-range rows re-enable and show the icon, since a recycled holder may still
                // carry the hidden, disabled state from an out-of-range row.
                checkIcon.isEnabled = true
                address.setTextColor(context.getColor(R.color.color_252a2d))

                bottomLine.gone()
            }

            // item不在配送范围内
            else {
                // Only the first out-of-range row in the list shows the top line, whatever the bind
                // order.
                if (data.firstOrNull { !it.notOutOfRange } === item) {
                    topLine.visible()
                } else topLine.gone()
                // Invisible keeps the icon's space in the layout while hiding it, and disabling it
                // stops taps on the row's selector.
                checkIcon.invisible()
                checkIcon.isEnabled = false
                address.setTextColor(context.getColor(R.color.color_8f9bb3))

                bottomLine.visible()
            }

            locationIcon?.onClick {
                onLocationClick?.invoke(item.lat, item.id.toString())
            }
            checkIcon?.onClick {
                // 重置选中状态
                data.forEach { pickup ->
                    pickup.isChecked = false
                }

                // 设置新的选中状态
                item.isChecked = !item.isChecked
                // A full refresh is needed because the reset may have unchecked a row other than
                // this one.
                notifyDataSetChanged()

                // 触发回调
                onPickupSelected?.invoke(item.id)
            }

            // A null or blank latitude shows the address without an icon; any other value attaches
            // the location drawable as a trailing icon.
            if(item.lat.isNullOrBlank() == true){
                address?.apply {
                    setTextWithIcon(item.deliveryAddress, null)
                }
            }else{
                val drawable = AppCompatResources.getDrawable(context, R.drawable.address_ic_location)

                // If the drawable can't be loaded, the address text is not set at all on this
                // bind.
                drawable?.let {
                    address?.setTextWithIcon(item.deliveryAddress, it, true)
                }

            }

            // The dialog's cancel button acts as the copy action: it puts "latitude,longitude" on
            // the clipboard, in the reverse order of the message lines, and then shows a toast.
            address?.onEndIconClick = {
                AlertDialogUtil.showAlertDialog(
                    context = context,
                    title = context.getString(R.string.address_coordinates),
                    // 使用 getString + 参数替换
                    message = context.getString(R.string.placeholder_address_longitude, item.lng) + "\n" +
                            context.getString(R.string.placeholder_address_latitude, item.lat),
                    confirmText = context.getString(R.string.common_got_it),
                    cancelText = context.getString(R.string.common_copy),

                    confirmColor = R.color.color_929496,
                    onCancel = {
                        ClipboardUtils.copyText(item.lat + "," + item.lng)
                        R.string.address_copied.showToast(context)
                    },
                    autoDismiss = true
                )
            }


        }
    }
}
