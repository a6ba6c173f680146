/*
 * Runs checkout in two modes chosen by the source extra: "CART" carries cart line ids, and any
 * other source carries one product's id, variant, options, count and price. loadData asks SettleVM
 * for a price preview and for the shop's delivery methods, and the delivery or pick-up fragment is
 * shown once both have arrived. Every preview goes through showPreparation, and fee, coupon and
 * points choices each ask the view model for a fresh one. submit builds a cart or product order
 * request from whichever fragment is showing. The placed order is kept, so a later submit only
 * reopens payment, and PayVM's result opens the result screen and closes this one.
 */
package com.raldavik.raldavik.ui.activity.order

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.request.AddCartOrderRequest
import com.raldavik.raldavik.data.bean.request.AddProductOrderRequest
import com.raldavik.raldavik.data.bean.request.CouponProduct
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.DeliveryMethod
import com.raldavik.raldavik.data.bean.response.OrderPreparation
import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.databinding.ActivitySettleBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.IntentIdListDelegate
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.PayConfirmHelper
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.fragment.order.DeliveryFrag
import com.raldavik.raldavik.ui.fragment.order.PickUpFrag
import com.raldavik.raldavik.util.JsonParser
import com.raldavik.raldavik.util.JsonSerializer
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.viewmodel.order.SettleVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.squareup.moshi.Types

/**
 * Checkout of the cart's chosen lines ("CART") or of one product bought at once ("PRODUCT"):
 * delivery or pick-up, coupon, points and note, then the order is placed and paid.
 */
class SettleActivity : BaseActivity<ActivitySettleBinding>() {
    /**
     * Each extra is a typed extension property on Intent backed by a delegate, so the two start
     * overloads and the activity read the same keys. The cart overload leaves the product extras
     * unset, and the product overload leaves cartIds unset.
     */
    companion object Launcher {
        private var Intent.source by IntentExtraDelegate()
        private var Intent.cartIds by IntentIdListDelegate()
        private var Intent.productId by IntentExtraDelegate()
        private var Intent.goodsId by IntentExtraDelegate()
        private var Intent.options by IntentExtraDelegate()
        private var Intent.count by IntentExtraDelegate()
        private var Intent.price by IntentExtraDelegate()
        private var Intent.isVoucher by BooleanIntentExtra()

        /**
         * The caller has to pass "CART" as source here, since fromCart tests only that string and
         * otherwise the cart ids are never read.
         */
        fun start(context: Context, cartIds: ArrayList<Int>, source: String) {
            context.startActivity(Intent(context, SettleActivity::class.java).also {
                it.cartIds = cartIds
                it.source = source
            })
        }

        fun start(
            context: Context, productId: String, goodsId: String, options: List<ProductOption>,
            count: String, price: String, isVoucher: Boolean, source: String
        ) {
            context.startActivity(Intent(context, SettleActivity::class.java).also {
                it.productId = productId
                it.goodsId = goodsId
                // Options travel as JSON and come back through productOptions. Count and price
                // stay strings all the way to the request.
                it.options = JsonSerializer.toJson(options)
                it.count = count
                it.price = price
                it.isVoucher = isVoucher
                it.source = source
            })
        }
    }

    private val settleVM by lazy {
        ViewModelProvider(this, ViewModelFactories.settleVMFactory())[SettleVM::class.java]
    }

    private val payVM by lazy {
        ViewModelProvider(this, ViewModelFactories.payVMFactory())[PayVM::class.java]
    }

    /**
     * Any source other than exactly "CART", null included, takes the single-product path.
     */
    private val fromCart get() = intent.source == "CART"

    /**
     * Empty when the options extra is absent or the parser returns null, as in cart mode.
     */
    private val productOptions: List<ProductOption> by lazy {
        JsonParser.fromJson<List<ProductOption>>(
            intent.options, Types.newParameterizedType(List::class.java, ProductOption::class.java)
        ).orEmpty()
    }

    /**
     * Stays null until the first preview arrives; showPreparation uses that null to tell the first
     * preview from later ones.
     */
    private var preparation: OrderPreparation? = null
    private var deliveryMethod: DeliveryMethod? = null
    /**
     * At most one of deliveryFrag and pickUpFrag is set at a time, because each show method clears
     * the other. submit reads whichever is left, and voucher orders have neither.
     */
    private var deliveryFrag: DeliveryFrag? = null
    private var pickUpFrag: PickUpFrag? = null
    private var usePoints = false
    /**
     * Set once the server answers submit. From then on submit skips the request and reopens
     * payment for this order instead of placing a second one.
     */
    private var placedOrder: AddOrder? = null

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun inflateBinding() = ActivitySettleBinding.inflate(layoutInflater).also { it.setActivity(this) }

    override fun initView() {
        binding.header.setTitle(R.string.ar_settle_title)
    }

    override fun loadData() {
        // Cart ids are Ints in the intent but go to the view model as strings.
        if (fromCart) settleVM.loadCardPreparation(intent.cartIds.map { it.toString() })
        else settleVM.loadProductPreparation(intent.price, intent.productId, intent.goodsId, productOptions, intent.count)
        // Runs alongside the preview request. showDeliveryPart waits for both answers, so
        // whichever observer fires last draws the delivery part.
        settleVM.loadDeliveryMethod()
    }

    /** The lines as the coupon routes take them: the product bought, or the cart's lines in the preview. */
    private val couponProducts
        get() = if (!fromCart) listOf(CouponProduct(intent.productId, intent.goodsId, intent.count))
        else preparation?.products.orEmpty().map { CouponProduct(it.productId.orEmpty(), it.productVariantId.orEmpty(), "${it.quantity}") }

    override fun observeData() {
        settleVM.loadingData.observe(this) {
            if (it) LoadingDialog.getInstance().show(this) else LoadingDialog.getInstance().dismiss()
        }
        settleVM.errorMessageData.observe(this) { it.showToast(this, R.drawable.common_ic_exclamatory_mark) }
        settleVM.errorLiveData.observe(this) { it.showToast(this, R.drawable.common_ic_exclamatory_mark) }
        // All four preview streams go through showPreparation, so the product view and the total
        // always show the preview that answered last.
        settleVM.cardPreparationData.observe(this) { showPreparation(it) }
        settleVM.remarkPreparationData.observe(this) { showPreparation(it) }
        settleVM.couponPreparationData.observe(this) { showPreparation(it) }
        settleVM.balancePreparationData.observe(this) { showPreparation(it) }
        settleVM.deliveryMethodData.observe(this) {
            deliveryMethod = it
            showDeliveryPart()
        }
        // the coupon row keeps an applied coupon's amount; without one it counts the coupons
        settleVM.couponsData.observe(this) { binding.productSettleView.setCoupons(it, preparation?.discount?.none { d -> d.isManual } ?: true) }
        // A new code is added and ticked in a reloaded coupon list, then selected through the same
        // callback the coupon sheet uses, which asks for a new preview. An answer without a coupon
        // stops here silently.
        settleVM.addedCouponData.observe(this) { info ->
            val id = info.coupon?.customerCouponId ?: return@observe
            settleVM.fetchCoupons(couponProducts, true, couponId = id)
            binding.productSettleView.onCouponChose?.invoke(id)
        }
        settleVM.orderResultData.observe(this) {
            placedOrder = it
            // Only cart checkouts post on the bus, right after the order is placed and before
            // payment starts.
            if (fromCart) RxBusProvider.getInstance().post(10, true)
            pay(it)
        }
        payVM.loading.observe(this) {
            if (it) LoadingDialog.getInstance().show(this) else LoadingDialog.getInstance().dismiss()
        }
        // The result screen needs payVM's order id; when it is unset nothing opens, but this
        // activity finishes either way.
        payVM.payResult.observe(this) { success ->
            payVM.payOrderId.value?.let { PaymentResultActivity.start(this, if (success) "SUCCESS" else "FAILED", it) }
            finish()
        }
    }

    override fun setEvent() {
        with(binding.productSettleView) {
            // Each handler calls the cart or product variant of the same view model call, and each
            // answers with a new preview.
            onCouponChose = { if (fromCart) settleVM.selectCoupon(it) else settleVM.selectCouponByProduct(it) }
            onAddCouponClick = { settleVM.addCouponCode(it, couponProducts) }
            // usePoints is kept here as well because submit sends it as 1 or 0.
            onUsePointsCheckChanged = {
                usePoints = it
                if (fromCart) settleVM.setUseBalance(it) else settleVM.setUseBalanceByProduct(it)
            }
        }
        binding.submit.onClick { submit() }
    }

    private fun showPreparation(data: OrderPreparation) {
        // On the first preview first is true, so the coupon list is fetched once with nothing
        // ticked and the delivery part may be drawn. Later, if the order's coupon id goes from 12
        // to 15, the list is fetched again with 15 ticked, and an unchanged id fetches nothing.
        val first = preparation == null
        val couponChanged = preparation?.customerCouponId != data.customerCouponId
        preparation = data
        binding.productSettleView.setData(data, true, data.totalAmount)
        binding.totalPrice.text = ShopCoreDataConfigurator.getInstance().getCoreData().shop.doCurrencyFormat(data.totalAmount)
        // the coupon sheet ticks the coupon the order holds: the list again after the order's coupon changed
        if (!first && couponChanged) settleVM.fetchCoupons(couponProducts, true, couponId = data.customerCouponId)
        if (!first) return
        showDeliveryPart()
        settleVM.fetchCoupons(couponProducts, true)
    }

    /** Once both the preview and the shop's methods are known: delivery, pick-up, or neither (vouchers). */
    private fun showDeliveryPart() {
        val data = preparation ?: return
        // Only usable methods count. The method returns early until both the preview and the
        // method list are known.
        val methods = deliveryMethod?.methods?.filter { it.isCanUseMethod } ?: return
        val canPickUp = methods.any { it.type == "pickup" }
        // Any usable type other than "pickup" counts as delivery.
        val canDeliver = methods.any { it.type != "pickup" }
        binding.productSettleView.setNoDeliveryMethodNoticeVisible(!canPickUp && !canDeliver)
        when {
            // Only an explicit false in isDelivery skips the fragments, so a null still shows
            // them. With both kinds usable, delivery shows with a switch to pick-up; with only
            // pick-up, pick-up shows with no way back.
            intent.isVoucher || data.isDelivery == false -> Unit
            canDeliver -> showDelivery(canPickUp)
            canPickUp -> showPickUp(false)
        }
    }

    private fun showDelivery(canPickUp: Boolean) {
        pickUpFrag = null
        val data = preparation ?: return
        // The fee is based on productAmount, or on totalAmount when productAmount is null, plus
        // the order's total weight.
        val frag = DeliveryFrag.newInstance(canPickUp, data.productAmount ?: data.totalAmount, data.totalWeight).also { deliveryFrag = it }
        // Each fee the delivery fragment reports is sent as the remark and yields a new preview;
        // the callback's second value is ignored.
        frag.feeCallback = { fee, _ -> if (fromCart) settleVM.setRemark(fee) else settleVM.setRemarkByProduct(fee) }
        show(frag)
        // commitNow in show runs the replace synchronously, so the fragment's view normally exists
        // here. When it does not, no switch to pick-up is wired.
        if (canPickUp && frag.view != null) frag.binding.pickUpView.onClick { showPickUp(true) }
    }

    private fun showPickUp(canDeliver: Boolean) {
        deliveryFrag = null
        // no delivery fee when picking up: a new preview without it
        if (fromCart) settleVM.setRemark("0.00") else settleVM.setRemarkByProduct("0.00")
        val frag = PickUpFrag.newInstance(canDeliver, !canDeliver).also { pickUpFrag = it }
        // Leaving pick-up always brings delivery back with the pick-up switch offered.
        frag.onReadyCallback = { showDelivery(true) }
        show(frag)
    }

    private fun show(frag: Fragment) {
        // Replacing into one container keeps only one of the two fragments attached. commitNow
        // lets showDelivery reach the new fragment's binding right after this call.
        supportFragmentManager.beginTransaction().replace(R.id.delivery_container, frag).commitNow()
    }

    private fun submit() {
        // A retry after an order was placed goes straight to payment with the same order.
        placedOrder?.let { return pay(it) }
        var addressId: Int? = null
        var method: String? = null
        var time: DeliveryTimeRequest? = null
        // Checks run in order, the address first and then a shipping method; each failure shows a
        // toast and stops submit without a request.
        deliveryFrag?.let {
            when {
                it.isAddressMissing() -> return R.string.order_select_delivery_address_first.showToast(this)
                it.isShippingMissing() && it.selectedMethod == null -> {
                    it.showErrorText()
                    return R.string.settle_please_select_method.showToast(this)
                }
            }
            addressId = it.addressId
            // The type comes from the chosen method, else from the first value of the selected
            // pair; the time comes only from the chosen method.
            method = it.selectedMethod?.type ?: it.selectedMethodPair?.first
            time = it.selectedMethod?.deliveryTime
        }
        // Checks run in order: location, time, name, then phone. Each failure highlights its field
        // and stops submit. For pick-up, addressId stays null.
        pickUpFrag?.let {
            when {
                it.locationId == null -> return it.highlightMethodError()
                it.pickupTime.isNullOrBlank() -> return it.highlightPickUpTimeError()
                it.pickUpName.isNullOrBlank() -> return it.showNameHintError()
                it.pickUpPhone.isNullOrBlank() -> return it.showPhoneHintError()
            }
            method = "pickup"
            time = it.selectedMethod?.deliveryTime
        }
        val note = binding.productSettleView.getNote()
        val points = if (usePoints) 1 else 0
        if (fromCart) {
            // The coupon is taken from the view model's selectedCouponId, not from the last
            // preview.
            settleVM.submitCartOrder(AddCartOrderRequest(addressId, settleVM.selectedCouponId, note, method, time, points,
                pickUpFrag?.locationId, pickUpFrag?.pickUpName, pickUpFrag?.pickUpPhone))
        } else {
            // The product request repeats the product extras, so the order is placed for the same
            // line the preview was priced on.
            settleVM.submitProductOrder(
                AddProductOrderRequest(
                    intent.price, intent.productId, intent.goodsId, intent.count, productOptions,
                    addressId, settleVM.selectedCouponId, note, method, time, points,
                    pickUpFrag?.locationId, pickUpFrag?.pickUpName, pickUpFrag?.pickUpPhone
                )
            )
        }
    }

    private fun pay(order: AddOrder) {
        // The confirmation sheet opens first, and only confirming it calls payOrder with the
        // order's id.
        PayConfirmHelper.show(supportFragmentManager, order) { payVM.payOrder(order.id) }
    }

    /**
     * resultCode is tested before requestCode, so a result coded 1000 never reaches DeliveryFrag,
     * even under request 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The order note comes back under code 1000; the address list answers DeliveryFrag's request 0.
        if (resultCode == 1000) binding.productSettleView.setNote(data?.getStringExtra("NOTE"))
        else if (requestCode == 0) deliveryFrag?.onActivityResult(requestCode, resultCode, data)
    }
}
