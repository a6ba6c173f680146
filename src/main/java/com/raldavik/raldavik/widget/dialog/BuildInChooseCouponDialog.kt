/*
 * Bottom popup, at most 85% of the screen height, for choosing a coupon or adding one by its
 * number. onCreate binds the layout, fills the adapter and shows either the list or the empty
 * view, then wires the events. Tapping a coupon passes it to onCouponChose and dismisses. The add
 * button is enabled only while the field holds non-blank text, and it sends that text to
 * onAddCouponClick. After dismissal the field is cleared so a reopened popup starts empty.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.DialogChooseCouponBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.adapter.product.ChooseCouponAdapter

class BuildInChooseCouponDialog(
    context: Context,
    private val coupons: List<Coupon>?
) : BottomPopupView(context) {

    private lateinit var binding: DialogChooseCouponBinding

    var onCouponChose: ((Coupon) -> Unit)? = null

    /**
     * Receives the field's raw text, including any surrounding spaces; blank text cannot reach it
     * because the button is disabled.
     */
    var onAddCouponClick: ((couponNumber: String) -> Unit)? = null

    val chooseCouponAdapter: ChooseCouponAdapter by lazy {
        ChooseCouponAdapter().apply {
            // Unlike the add-coupon click, the callback runs before dismiss().
            onItemClickListener = {
                onCouponChose?.invoke(it)
                this@BuildInChooseCouponDialog.dismiss()
            }
        }
    }

    private fun bindEvents() {
        binding.close.onClick { dismiss() }
        binding.editTextAddCoupon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text of only spaces, such as "  ", keeps the button disabled.
                binding.addCoupon.isEnabled = binding.editTextAddCoupon.textOf().isNotBlank()
            }
        })
        binding.addCoupon.onClick {
            // The keyboard is hidden after the callback gets the text and before dismiss().
            onAddCouponClick?.invoke(binding.editTextAddCoupon.textOf())
            binding.editTextAddCoupon.hideKeyboard()
            dismiss()
        }
    }

    /**
     * setText(null) also fires afterTextChanged, so the add button goes back to disabled together
     * with the cleared field.
     */
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        binding.editTextAddCoupon.setText(null)
        binding.editTextAddCoupon.hideKeyboard()
    }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogChooseCouponBinding>(popupImplView)?.let {
            binding = it
        }
        binding.setDialog(this)
        // A null coupons value passes null to setList; otherwise the adapter gets a new mutable
        // copy.
        chooseCouponAdapter.setList(coupons?.toMutableList())
        // Null and empty both show the empty view and hide the list.
        if (coupons.isNullOrEmpty()) {
            binding.emptyView.visible()
            binding.couponList.gone()
        } else {
            binding.emptyView.gone()
            binding.couponList.visible()
        }
        bindEvents()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_choose_coupon

    /**
     * For example, a screen height of 2000 px gives 1700; toInt drops any fraction.
     */
    override fun getMaxHeight(): Int = (ScreenMetrics(this.context).screenHeight * 0.85F).toInt()

    private companion object

}
