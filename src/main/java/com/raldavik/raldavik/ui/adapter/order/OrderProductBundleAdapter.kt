/*
 * Shows the entries of a product bundle by handing each item to the row's data binding, which
 * fills the layout. OrderProductAdapter creates one of these for each bundled product.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.OrderProductBundle
import com.raldavik.raldavik.databinding.ItemOrderProductBundleBinding

class OrderProductBundleAdapter :
    BaseQuickAdapter<OrderProductBundle, BaseDataBindingHolder<ItemOrderProductBundleBinding>>(R.layout.item_order_product_bundle) {

    override fun convert(holder: BaseDataBindingHolder<ItemOrderProductBundleBinding>, item: OrderProductBundle) {
        holder.dataBinding?.let {
            it.item = item
        }
    }
}
