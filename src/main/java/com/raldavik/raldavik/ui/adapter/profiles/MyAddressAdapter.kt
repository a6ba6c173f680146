/*
 * Renders saved addresses and adds a location icon at the end of the address text when the address
 * has a latitude. Tapping that end icon opens a dialog showing the longitude and latitude, with a
 * copy action. The separate location icon hands the whole address to onLocationClickListener,
 * which the host sets.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.AddressDetail
import com.raldavik.raldavik.databinding.ItemMyAddressBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil

/**
 * 地址Adapter
 */
class MyAddressAdapter :
    BaseQuickAdapter<AddressDetail, BaseDataBindingHolder<ItemMyAddressBinding>>(R.layout.item_my_address) {

    /**
     * Assigned by the host; while it is null, taps on the location icon do nothing.
     */
    var onLocationClickListener: ((AddressDetail) -> Unit)? = null
    override fun convert(holder: BaseDataBindingHolder<ItemMyAddressBinding>, item: AddressDetail) {
        holder?.dataBinding?.item = item
        // A null or blank latitude is treated as having no coordinates, so the text is shown
        // without the end icon.
        if (item.lat.isNullOrBlank()) {
            holder?.dataBinding?.address?.setTextWithIcon(item.formatAddress, null)
        } else {
            AppCompatResources.getDrawable(context, R.drawable.address_ic_location)?.let {
                holder?.dataBinding?.address?.setTextWithIcon(item.formatAddress, it, true)
            }
        }
        // The dialog's second button is the copy action, wired through onCancel. It copies
        // "lat,lng" with latitude first, while the dialog lists longitude first, and then shows a
        // toast.
        holder?.dataBinding?.address?.onEndIconClick = {
            AlertDialogUtil.showAlertDialog(context, context.getString(R.string.address_coordinates),
                context.getString(
                    R.string.placeholder_address_longitude,
                    item.lng
                ) + "\n" + context.getString(
                    R.string.placeholder_address_latitude,
                    item.lat
                ), context.getString(R.string.common_got_it),
                context.getString(R.string.common_copy),
                onCancel = {
                    ClipboardUtils.copyText(item.lat + "," + item.lng)
                    R.string.address_copied.showToast(context)
                },
                confirmColor = R.color.color_929496,
                cancelable = true
            )
        }
        holder?.dataBinding?.locationIcon?.onClick { onLocationClickListener?.invoke(item) }
    }
}
