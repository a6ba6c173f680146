/*
 * Binds order product rows: the item's prices, a voucher scanner button with a redeemed-count
 * label and, for bundled products, a nested bundle list that collapses to three entries. Every
 * branch sets the visibility of the scanner button and of the bundle views, so a recycled row
 * keeps none of these from the previous product. Taps on the scanner button open ScannerActivity,
 * and taps on the product name go to clickListener.
 */
package com.raldavik.raldavik.ui.adapter.order

import android.graphics.Paint
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.OrderProductList
import com.raldavik.raldavik.databinding.ItemOrderProductBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.profiles.ScannerActivity
import skin.support.content.res.SkinCompatResources

/**
 * order product list
 */
class OrderProductAdapter(private val isShowRedeemed: Boolean? = false) :
    BaseQuickAdapter<OrderProductList, BaseDataBindingHolder<ItemOrderProductBinding>>(R.layout.item_order_product) {

    var clickListener: ((OrderProductList) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemOrderProductBinding>, item: OrderProductList) {
        holder.dataBinding?.let {
            it.item = item
            // OR-ing keeps the existing paint flags and adds strike-through, so binding the same
            // view again changes nothing.
            it.originalPrice.paint.flags = it.originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            //show scanner btn unless all voucher count is 0
            if (isShowRedeemed == true) {
                // A null isShowRedeemed counts as false. When the scanner is enabled, only an
                // allVoucherCount of exactly 0 hides the button, and a null count keeps it
                // visible.
                if (item.allVoucherCount == null || item.allVoucherCount != 0) it.scannerBtn.visible() else it.scannerBtn.gone()
            } else it.scannerBtn.gone()

            // Matches when allVoucherCount equals voucherCount. With equal counts, such as 3 and
            // 3, the row gets a grey stroke and the order_all label. With unequal counts, such as
            // 2 of 5, it gets a theme-coloured stroke and a label built from "2" and "5".
            when (item.allVoucherCount) {
                item.voucherCount -> {
                    it.scannerBtn.setStrokeColor(SkinCompatResources.getColor(context, R.color.color_c5cee0)).updateBackground()
               it.voucherReview.text =     context.getString(R.string.order_all)
                }

                else -> {
                    it.scannerBtn.setStrokeColor(SkinCompatResources.getColor(context, R.color.global_themeColor)).updateBackground()
                    it.voucherReview.text = context.getString(R.string.placeholder_common_slash_dollar,   item.voucherCount.toString(),  item.allVoucherCount.toString())
                }
            }

            if (item.hasProductBundle) {
                it.rvBundleList.visible()
                it.productAttribute.gone()
                // A new bundle adapter is created on every bind, so the nested list always holds
                // this item's bundles.
                val pbAdapter = OrderProductBundleAdapter()
                it.rvBundleList.adapter = pbAdapter

                val bundleSize = item.productBundle?.size ?: 0
                // Example: with five bundles, the list starts with the first three, the expand
                // label and a down arrow. One tap shows all five with the hide label, and another
                // tap goes back to three.
                if (bundleSize > 3) {
                    it.seeMoreLayout.visible()
                    it.showDetail.text = context.getString(R.string.common_expand_all)
                    it.bundleArrow.text = context.getString(R.string.icon_font_arrow_down)
                    pbAdapter.setList(item.productBundle?.subList(0, 3))

                    it.seeMoreLayout.onClick { _ ->
                        if (it.showDetail.textOf() == context.getString(R.string.common_expand_all)) {
                            pbAdapter.setList(item.productBundle)
                            it.showDetail.text = context.getString(R.string.common_hide)
                            it.bundleArrow.text = context.getString(R.string.icon_font_arrow_up)
                        } else {
                            pbAdapter.setList(item.productBundle?.subList(0, 3))
                            it.showDetail.text = context.getString(R.string.common_expand_all)
                            it.bundleArrow.text = context.getString(R.string.icon_font_arrow_down)
                        }

                    }
                } else {
                    it.seeMoreLayout.gone()
                    pbAdapter.setList(item.productBundle)
                    // Clears any see-more listener left on a recycled row by an earlier product
                    // that had more than three bundles.
                    it.seeMoreLayout.setOnClickListener(null)
                }
            } else {
                it.rvBundleList.gone()
                it.seeMoreLayout.gone()
                it.productAttribute.visible()
            }
            //voucher review
            it.scannerBtn.onClick {
                // Requires the adapter's context to be a FragmentActivity; any other context makes
                // this cast throw.
                ScannerActivity.start(context as FragmentActivity)
            }
            //product name
            it.productName.onClick {
               clickListener?.invoke(item)
            }
        }
    }

    private companion object
}
