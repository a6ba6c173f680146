/*
 * Shows a bottom sheet with a product's promotions: one automatic discount at the top and a list
 * of coupons the user can grab. Both lists arrive as JSON strings in the fragment's arguments.
 * loadArguments parses them and hides any section that has no data. A grab click stores the row
 * position in selectedIndex and asks the coupon view model to grab that coupon. When the grab
 * succeeds, observeData reads that same position to update the row and report the coupon id.
 */
package com.raldavik.raldavik.ui.fragment.product

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseBottomSheetDialogFrag
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.DialogFragPromotionBinding
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.adapter.stores.ProductCouponAdapter
import com.raldavik.raldavik.util.JsonParser
import com.raldavik.raldavik.util.JsonSerializer
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.squareup.moshi.Types

class PromotionDialogFrag : BaseBottomSheetDialogFrag<DialogFragPromotionBinding>() {

    companion object {
        /**
         * Each delegate backs one Bundle extension property below, so every list is stored and
         * read as a single string under its own entry.
         */
        private val autoDiscountDelegate = BundleStringProperty()
        private val couponsDelegate = BundleStringProperty()

        /**
         * The lists are serialized to JSON here because the Bundle properties only hold strings;
         * loadArguments parses them back.
         */
        fun newInstance(autoDiscount: List<Coupon>, coupons: List<Coupon>) =
            PromotionDialogFrag().apply {
                arguments = Bundle().apply {
                    this.autoDiscount = JsonSerializer.toJson(autoDiscount)
                    this.coupons = JsonSerializer.toJson(coupons)
                }
            }

        private var Bundle.autoDiscount by autoDiscountDelegate
        private var Bundle.coupons by couponsDelegate
    }

    override fun inflateBinding() = DialogFragPromotionBinding.inflate(layoutInflater).apply {
        fragment = this@PromotionDialogFrag
    }

    /**
     * Receives the grabbed coupon's id, not its list position, and only after the grab succeeds.
     */
    var onCouponSelected: ((Int) -> Unit)? = null

    // Position of the coupon whose grab request is in progress
    private var selectedIndex: Int? = null

    private var autoDiscountCoupon: Coupon? = null
    private var coupons: List<Coupon>? = null
    val couponAdapter by lazy {
        ProductCouponAdapter().apply {
            // The position is recorded before the login check, so it stays set even when the login
            // screen opens instead of a grab request.
            setOnGrabCouponListener { position, coupon ->
                selectedIndex = position
                if (LoginStatusManager.getInstance().isLoggedIn()) {
                    couponVm.grabCoupon(coupon.id)
                } else {
                    LoginActivity.start(requireContext())
                }
            }
        }
    }

    override fun loadArguments() {
        // If there are no arguments, both fields stay null, so the list and the discount section
        // are both hidden below.
        arguments?.let { args ->
            val autoDiscountList = JsonParser.fromJson<List<Coupon>>(
                args.autoDiscount,
                Types.newParameterizedType(List::class.java, Coupon::class.java)
            ) ?: ArrayList()
            // Only the first automatic discount is shown; with three entries, only index 0 is
            // used.
            if (autoDiscountList.isNotEmpty()) {
                autoDiscountCoupon = autoDiscountList.first()
            }

            coupons = JsonParser.fromJson<List<Coupon>>(
                args.coupons,
                Types.newParameterizedType(List::class.java, Coupon::class.java)
            ) ?: ArrayList()
        }

        // A missing or empty coupon list hides the list view, but the adapter is still given that
        // null or empty list.
        if (coupons.isNullOrEmpty()) {
            binding.couponList.gone()
        }
        couponAdapter.setList(coupons?.toMutableList())

        // With no automatic discount, its title, description and content group are all hidden.
        if (autoDiscountCoupon == null) {
            binding.contentGroup.gone()
            binding.titleText.gone()
            binding.descriptionText.gone()
        }

        autoDiscountCoupon?.let { coupon ->
            binding.titleText.text = coupon.title
            // The description is the coupon's scope text followed by one of two suffixes, chosen
            // by isApplyOncePerOrder.
            val description = if (coupon.isApplyOncePerOrder) {
                coupon.scopeText(requireContext()) + getString(R.string.discount_applies_once_per_order)
            } else {
                coupon.scopeText(requireContext()) + getString(R.string.discount_applies_per_order)
            }
            binding.descriptionText.text = description
        }
    }

    override fun initView() {
        // Sets the minimum height to 85% of the screen, truncated to an Int; for a 2000 px screen
        // this gives 1700 px.
        binding.sheetContainer.minimumHeight =
            (ScreenMetrics(requireContext()).screenHeight * 0.85).toInt()
    }

    override fun setEvent() {
        binding.closeButton.onClick {
            dismiss()
        }
    }

    /**
     * Created lazily on first use, which happens in observeData or in the grab listener.
     */
    private val couponVm by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.myCouponVMFactory()
        ).get(MyCouponVM::class.java)
    }

    override fun observeData() {
        couponVm.grabSuccess.observe(this) {
            if (it) {
                // Only a true result with a recorded position is handled; the position indexes the
                // adapter's current data.
                selectedIndex?.let { index ->
                    val coupon = couponAdapter.data[index]
                    onCouponSelected?.invoke(coupon.id)
                    // Changes the coupon object inside the adapter's data, then redraws only that
                    // row.
                    coupon.grabbed = true
                    couponAdapter.notifyItemChanged(index)
                    R.string.coupon_grabbed_successfully.showToast(requireContext())
                }
            }
        }
        couponVm.errorMessage.observe(this) { message ->
            message?.let {
                it.showToast(requireContext())
            }
        }

        // Shows or hides the single LoadingDialog instance returned by getInstance.
        couponVm.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(requireContext())
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
    }
}
