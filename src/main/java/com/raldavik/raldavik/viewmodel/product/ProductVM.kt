/*
 * Holds the product screens' state as read-only LiveData: product detail and discount, coupons,
 * related products, a paged "see all" list and the back-in-stock notice flow. Each public method
 * starts a repository Rx call whose callback writes into a private MutableLiveData and hands the
 * subscription to addDisposable. Most callbacks raise a loading flag on subscribe and lower it
 * when a result or error arrives. Detail and discount can be shown first from CurrencyHelper's
 * cache and are replaced only when the fresh response serializes differently. The see-all list
 * keeps pageIndex and loadedCount between calls: refreshSeeAllProducts resets them and
 * loadMoreSeeAllProducts continues from them.
 */
package com.raldavik.raldavik.viewmodel.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.order.repository.OrderRepository
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.request.CouponProduct
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.Media
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ProductArrivalNotice
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.data.bean.response.ProductDetailDiscount
import com.raldavik.raldavik.network.ActionCallback
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.util.JsonSerializer
import helper.CurrencyHelper
import io.reactivex.disposables.Disposable
import repository.ProductRepository

class ProductVM(private val productRepo: ProductRepository) : BaseViewModel() {
    // ===== Product Detail =====
    private val detailLoading = MutableLiveData<Boolean>()
    /**
     * Shared by detail loading and requestArrivalNotice, so either can drive the same spinner.
     */
    val detailLoadingData: LiveData<Boolean> get() = detailLoading

    private val productDetail = MutableLiveData<ProductDetail?>()
    val productDetailData: LiveData<ProductDetail?> get() = productDetail

    // ===== Product Discount =====
    private val productDiscount = MutableLiveData<ProductDetailDiscount?>()
    val productDiscountData: LiveData<ProductDetailDiscount?> get() = productDiscount

    // ===== Coupons =====
    private val coupons = MutableLiveData<List<Coupon>?>()
    val couponsData: LiveData<List<Coupon>?> get() = coupons

    // ===== Related Products =====
    private val relatedProducts = MutableLiveData<List<Product>?>()
    val relatedProductsData: LiveData<List<Product>?> get() = relatedProducts

    // ===== Arrival Notice =====
    private val notifyLoading = MutableLiveData<Boolean>()
    val notifyLoadingData: LiveData<Boolean> get() = notifyLoading

    private val email = MutableLiveData<String>()
    val emailData: LiveData<String> get() = email

    private val notifySuccess = MutableLiveData<Boolean>()
    val notifySuccessData: LiveData<Boolean> get() = notifySuccess

    // ===== See All Products =====
    private val seeAllProducts = MutableLiveData<List<Product>?>()
    val seeAllProductsData: LiveData<List<Product>?> get() = seeAllProducts

    /**
     * Receives only the page just fetched by loadMoreSeeAllProducts, while seeAllProducts receives
     * the first page after a refresh.
     */
    private val moreSeeAllProducts = MutableLiveData<List<Product>?>()
    val moreSeeAllProductsData: LiveData<List<Product>?> get() = moreSeeAllProducts

    private val seeAllLoading = MutableLiveData<Boolean>()
    val seeAllLoadingData: LiveData<Boolean> get() = seeAllLoading

    private val hasMore = MutableLiveData<Boolean>()
    val hasMoreData: LiveData<Boolean> get() = hasMore
    /**
     * Running total of products received since the last refresh, compared with the server's count
     * to decide hasMore.
     */
    private var loadedCount = 0

    fun fetchProductDetail(productId: String) {
        // Always shows the loading flag because there is no cached copy to display meanwhile.
        productRepo.getProductDetail(productId)
            .subscribe(detailCallback(true) { detail ->
                productDetail.value = detail
            })
    }

    /**
     * Shows cached detail and discount at once, then fetches both and publishes and re-caches a
     * fresh value only when there was no cache or its JSON differs from the cached JSON.
     */
    fun fetchProductDetailWithCache(productId: String) {
        val cachedDetail = CurrencyHelper.getProductDetail(productId)
        if (cachedDetail != null) {
            productDetail.value = cachedDetail
        }
        productRepo.getProductDetail(productId)
            .subscribe(
                detailCallback(cachedDetail == null) { freshDetail ->
                    if (cachedDetail == null ||
                        JsonSerializer.toJson(freshDetail) != JsonSerializer.toJson(cachedDetail)
                    ) {
                        productDetail.value = freshDetail
                        CurrencyHelper.saveProductDetail(productId, freshDetail)
                    }
                }
            )

        val cachedDiscount = CurrencyHelper.getProductDetailDiscount(productId)
        if (cachedDiscount != null) {
            productDiscount.value = cachedDiscount
        }
        productRepo.getProductDetailDiscount(productId)
            .subscribe(object : ApiCallback<ProductDetailDiscount?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(discount: ProductDetailDiscount?) {
                    // A null discount changes nothing, so a cached discount stays visible.
                    discount?.let {
                        if (cachedDiscount == null ||
                            JsonSerializer.toJson(it) != JsonSerializer.toJson(cachedDiscount)
                        ) {
                            productDiscount.value = it
                            CurrencyHelper.saveProductDetailDiscount(productId, it)
                        }
                    }
                }

                // The cached discount, if any, stays shown.
                override fun onError(error: ApiErrorModel) {
                    // Discount failure is ignored.
                }
            })
    }

    /**
     * Next page to request. Reset to 1 on refresh, then replaced by the response's skip value
     * after each page.
     */
    private var pageIndex = 1

    fun loadMoreSeeAllProducts(boxId: Int) {
        productRepo.getSeeAllProducts(
            boxId,
            pageIndex,
            PAGE_SIZE
        ).subscribe(
            createSeeAllCallback {
                pageIndex = it.skip
                loadedCount += it.list.size
                // Example with count 40 and pages of 15: after refresh loadedCount is 15; the next
                // load makes 30, and 30 < 40 keeps hasMore true; a final page of 10 makes 40, and
                // hasMore becomes false.
                hasMore.value = loadedCount < it.count
                moreSeeAllProducts.value = it.list
            }
        )
    }

    fun refreshSeeAllProducts(boxId: Int) {
        // Both counters are reset before the request, so a refresh restarts paging from the first
        // page.
        pageIndex = 1
        loadedCount = 0
        productRepo.getSeeAllProducts(boxId, pageIndex, PAGE_SIZE).subscribe(
            createSeeAllCallback {
                pageIndex = it.skip
                loadedCount += it.list.size
                // Here hasMore comes from the response's count and size rather than from
                // loadedCount.
                hasMore.value = it.count > it.size
                seeAllProducts.value = it.list
            }
        )
    }

    fun loadRelatedProducts(productsSize: Int? = null) {
        // The repository may return no call at all; observers then get null right away and no
        // request is made.
        val queryCall = productRepo.getRelatedProducts(productsSize)
        if (queryCall == null) {
            relatedProducts.value = null
        } else {
            queryCall.subscribe(object : ApiCallback<List<Product>?>() {
                override fun onSubscribe(d: Disposable) {
                    // This call drives seeAllLoading, the same flag the see-all list uses.
                    seeAllLoading.value = true
                    addDisposable(d)
                }

                override fun onSuccess(list: List<Product>?) {
                    relatedProducts.value = list
                    seeAllLoading.value = false
                }

                override fun onError(error: ApiErrorModel) {
                    seeAllLoading.value = false
                    relatedProducts.value = null
                }
            })
        }
    }

    /** The coupons that apply to one piece of the product; only a logged-in customer has them. */
    fun loadCoupons(detail: ProductDetail) {
        // A logged-out user gets no request, and couponsData keeps whatever it held.
        if (!LoginStatusManager.getInstance().isLoggedIn()) return
        // One coupon line: product id, first variant's id (empty when there are no variants) and
        // minNumUnit as quantity, defaulting to 1.
        val line = CouponProduct(detail.id.toString(), detail.variant.firstOrNull()?.id?.toString().orEmpty(), (detail.minNumUnit ?: 1).toString())
        OrderRepository().getCouponsForProducts(listOf(line), null)
            .subscribe(object : ApiCallback<List<Coupon>?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(list: List<Coupon>?) {
                    coupons.value = list
                }

                override fun onError(error: ApiErrorModel) {
                    coupons.value = null
                }
            })
    }

    fun setProductWishlisted(productId: String, favorite: Boolean) {
        // Both outcomes are ignored; no LiveData changes, so the screen keeps its own wishlist
        // state.
        productRepo.setProductWishlisted(productId, favorite)
            .subscribe(object : ActionCallback() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess() = Unit

                override fun onFailure(error: ApiErrorModel) = Unit
            })
    }

    /**
     * Fills emailData to prefill the notice form. It takes the notice's email first, then the
     * logged-in customer's email, then an empty string.
     */
    fun requestArrivalNotice(productId: Int, productVariantId: String) {
        productRepo.getArrivalNotice(productId, productVariantId)
            .subscribe(object : ApiCallback<ProductArrivalNotice?>() {
                override fun onSubscribe(d: Disposable) {
                    detailLoading.value = true
                    addDisposable(d)
                }

                override fun onSuccess(notice: ProductArrivalNotice?) {
                    detailLoading.value = false
                    email.value = notice?.email
                        ?: LoginStatusManager.getInstance().getUser()?.customer?.email
                        ?: ""
                }

                override fun onError(error: ApiErrorModel) {
                    detailLoading.value = false
                    // On failure the form is still prefilled from the logged-in customer, or left
                    // empty.
                    email.value = LoginStatusManager.getInstance().getUser()?.customer?.email ?: ""
                }
            })
    }

    /**
     * The email parameter shadows the email LiveData field, so the repository receives the string
     * passed in.
     */
    fun submitArrivalNotice(email: String, productId: Int, productVariantId: String) {
        productRepo.submitArrivalNotice(email, productId, productVariantId)
            .subscribe(object : ActionCallback() {
                override fun onSubscribe(d: Disposable) {
                    notifyLoading.value = true
                    addDisposable(d)
                }

                override fun onSuccess() {
                    notifyLoading.value = false
                    notifySuccess.value = true
                }

                override fun onFailure(error: ApiErrorModel) {
                    notifyLoading.value = false
                    errorLiveData.value = error.message
                }
            })
    }

    private fun detailCallback(
        showLoading: Boolean,
        onSuccess: (ProductDetail) -> Unit
    ): ApiCallback<ProductDetail?> {
        return object : ApiCallback<ProductDetail?>() {
            override fun onSubscribe(d: Disposable) {
                // The flag is set to showLoading, so a caller that already has data can keep the
                // spinner off.
                detailLoading.value = showLoading
                addDisposable(d)
            }

            /**
             * The detail's media list is reordered in place before onSuccess sees it. Example:
             * [image A, video B, image C, video D] becomes [B, D, A, C]: A is appended, B inserted
             * at 0, C appended, D inserted at 1.
             */
            override fun onSuccess(detail: ProductDetail?) {
                detail?.let {
                    // Move videos to the front, keeping their order.
                    val sorted = arrayListOf<Media>()
                    var videoIndex = 0
                    it.media?.forEach { media ->
                        if (media.type == "video") {
                            sorted.add(videoIndex, media)
                            videoIndex += 1
                        } else {
                            sorted.add(media)
                        }
                    }
                    // Clearing and refilling the same list keeps the change on the object passed
                    // on and cached, rather than on a new list.
                    it.media?.clear()
                    it.media?.addAll(sorted)
                    onSuccess(it)
                }
                // Lowered even when the response body was null, in which case onSuccess is not
                // called.
                detailLoading.value = false
            }

            override fun onError(error: ApiErrorModel) {
                detailLoading.value = false
                errorLiveData.value = error.message
            }
        }
    }

    /**
     * Builds the shared callback for both see-all loads; each caller supplies how a non-null page
     * updates the paging state and which LiveData receives it.
     */
    private fun createSeeAllCallback(
        onSuccess: (PaginationData<Product>) -> Unit
    ): ApiCallback<PaginationData<Product>?> {
        return object : ApiCallback<PaginationData<Product>?>() {
            override fun onSubscribe(d: Disposable) {
                seeAllLoading.value = true
                addDisposable(d)
            }

            override fun onSuccess(data: PaginationData<Product>?) {
                data?.let { onSuccess(it) }
                seeAllLoading.value = false
            }

            /**
             * Errors only lower the loading flag; the list, counters and hasMore keep their
             * previous values.
             */
            override fun onError(error: ApiErrorModel) {
                seeAllLoading.value = false
            }
        }
    }

    private companion object {
        /**
         * Number of products requested per see-all page.
         */
        const val PAGE_SIZE = 15
    }
}
