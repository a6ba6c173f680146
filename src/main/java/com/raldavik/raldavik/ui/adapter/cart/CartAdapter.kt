/*
 * Binds cart rows and reports selection, quantity, reselect and spec taps to listeners as cart ids
 * or products. It changes no item state itself, so what a row shows follows the list the screen
 * puts back through setData.
 */
package com.raldavik.raldavik.ui.adapter.cart

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.CartProduct
import com.raldavik.raldavik.databinding.ItemCartBinding
import com.raldavik.raldavik.ext.onClick

class CartAdapter : BaseQuickAdapter<CartProduct, BaseDataBindingHolder<ItemCartBinding>>(R.layout.item_cart) {

    private var selectListener: ((String, Boolean) -> Unit)? = null
    private var quantityChangeListener: ((String, Long) -> Unit)? = null
    private var optionClickListener: ((CartProduct) -> Unit)? = null
    private var specClickListener: ((CartProduct) -> Unit)? = null

    fun setOnSelectListener(listener: (String, Boolean) -> Unit) { selectListener = listener }
    fun setOnQuantityChangeListener(listener: (String, Long) -> Unit) { quantityChangeListener = listener }
    fun setOnOptionClickListener(listener: (CartProduct) -> Unit) { optionClickListener = listener }
    fun setOnSpecClickListener(listener: (CartProduct) -> Unit) { specClickListener = listener }

    /** Swaps the rows in place; the caller notifies the change. */
    fun setData(list: List<CartProduct>) {
        data.clear()
        data.addAll(list)
    }

    /**
     * Row ids come from the cart id; RecyclerView uses them only when stable ids are turned on.
     */
    override fun getItemId(position: Int): Long = getItem(position).cartId.toLong()

    override fun convert(holder: BaseDataBindingHolder<ItemCartBinding>, item: CartProduct) {
        holder.dataBinding?.run {
            setData(item)
            setAdapter(this@CartAdapter)
            cbCheck.isChecked = item.isSelect() == 1
            // The cart id goes out as a string, together with the box's checked state read when
            // the click is handled. item.isSelect is not changed here.
            cbCheck.onClick { selectListener?.invoke(item.cartId.toString(), cbCheck.isChecked) }
            addSubView.setProduct(item)
            // Set again on each bind, so a recycled view reports the cart id of the product it now
            // holds.
            addSubView.onQuantityChangeListener = { product, quantity ->
                quantityChangeListener?.invoke(product.cartId.toString(), quantity)
            }
            tvReselect.onClick { optionClickListener?.invoke(item) }
            llSpec.onClick { specClickListener?.invoke(item) }
            // Runs the pending bindings now, so a recycled row doesn't show the previous product
            // for a frame.
            executePendingBindings()
        }
    }
}
