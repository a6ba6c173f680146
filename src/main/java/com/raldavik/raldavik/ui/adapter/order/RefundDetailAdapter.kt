/*
 * Binds each OrderRefundDetail row entirely through data binding. It passes the item and the
 * adapter's context into the layout's variables, so all display logic lives in the layout.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.OrderRefundDetail
import com.raldavik.raldavik.databinding.ItemRefundDetailBinding

class RefundDetailAdapter :
    BaseQuickAdapter<OrderRefundDetail, BaseDataBindingHolder<ItemRefundDetailBinding>>(R.layout.item_refund_detail) {

    override fun convert(holder: BaseDataBindingHolder<ItemRefundDetailBinding>, item: OrderRefundDetail) {
        holder.dataBinding?.run {
            setRefundDetail(item)
            setViewContext(context)
        }
    }
}
