/*
 * Lists shipments with their tracking numbers. Each row binds its Shipping and styles the copy
 * button and the number by whether tracking is enabled. The copy button puts the shown number on
 * the clipboard, and tapping the number opens the shipping url in a web view.
 */
package com.raldavik.raldavik.ui.adapter.profiles.order

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Shipping
import com.raldavik.raldavik.databinding.ItemTrackingNoBinding
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.activity.WebViewActivity

class TrackingNoAdapter :
    BaseQuickAdapter<Shipping, BaseDataBindingHolder<ItemTrackingNoBinding>>(R.layout.item_tracking_no) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTrackingNoBinding>,
        item: Shipping
    ) {
        holder.dataBinding?.setItem(item)
        //update button status
        if (!item.isEnableTracking){
            // Both branches set the enabled state and both colours, so a recycled row never keeps
            // the look of the shipment it showed before.
            holder.dataBinding?.copy?.isEnabled=false
            holder.dataBinding?.copy?.setTextColor(ContextCompat.getColor(context,R.color.color_c5cee0))
            holder.dataBinding?.trackingNo?.setTextColor(ContextCompat.getColor(context,R.color.color_c5cee0))

        }else{
            holder.dataBinding?.copy?.isEnabled=true
            holder.dataBinding?.copy?.setTextColor(ContextCompat.getColor(context,R.color.color_8f9bb3))
            holder.dataBinding?.trackingNo?.setTextColor(ContextCompat.getColor(context,R.color.color_269fff))
        }

        //copy tracking no
        holder.dataBinding?.copy?.onClick { _ ->
            val copyTrackingNo = holder.dataBinding?.trackingNo?.textOf()
            // The copied text is read from the trackingNo view, so it is whatever the layout bound
            // there, not a field read from item directly.
            copyToClipboard(copyTrackingNo, context)
            showToast(context.getString(R.string.share_copy_success), context)
        }
        //view tracking no
        holder.dataBinding?.trackingNo?.onClick {
            // Nothing opens when shipping or its url is null; this tap does not check
            // isEnableTracking.
            item.shipping?.url?.let { url-> WebViewActivity.start(context,url) }
        }
    }
}
