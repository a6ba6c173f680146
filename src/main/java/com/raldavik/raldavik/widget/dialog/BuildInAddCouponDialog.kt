/*
 * Centred popup that asks for a coupon code. On confirm, a non-empty code goes to the submit
 * callback, the keyboard is hidden and the popup closes. An empty field only shows a toast and
 * leaves the popup open.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.DialogAddCouponBinding
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast

internal class BuildInAddCouponDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogAddCouponBinding

    private var onSubmit: ((String) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // If the layout does not yield a binding, binding stays unset and bindEvents throws on its
        // first access.
        DataBindingUtil.bind<DialogAddCouponBinding>(popupImplView)?.let { binding = it }
        bindEvents()
    }

    private fun bindEvents() {
        binding.confirm.onClick {
            if (binding.editAddCode.textOf().isNotEmpty()) {
                // A null callback is skipped, but the keyboard is still hidden and the popup still
                // closes.
                onSubmit?.invoke(binding.editAddCode.textOf())
                binding.editAddCode.hideKeyboard()
                dismiss()
            } else {
                R.string.mycoupons_empty_toast.showToast(context)
            }
        }
        binding.cancel.onClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_coupon
    }

    fun getOnSubmit(): ((String) -> Unit)? {
        return onSubmit
    }

    fun setOnSubmit(onSubmit: ((String) -> Unit)?) {
        this.onSubmit = onSubmit
    }
}
