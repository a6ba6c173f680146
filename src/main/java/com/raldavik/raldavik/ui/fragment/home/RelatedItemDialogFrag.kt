/*
 * Bottom sheet listing the items related to one video, with product and coupon actions on each
 * row. initData reads videoId from the arguments and asks BlogVideoVM for the related items, and
 * observeData fills RelatedItemAdapter and the total-count label from them. Grabbing a coupon
 * stores the row position and calls MyCouponVM, and a later grabSuccess uses that stored position
 * to mark the row as grabbed. Both view models drive the same LoadingDialog instance, and both
 * report their errors as toasts.
 */
package com.raldavik.raldavik.ui.fragment.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseBottomSheetDialogFrag
import com.raldavik.raldavik.databinding.DialogFragRelatedItemBinding
import com.raldavik.raldavik.ext.BundleIntProperty
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.adapter.content.RelatedItemAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class RelatedItemDialogFrag : BaseBottomSheetDialogFrag<DialogFragRelatedItemBinding>() {
    companion object {
        fun newInstance(videoId: Int): RelatedItemDialogFrag {
            val bundle = Bundle()
            bundle.videoId = videoId
            return RelatedItemDialogFrag().apply {
                arguments = bundle
            }
        }

        /**
         * Delegated property that keeps the video id in the argument bundle, so newInstance and
         * initData read and write the same entry.
         */
        private var Bundle.videoId by BundleIntProperty()
    }

    val blogVideoVM by lazy {
        ViewModelProvider(this, ViewModelFactories.blogVideoVMFactory())[BlogVideoVM::class.java]
    }

    private val couponVM by lazy {
        ViewModelProvider(this, ViewModelFactories.myCouponVMFactory())[MyCouponVM::class.java]
    }

    /**
     * Row of the last coupon grab request; it is written only when the user is logged in and read
     * when grabSuccess turns true.
     */
    private var selectedPosition: Int? = null

    val relationAdapter by lazy {
        RelatedItemAdapter().apply {
            setOnProductClick {
                ProductDetailActivity.start(context, it)
            }
            // Logged-out users are sent to LoginActivity and no request is made, so
            // selectedPosition keeps its earlier value.
            setOnGrabCouponClick { id, position ->
                if (LoginStatusManager.getInstance().isLoggedIn()) {
                    selectedPosition = position
                    couponVM.grabCoupon(id)
                } else {
                    LoginActivity.start(requireContext())
                }
            }
        }
    }

    override fun initData() {
        // Without arguments nothing is fetched, and the list stays empty.
        arguments?.let {
            blogVideoVM.fetchRelatedItems(it.videoId)
        }
    }

    override fun observeData() {
        blogVideoVM.loading.observe(this) {
            if(it){
                LoadingDialog.getInstance().show(requireContext())
            }else{
                LoadingDialog.getInstance().dismiss()
            }
        }
        blogVideoVM.relatedItems.observe(this) { list ->
            relationAdapter.setList(list.toMutableList())
            // The count comes from the emitted list size, e.g. three items fill the string's
            // placeholder with 3.
            binding.tvTotalItems.text = getString(R.string.blog_video_total_items, list.size)
        }

        blogVideoVM.errorMessage.observe(this) {
            it.showToast(requireContext())
        }
        couponVM.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(requireContext())
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        // A false value is ignored; on true the stored row's item is flagged as grabbed, and only
        // that row is rebound through notifyItemChanged.
        couponVM.grabSuccess.observe(this) {
            if (it) {
                R.string.coupon_grabbed_successfully.showToast(requireContext())
                selectedPosition?.let { pos ->
                    relationAdapter.data[pos].setGrabbed(true)
                    relationAdapter.notifyItemChanged(pos)
                }
            }
        }

        couponVM.errorMessage.observe(this) { errMsg ->
            errMsg?.showToast(requireContext())
        }
    }


    override fun inflateBinding(): DialogFragRelatedItemBinding {
        return DialogFragRelatedItemBinding.inflate(layoutInflater).apply {
            setFrag(this@RelatedItemDialogFrag)
        }
    }

    override fun setEvent() {
        binding.ivClose onClick {
            dismiss()
        }
    }
}
