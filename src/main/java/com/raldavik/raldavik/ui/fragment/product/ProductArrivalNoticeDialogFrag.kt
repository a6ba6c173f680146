/*
 * Collects an email address and submits it through ProductVM together with a product id and a
 * variant id. newInstance stores the two ids in the fragment arguments, and loadArguments reads
 * them back to ask the view model for the initial data. Results come back through the LiveData
 * that observeData watches: loading flags, a prefilled email, a success flag and error messages.
 * The submit button checks the email first, then sends it with the same ids, and both success and
 * any error close the dialog.
 */
package com.raldavik.raldavik.ui.fragment.product

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseCenterDialogFrag
import com.raldavik.raldavik.databinding.DialogFragProductArrivalNoticeBinding
import com.raldavik.raldavik.ext.BundleIntProperty
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.isValidEmail
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.product.ProductVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class ProductArrivalNoticeDialogFrag :
    BaseCenterDialogFrag<DialogFragProductArrivalNoticeBinding>() {

    companion object {
        /**
         * The ids are kept as delegated extension properties on Bundle, so the same accessors
         * write the arguments in newInstance and read them in loadArguments and on submit.
         */
        private var Bundle.productId: Int by BundleIntProperty()
        private var Bundle.variantId: String by BundleStringProperty()

        /**
         * When the caller gives no variant, variantId is stored as "0".
         */
        fun newInstance(productId: Int, variantId: String = "0"): ProductArrivalNoticeDialogFrag {
            val args = Bundle()
            args.productId = productId
            args.variantId = variantId
            return ProductArrivalNoticeDialogFrag().apply { arguments = args }
        }
    }

    /**
     * The view model is created lazily with this fragment as its owner, on first use from
     * loadArguments, observeData or a click.
     */
    private val productVm by lazy {
        ViewModelProvider(this, ViewModelFactories.productVMFactory()).get(ProductVM::class.java)
    }


    override fun inflateBinding(): DialogFragProductArrivalNoticeBinding =
        DialogFragProductArrivalNoticeBinding.inflate(layoutInflater)


    override fun loadArguments() {
        arguments?.let {
            productVm.requestArrivalNotice(it.productId, it.variantId)
        }

    }

    override fun observeData() {
        productVm.run {
            // The first load also hides the inline loading view when it finishes, while the submit
            // load only toggles the shared LoadingDialog.
            detailLoadingData.observe(this@ProductArrivalNoticeDialogFrag) { loading ->
                if (loading) {
                    LoadingDialog.getInstance().show(requireContext())
                } else {
                    binding.loadingView.gone()
                    LoadingDialog.getInstance().dismiss()
                }
            }

            notifyLoadingData.observe(this@ProductArrivalNoticeDialogFrag) { loading ->
                if (loading) {
                    LoadingDialog.getInstance().show(requireContext())
                } else {
                    LoadingDialog.getInstance().dismiss()
                }
            }

            // Each emitted email replaces whatever text is already in the input.
            emailData.observe(this@ProductArrivalNoticeDialogFrag) { email ->
                binding.input.setText(email)
            }

            notifySuccessData.observe(this@ProductArrivalNoticeDialogFrag) { isSuccess ->
               if (isSuccess){
                   showToast(R.string.product_add_successfully,requireContext(),R.drawable.hook_circle)
                   dismiss()
               }
            }

            errorLiveData.observe(this@ProductArrivalNoticeDialogFrag) { msg ->
                showToast(msg, requireContext())
                // Any error closes the dialog after its toast, whether it came from the initial
                // load or from a submit.
                dismiss()
            }
        }

    }

    override fun setEvent() {
        binding.close.onClick {
            dismiss()
        }

        binding.submit.onClick {
            // An invalid email only shows a toast and sends nothing, while a valid email with null
            // arguments sends nothing but still hides the keyboard.
            if (binding.input.textOf().isValidEmail()) {
                arguments?.let {
                    productVm.submitArrivalNotice(
                        binding.input.textOf(),
                        it.productId,
                        it.variantId
                    )
                }
                binding.input.hideKeyboard()
            } else {
                showToast(
                    getString(R.string.login_incorrect_email),
                    requireContext()
                )
            }
        }
    }
}
