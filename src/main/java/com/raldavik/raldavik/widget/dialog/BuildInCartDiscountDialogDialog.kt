/*
 * Shows a full-screen-width partial-shadow popup that lists the cart's discounts, with a subtotal
 * label and the expected amount. onCreate binds the inflated layout, fills the labels from the
 * constructor values and then hands a copy of the discount list to the lazily created adapter. The
 * close button dismisses the popup.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lxj.xpopup.impl.PartShadowPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.CartDiscount
import com.raldavik.raldavik.databinding.DialogCartDiscountBinding
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.adapter.cart.CartDiscountAdapter

@SuppressLint("ViewConstructor")
class BuildInCartDiscountDialogDialog(
    context: Context,
    private val cartDiscountList: List<CartDiscount>,
    private val count: Int,
    private val expectAmount: String
) : PartShadowPopupView(context) {

    private lateinit var binding: DialogCartDiscountBinding

    override fun onCreate() {
        super.onCreate()
        // If the view is not a data-binding layout, bind returns null, binding stays unset and the
        // next line throws UninitializedPropertyAccessException.
        DataBindingUtil.bind<DialogCartDiscountBinding>(popupImplView)?.let {
            binding = it
        }
        binding.setDialog(this)
        binding.close.setOnClickListener(this::dismissOnClick)
        // Only a count of exactly 1 uses the singular string; 0 or 5 use the items variant, e.g.
        // "5" for 5.
        binding.subtotal.text = if (count == 1)
            context.getString(
                R.string.shopping_cart_subtotal,
                count.toString())
        else context.getString(R.string.shopping_cart_subtotal_items, count.toString())
        binding.expectAmount.text = expectAmount
        (binding.discountList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // Change animations are switched off just above, so item updates do not flash;
        // toMutableList hands the adapter a new list rather than the constructor's.
        cartDiscountAdapter.setList(cartDiscountList.toMutableList())
    }

    private fun dismissOnClick(v: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_cart_discount

    override fun getPopupWidth(): Int = ScreenMetrics(this.context).screenWidth

    /**
     * Created on first access, which is normally the setList call in onCreate.
     */
    val cartDiscountAdapter: CartDiscountAdapter by lazy {
        CartDiscountAdapter()
    }
}
