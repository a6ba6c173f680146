/*
 * Shows one order, fetched by its id, and turns the order's state into the visible sections and
 * the actions a user can take on it. MineOrderVM supplies the order, its loading flag, refresh
 * completion and errors, and each new order redraws the status, shipping and order sections and
 * may start a cancel countdown. The orderMenu buttons pass the order back to this activity.
 * Cancelling goes to MineOrderVM after a confirmation. Paying goes through PayConfirmHelper and
 * PayVM, whose result opens PaymentResultActivity, and reordering goes through CartVM, whose
 * success opens the cart. The id, origin and open-pay flag travel as intent extras written by
 * start and read throughout, and the origin decides where back navigation leads.
 */
package com.raldavik.raldavik.ui.activity.profiles.order

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.request.AddCartRequest
import com.raldavik.raldavik.data.bean.request.SpecificationProductOption
import com.raldavik.raldavik.data.bean.request.SpecificationRequest
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.databinding.ActivityOrderDetailBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.loadImage
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.setVisible
import com.raldavik.raldavik.support.PayConfirmHelper
import com.raldavik.raldavik.support.SpanBuilder
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.WebViewActivity
import com.raldavik.raldavik.ui.activity.cart.CartActivity
import com.raldavik.raldavik.ui.activity.order.PaymentResultActivity
import com.raldavik.raldavik.ui.activity.order.TrackDetailActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.fragment.order.RefundDetailDialogFrag
import com.raldavik.raldavik.util.ContactLauncher
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.viewmodel.profiles.MineOrderVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.NavigationDialog
import com.raldavik.raldavik.widget.dialog.SelectionMapDialog
import helper.CurrencyHelper

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    /**
     * Private intent extension properties give typed access to the extras, so callers outside set
     * them through start.
     */
    companion object IntentArgs {
        private var Intent.orderId: String by IntentExtraDelegate()
        private var Intent.comeFrom: String by IntentExtraDelegate()
        private var Intent.openPay: Boolean by BooleanIntentExtra()

        /**
         * openPay is nullable for callers and null is stored as false, so the payment dialog opens
         * only when true is passed and comeFrom is FROM_PAYMENT.
         */
        fun start(context: Context, orderId: String, comeFrom: String, openPay: Boolean? = false) {
            val intent = Intent(context, OrderDetailActivity::class.java).apply {
                this.orderId = orderId
                this.comeFrom = comeFrom
                this.openPay = openPay ?: false
            }
            context.startActivity(intent)
        }
    }

    /**
     * The dialog is built on first use, after binding exists, and is anchored to the ivNavigation
     * view.
     */
    private val navigationDialog by lazy { NavigationDialog(this, binding.ivNavigation) }
    private val cartVM by lazy { ViewModelProvider(this, ViewModelFactories.cartVMFactory()).get(CartVM::class.java) }
    val vm by lazy { ViewModelProvider(this, ViewModelFactories.mineOrderVMFactory()).get(MineOrderVM::class.java) }
    private val payVM by lazy { ViewModelProvider(this, ViewModelFactories.payVMFactory()).get(PayVM::class.java) }

    override fun initView() {
        binding.header.setTitle(R.string.order_order_details)
        binding.pointsIcon.loadImage(CurrencyHelper.getPointsIcon())
        binding.pointsGainedTv.text = getString(R.string.placeholder_order_points_gained, CurrencyHelper.getPointsName(this))

        // The view starts hidden, but the clickable text is still prepared here so it is ready
        // whenever the view is shown.
        binding.refundExplain.setVisible(false)
        val refundEmail = "support@store.example"
        val explainText = getString(R.string.order_detail_refund_explain, refundEmail)
        // Make the e-mail address inside the explanation clickable
        val span = explainText.indexOf(refundEmail)
        // The span runs from the match index to that index plus the address length. For example,
        // an address starting at index 40 with 20 characters makes characters 40 to 60 clickable.
        SpanBuilder(this, explainText)
            .setClickSpan(span, span + refundEmail.length, R.color.color_009dd9, false) {
                sendRefundEmail(it)
            }.into(binding.refundExplain)
    }

    /**
     * The clicked view is not used, and the mail goes to the same address that the text shows.
     */
    private fun sendRefundEmail(it: View) {
        ContactLauncher.sendEmail(this, "support@store.example")
    }

    override fun observeData() {
        // Each emission hides the shimmer and rebinds the whole order, so every refetch redraws
        // the screen.
        vm.orderDetail.observe(this) {
            binding.shimmer.gone()
            binding.orderDetail = it
            if (it.isShowCancelTime) {
                // When the countdown ends the order is fetched again, so its new status replaces
                // the expired cancel time.
                binding.countdownView.startCountdown(it.cancelTime) { vm.fetchOrderDetail(intent.orderId) }
            }

            // The status area is hidden only when the menu, pickup and refund all have nothing to
            // show.
            if (binding.orderMenu.shouldShowMenu(it) || it.isShowPickup || it.isShowRefund) {
                binding.statusLayout.visible()
            } else {
                binding.statusLayout.gone()
            }

            // The listener is rebound on each emission, so the refund dialog opens for the latest
            // order id. The fragment is shown with an empty tag.
            binding.refundLayout.onClick { _ ->
                RefundDetailDialogFrag.newInstance(it.id)
                    .show(supportFragmentManager, "")
            }

            // Delivery and pickup both write to shippingInformationView. If both flags are set,
            // the pickup information is applied last, and nothing here hides the view once it is
            // shown.
            if (it.isShowShipped || it.isShowDelivery) {
                binding.shippingInformationView.visible()
                binding.shippingInformationView.setInformation("INFORMATION_DELIVERY", it)
            }
            if (it.isShowPickup) {
                binding.shippingInformationView.visible()
                binding.shippingInformationView.setInformation("INFORMATION_PICK_UP", it)
            }
            binding.orderInformation.setInformation("INFORMATION_ORDER", it)

            // Runs on every emission, including refetches from onResume, the countdown and
            // pull-to-refresh. openPay is cleared once the dialog is shown, so it opens only once.
            if (intent.comeFrom == "FROM_PAYMENT" && intent.openPay) {
                intent.openPay = false
                showPayDialog(it)
            }
        }

        // vm and payVM share the single LoadingDialog instance from getInstance.
        vm.loadingState.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        // Only true finishes the pull-to-refresh animation; false is ignored.
        vm.refreshFinished.observe(this) {
            if (it) {
                binding.refreshLayout.finishRefresh()
            }
        }

        vm.errorMessage.observe(this) { showToast(it, this) }

        payVM.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        // Both outcomes pass the order id held in payVM.payOrderId, and no result page opens while
        // it is null.
        payVM.payResult.observe(this) {
            if (it) {
                payVM.payOrderId.value?.run { PaymentResultActivity.start(this@OrderDetailActivity, "SUCCESS", this) }
            } else {
                payVM.payOrderId.value?.run { PaymentResultActivity.start(this@OrderDetailActivity, "FAILED", this) }
            }
        }

        // A true result from reordering opens the cart. Add-to-cart errors arrive through
        // errorLiveData instead.
        cartVM.getAddSuccessData().observe(this) {
            if (it) {
                CartActivity.start(this)
            }
        }
        cartVM.errorLiveData.observe(this) { showToast(it, this) }
    }

    override fun setEvent() {
        // Both the header back button and the hardware back key end in handleBack.
        binding.header.setOnBackClickListener { handleBack() }

        binding.refreshLayout.setOnRefreshListener { vm.fetchOrderDetail(intent.orderId) }

        binding.ivNavigation.onClick { navigationDialog.showDialog() }

        binding.orderMenu.setOnCancelClick {
            // The cancel request is sent only from the confirm callback, so dismissing the dialog
            // leaves the order untouched.
            AlertDialogUtil.showAlertDialog(
                this,
                getString(R.string.order_cancel_order),
                getString(R.string.order_cancel_order_message),
                getString(R.string.common_confirm),
                getString(R.string.common_cancel),
                { vm.cancelOrder(it.id) }
            )
        }

        binding.orderMenu.setOnPayClick { raw -> showPayDialog(raw) }

        // Voucher orders are not re-added to the cart; instead the product page of the first
        // detail line opens. Other orders have every line added in one CartVM call.
        binding.orderMenu.setOnRepeatOrderClick { raw ->
            if (raw.type == "voucher") {
                ProductDetailActivity.start(this, raw.detail[0].productId)
            } else {
                addOrderItemsToCart(raw)
            }
        }

        binding.orderMenu.setOnTrackClick {
            // A direct tracking link is used only when everything has shipped in exactly one
            // shipment. For example, two shipments or a partial shipment go to TrackDetailActivity
            // with the order id.
            if (it.isShippedAll && it.shipping?.size == 1) {
                val trackUrl = it.shipping.first().shipping?.url
                // A missing or blank URL in that single shipment shows a toast instead of opening
                // a page.
                if (trackUrl.isNullOrBlank()) {
                    showToast(R.string.order_tracking_not_provided, this)
                } else {
                    WebViewActivity.start(this, trackUrl)
                }
            } else {
                TrackDetailActivity.start(this, it.id)
            }
        }

        binding.tvCancelAddress.onClick {
            // The order is read from the last value the LiveData emitted, which is null until the
            // first fetch lands.
            val position = vm.orderDetail.value?.shippingPickup

            // Without usable coordinates the address is copied instead of shown on a map
            if (position?.lng == null || position.lat == null ||
                position.lng == "0.00000000" || position.lat == "0.00000000" ||
                position.address == null
            ) {
                copyToClipboard(position?.address, this)
                showToast(getString(R.string.stores_address_copy_success), this)
            } else {
                // By the checks above, address, lng and lat are all non-null here.
                SelectionMapDialog(this, position.address, position.lng, position.lat).showDialog()
            }
        }
    }

    /**
     * Besides inflating the layout, this sets the layout's activity variable to this activity.
     */
    override fun inflateBinding() = ActivityOrderDetailBinding.inflate(layoutInflater).also { it.activity = this }

    /**
     * One AddCartRequest is built per order line, carrying product, variant, SKU options and
     * quantity, and all of them are submitted together. A line without a SKU or options gets an
     * empty option list, and the option group id is sent as text.
     */
    private fun addOrderItemsToCart(rawData: OrderDetail) {
        val requests = arrayListOf<AddCartRequest>()
        rawData.detail.forEach {
            val options = arrayListOf<SpecificationProductOption>()
            it.productSku?.option?.forEach { sku ->
                options.add(SpecificationProductOption(sku.productOptionItemId, sku.optionGroupId.toString(), sku.num))
            }
            requests.add(AddCartRequest(SpecificationRequest(it.productId, it.productVariantId, options), it.productQuantity))
        }
        cartVM.addToCart(requests)
    }

    private fun showPayDialog(it: OrderDetail) {
        // A partially paid order is paid by its outstanding gap, without a cancel deadline
        val payment = if (it.orderStatus == "partial_payment" && !it.amountGap.isNullOrBlank()) {
            Pair(it.amountGap, 0L)
        } else {
            Pair(it.totalAmount, it.cancelTime)
        }

        // AddOrder receives the deadline, the order id and the amount. For example, a
        // partial_payment order with amountGap 12.50 passes 0 and 12.50, while any other order
        // passes totalAmount and cancelTime. Confirming starts payOrder for this order id.
        PayConfirmHelper.show(supportFragmentManager, AddOrder(payment.second, it.id, payment.first)) {
            payVM.payOrder(it.id)
        }
    }

    private fun handleBack() {
        // FROM_ORDER_LIST finishes this screen. Push and payment origins open MainActivity on the
        // tab chosen by CurrencyHelper.targetTab.
        when (intent.comeFrom) {
            "FROM_ORDER_LIST" -> finish()
            "FROM_CLICK_PUSH", "FROM_PAYMENT" -> MainActivity.start(this, CurrencyHelper.targetTab())
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of back triggers handleBack, and the event still goes on to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            handleBack()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the order current after returning from other screens,
        // and each refetch re-runs the orderDetail observer.
        vm.fetchOrderDetail(intent.orderId)
    }

    override fun loadData() {
        // This is the initial fetch requested by the base class; onResume requests the same id
        // again each time the screen returns.
        vm.fetchOrderDetail(intent.orderId)
    }

    override fun getThemeColorKey() = "GLOBAL_THEME_COLOR"
}
