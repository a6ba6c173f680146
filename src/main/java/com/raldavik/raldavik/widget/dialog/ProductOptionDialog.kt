/*
 * Keeps a product, an optional preselected variant and options, and three optional callbacks, and
 * on show builds a new BuildInProductOptionDialog whose add-to-cart, confirm and arrival-notice
 * clicks go to those callbacks. Each callback is read only when its click happens, so a listener
 * set after show is still used, and an unset one makes that click do nothing.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.raldavik.raldavik.data.bean.request.SpecificationProductOption
import com.raldavik.raldavik.data.bean.response.CartOption
import com.raldavik.raldavik.data.bean.response.ProductDetail

class ProductOptionDialog(
    private val context: Context,
    private val productDetailBean: ProductDetail,
    private val variantId: String? = null,
    private val optionList: MutableList<CartOption>? = null
) {
    private var onAddCart: ((String, String, MutableList<SpecificationProductOption>) -> Unit)? = null
    private var onConfirm: ((String?, MutableList<SpecificationProductOption>) -> Unit)? = null
    private var onArrivalNotice: ((Int, String) -> Unit)? = null

    fun setAddCartListener(listener: (quantity: String, variantId: String, optionList: MutableList<SpecificationProductOption>) -> Unit) {
        onAddCart = listener
    }

    fun setOnConfirmListener(listener: (variantId: String?, optionList: MutableList<SpecificationProductOption>) -> Unit) {
        onConfirm = listener
    }

    fun setArrivalNoticeListener(listener: (productId: Int, variantId: String) -> Unit) {
        onArrivalNotice = listener
    }

    /**
     * whereFrom is passed to the popup unchanged, and every call builds and shows a new popup.
     */
    fun show(whereFrom: String) {
        val dialog = BuildInProductOptionDialog(context, productDetailBean, whereFrom, variantId, optionList).apply {
            onAddCartClickListener = { count, goodsId, options -> onAddCart?.invoke(count, goodsId, options) }
            onConfirmClickListener = { goodsId, options -> onConfirm?.invoke(goodsId, options) }
            // When the popup gives no product id, productDetailBean.id is passed instead, so the
            // listener always gets an Int.
            onProductArrivalNoticeClickListener = { productId, goodsId -> onArrivalNotice?.invoke(productId ?: productDetailBean.id, goodsId) }
        }
        // moveUpToKeyboard(false) keeps the sheet where it is when the soft keyboard opens.
        XPopup.Builder(context).moveUpToKeyboard(false).asCustom(dialog).show()
    }
}
