/*
 * Drives a checkout screen. It asks the repository for an order preview, either for a list of cart
 * card ids or for one product variant. It asks again whenever the coupon, balance use or remark
 * changes. Every preview call reads the same mutable fields, so loadCardPreparation or
 * loadProductPreparation must run before the matching select and set methods, or their lateinit
 * fields throw. Each kind of change publishes to its own LiveData, so the screen can tell which
 * change a preview answers. Every request raises loadingData on subscribe and lowers it on success
 * or error, and most failures go through handleError.
 */
package com.raldavik.raldavik.viewmodel.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.request.AddCartOrderRequest
import com.raldavik.raldavik.data.bean.request.AddProductOrderRequest
import com.raldavik.raldavik.data.bean.request.CouponProduct
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.CouponCodeInfo
import com.raldavik.raldavik.data.bean.response.DeliveryMethod
import com.raldavik.raldavik.data.bean.response.Express
import com.raldavik.raldavik.data.bean.response.OrderPreparation
import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiErrorType
import io.reactivex.disposables.Disposable
import app.order.repository.OrderRepository

class SettleVM(private val repo: OrderRepository) : BaseViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> get() = mutableLoading

    private val cardPreparation = MutableLiveData<OrderPreparation>()
    val cardPreparationData: LiveData<OrderPreparation> get() = cardPreparation

    private val remarkPreparation = MutableLiveData<OrderPreparation>()
    val remarkPreparationData: LiveData<OrderPreparation> get() = remarkPreparation

    private val couponPreparation = MutableLiveData<OrderPreparation>()
    val couponPreparationData: LiveData<OrderPreparation> get() = couponPreparation

    private val balancePreparation = MutableLiveData<OrderPreparation>()
    val balancePreparationData: LiveData<OrderPreparation> get() = balancePreparation

    private val deliveryMethod = MutableLiveData<DeliveryMethod>()
    val deliveryMethodData: LiveData<DeliveryMethod> get() = deliveryMethod

    private val express = MutableLiveData<Express>()
    private val expressData: LiveData<Express> get() = express

    private val coupons = MutableLiveData<List<Coupon>>()
    val couponsData: LiveData<List<Coupon>> get() = coupons

    private val addedCoupon = MutableLiveData<CouponCodeInfo>()
    val addedCouponData: LiveData<CouponCodeInfo> get() = addedCoupon

    private val availableCoupons = MutableLiveData<List<Coupon>>()
    val availableCouponsData: LiveData<List<Coupon>> get() = availableCoupons

    /**
     * The coupon picked explicitly through selectCoupon or selectCouponByProduct. Null means none
     * was picked, which lets createPreparationCallback record the coupon the preview comes back
     * with.
     */
    private var couponId: Int? = null

    private val orderResult = MutableLiveData<AddOrder>()
    val orderResultData: LiveData<AddOrder> get() = orderResult

    private val errorMessage = MutableLiveData<String>()
    val errorMessageData: LiveData<String> get() = errorMessage

    /**
     * Missing-token errors go to errorMessageData, using the NO_TOKEN default text when the model
     * has no message. Every other error goes to the base class's errorLiveData.
     */
    private fun handleError(model: ApiErrorModel) {
        if (model.code == ApiErrorType.NO_TOKEN.code) {
            errorMessage.value = model.message ?: ApiErrorType.NO_TOKEN.apiErrorModel.message
        } else {
            errorLiveData.value = model.message
        }
    }

    /**
     * The coupon the server applied on the last preview that had no explicit couponId.
     * fetchCoupons uses it to pre-check a coupon and treats 0 as none applied.
     */
    private var appliedCouponId: Int? = null
    private var useBalance = 0
    private var remark: String? = null
    /**
     * Sent with every preview. The loads and remark changes set it to 1, and it becomes 0 only
     * when a coupon selection passes null.
     */
    private var couponFlag: Int? = null
    private lateinit var cardIds: List<String>
    private lateinit var amount: String
    private lateinit var productId: String
    private lateinit var productVariantId: String
    private lateinit var productOption: List<ProductOption>
    private lateinit var quantity: String

    /**
     * Builds a card-based preview from the current field values and publishes the result to
     * whichever LiveData the caller passes.
     */
    private fun fetchPreparation(data: MutableLiveData<OrderPreparation>) {
        repo.previewOrderWithCards(cardIds, couponId, remark, useBalance, couponFlag)
            .subscribe(createPreparationCallback(data))
    }

    private fun fetchPreparationByProduct(data: MutableLiveData<OrderPreparation>) {
        repo.checkOutOrder(
            amount,
            productId,
            productVariantId,
            productOption,
            quantity,
            couponId,
            remark,
            useBalance,
            couponFlag
        ).subscribe(createPreparationCallback(data))
    }

    /**
     * Loads the coupons for the products and marks which ones are checked before publishing. The
     * couponId parameter shadows the field. For example, with appliedCouponId 12 and couponId
     * null, the coupon whose customerCouponId is 12 is checked. Passing couponId 7 skips that step
     * and checks only coupon 7. A zero on either side counts as no coupon.
     */
    fun fetchCoupons(
        productList: List<CouponProduct>,
        updateAvailable: Boolean,
        addressId: Int? = null,
        couponId: Int? =null
    ) {
        repo.getCouponsForProducts(productList, addressId)
            .subscribe(object : ApiCallback<List<Coupon>>() {
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                    mutableLoading.value = true
                }

                override fun onSuccess(data: List<Coupon>?) {
                    // Re-check the already applied coupon unless a specific coupon was requested
                    appliedCouponId?.let { id ->
                        if (id != 0 && (couponId == null || couponId == 0)) {
                            data?.forEach { coupon ->
                                if (coupon.customerCouponId == id) coupon.checked = true
                            }
                        }
                    }

                    couponId?.let { cid ->
                        if (cid != 0) {
                            data?.forEach { coupon ->
                                if (coupon.customerCouponId == cid) coupon.checked = true
                            }
                        }
                    }
                    // The check marks are set on the received objects in place, so observers see
                    // them already marked.
                    coupons.value = data
                    // availableCouponsData is refreshed only when the caller asks for it and the
                    // last preview reported coupon 0. A null appliedCouponId, as before any
                    // preview, also skips the refresh.
                    if (updateAvailable && appliedCouponId == 0) {
                        availableCoupons.value = data
                    }
                    mutableLoading.value = false
                }

                // An error here only lowers the loading flag, and no message is published.
                override fun onError(apiErrorModel: ApiErrorModel) {
                    mutableLoading.value = false
                }
            })
    }

    /** Takes a coupon by its code for these products; the coupon comes back on addedCouponData. */
    fun addCouponCode(code: String, productList: List<CouponProduct>) {
        repo.checkCouponCode(code, productList).subscribe(object : ApiCallback<CouponCodeInfo>() {
            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }

            // A null body just ends loading, with no addedCouponData event.
            override fun onSuccess(data: CouponCodeInfo?) {
                mutableLoading.value = false
                data?.let { addedCoupon.value = it }
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                handleError(apiErrorModel)
            }
        })
    }

    /**
     * Starts the cart flow. It stores the card ids that later previews reuse and publishes the
     * first preview on cardPreparationData.
     */
    fun loadCardPreparation(cardIds: List<String>) {
        this.cardIds = cardIds
        this.couponFlag = 1
        fetchPreparation(cardPreparation)
    }

    /**
     * Starts the single-product flow. Its first preview also goes to cardPreparationData, so both
     * flows deliver their initial result through the same LiveData.
     */
    fun loadProductPreparation(
        amount: String,
        productId: String,
        productVariantId: String,
        productOption: List<ProductOption>,
        quantity: String
    ) {
        this.amount = amount
        this.productId = productId
        this.productVariantId = productVariantId
        this.productOption = productOption
        this.quantity = quantity
        this.couponFlag = 1
        fetchPreparationByProduct(cardPreparation)
    }

    fun selectCoupon(couponId: Int?) {
        // A null id means no coupon and is sent as couponFlag 0. A null couponId also lets the
        // response's coupon overwrite appliedCouponId and selectedCouponId.
        couponFlag = if (couponId == null) 0 else 1
        this.couponId = couponId
        selectedCouponId = couponId
        fetchPreparation(couponPreparation)
    }

    fun setUseBalance(use: Boolean) {
        useBalance = if (use) 1 else 0
        fetchPreparation(balancePreparation)
    }

    /**
     * Changing the remark drops any explicit coupon, so the response's coupon becomes the applied
     * and selected one again.
     */
    fun setRemark(value: String?) {
        this.remark = value
        this.couponId = null
        this.couponFlag = 1
        fetchPreparation(remarkPreparation)
    }

    /**
     * Same as selectCoupon, but previews through the product fields, which loadProductPreparation
     * must have set.
     */
    fun selectCouponByProduct(couponId: Int?) {
        couponFlag = if (couponId == null) 0 else 1
        this.couponId = couponId
        selectedCouponId = couponId
        fetchPreparationByProduct(couponPreparation)
    }

    fun setUseBalanceByProduct(use: Boolean) {
        useBalance = if (use) 1 else 0
        fetchPreparationByProduct(balancePreparation)
    }

    fun setRemarkByProduct(value: String?) {
        this.remark = value
        this.couponId = null
        this.couponFlag = 1
        fetchPreparationByProduct(remarkPreparation)
    }

    /**
     * The Rx chain calls onSubscribe first wherever it is declared, so loading is raised before
     * any result arrives.
     */
    fun loadDeliveryMethod() {
        repo.getDeliveryMethod().subscribe(object : ApiCallback<DeliveryMethod>() {
            override fun onSuccess(data: DeliveryMethod?) {
                deliveryMethod.value = data
                mutableLoading.value = false
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                handleError(apiErrorModel)
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }
        })
    }

    /**
     * Shared by both preview paths. Only a non-null preview is published, and the loading flag
     * drops on every outcome.
     */
    private fun createPreparationCallback(data: MutableLiveData<OrderPreparation>) =
        object : ApiCallback<OrderPreparation>() {
            override fun onError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                handleError(apiErrorModel)
            }

            override fun onSuccess(preparation: OrderPreparation?) {
                mutableLoading.value = false
                if (preparation != null) {
                    // With no explicit coupon, the server's choice is recorded. After an explicit
                    // pick, the stored ids stay as the user set them.
                    if (couponId == null) {
                        appliedCouponId = preparation.customerCouponId
                        selectedCouponId = preparation.customerCouponId
                    }
                    data.value = preparation
                }
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }
        }

    /**
     * Readable and writable from outside. It holds the latest explicit pick or, when there is
     * none, the coupon the last preview applied.
     */
    var selectedCouponId: Int? = null

    /**
     * The result reaches orderResultData only when the body is non-null, and loading is cleared on
     * every outcome.
     */
    fun submitCartOrder(request: AddCartOrderRequest) {
        repo.addCartOrder(request).subscribe(object : ApiCallback<AddOrder>() {
            override fun onError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                handleError(apiErrorModel)
            }

            override fun onSuccess(data: AddOrder?) {
                data?.let { orderResult.value = it }
                mutableLoading.value = false
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }
        })
    }

    /**
     * Handles a single-product request the same way submitCartOrder handles a cart request.
     */
    fun submitProductOrder(request: AddProductOrderRequest) {
        repo.addProductOrder(request).subscribe(object : ApiCallback<AddOrder>() {
            override fun onError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                handleError(apiErrorModel)
            }

            override fun onSuccess(data: AddOrder?) {
                data?.let { orderResult.value = it }
                mutableLoading.value = false
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }
        })
    }
}
