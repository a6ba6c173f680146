package com.raldavik.raldavik.viewmodel.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.request.AddCartRequest
import com.raldavik.raldavik.data.bean.request.AddManyCartRequest
import com.raldavik.raldavik.data.bean.request.CartsQuantityRequest
import com.raldavik.raldavik.data.bean.request.CartsSelectRequest
import com.raldavik.raldavik.data.bean.request.DeleteCartsRequest
import com.raldavik.raldavik.data.bean.request.SpecificationProductOption
import com.raldavik.raldavik.data.bean.request.SpecificationRequest
import com.raldavik.raldavik.data.bean.request.UpdateSpecificationRequest
import com.raldavik.raldavik.data.bean.response.Cart
import com.raldavik.raldavik.data.bean.response.CartCount
import com.raldavik.raldavik.data.bean.response.CartProduct
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.toObservable
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ShopApi
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The cart: its count (the badge), adding products, and on the cart screen its list, selection,
 * quantities, specifications and deletion. Failures go to errorLiveData.
 */
class CartVM(private val api: ShopApi) : BaseViewModel() {

    private val cartCount = MutableLiveData<Int>()
    fun getCartCountData(): LiveData<Int> = cartCount

    private val addSuccess = MutableLiveData<Boolean>()
    fun getAddSuccessData(): LiveData<Boolean> = addSuccess

    /** A request that fetches or adds is running. */
    private val loading = MutableLiveData<Boolean>()
    fun getLoadingData(): LiveData<Boolean> = loading

    /** A change to a cart row (selection, quantity, specification, deletion) is running. */
    val operateLoadingData = MutableLiveData<Boolean>()

    val cartData = MutableLiveData<Cart?>()
    val cartProductListData = MutableLiveData<List<CartProduct>>()
    val cartEmptyData = MutableLiveData<Boolean>()
    /** A row the server answered for after a change to it. */
    val updateProductData = MutableLiveData<CartProduct>()
    val deleteSuccessData = MutableLiveData<Boolean>()

    /** Reloads the count of the cart (the badge). */
    fun refreshCart() {
        api.getCartCount().toObservable().subscribe(callback<CartCount>(null) {
            cartCount.value = it?.cartCount ?: 0
        })
    }

    /** Loads the whole cart: its rows, totals and discounts. */
    fun fetchCart() {
        api.getCart().toObservable().subscribe(callback<Cart>(loading) { it?.let(::publish) })
    }

    /**
     * Adds a product that has a single specification: its variant is the product's only one, read
     * from its detail.
     */
    fun addToCart(productId: String, quantity: String) {
        val request = api.getProductByHandle(productId).flatMap { detail ->
            val variantId = detail.data?.variant?.firstOrNull()?.id?.toString().orEmpty()
            api.addToCart(AddCartRequest(SpecificationRequest(productId, variantId, mutableListOf()), quantity))
        }
        add(request)
    }

    fun addSpecToCart(quantity: String, productId: String, variantId: String, options: List<SpecificationProductOption>) {
        add(api.addToCart(AddCartRequest(SpecificationRequest(productId, variantId, options), quantity)))
    }

    /** Adds several products at once, e.g. the rows of an earlier order. */
    fun addToCart(requests: List<AddCartRequest>) {
        add(api.addManyToCart(AddManyCartRequest(requests)))
    }

    fun selectProduct(cartId: String, selected: Boolean) {
        api.selectCartItem(cartId, CartsSelectRequest(listOf(cartId), if (selected) 1 else 0)).toObservable()
            .subscribe(callback<Cart>(operateLoadingData) { it?.let { cart -> publishRow(cart, cartId) } })
    }

    fun selectAll(selected: Boolean) {
        val ids = cartProductListData.value.orEmpty().map { it.cartId.toString() }
        api.selectAllCart(CartsSelectRequest(ids, if (selected) 1 else 0)).toObservable()
            .subscribe(callback<Any>(operateLoadingData) { fetchCart() })
    }

    fun updateQuantity(cartId: String, quantity: Long) {
        api.updateCartQuantity(cartId, CartsQuantityRequest(cartId, quantity.toString())).toObservable()
            .subscribe(callback<Cart>(operateLoadingData, onFail = ::fetchCart) { // a refusal shows the cart's quantity again
                it?.let { cart -> publishRow(cart, cartId) }
                RxBusProvider.getInstance().post(10, true) // the main screen's badge
            })
    }

    /** [variantId] "0" keeps the row's variant. */
    fun updateSpecification(cartId: String, productId: String, variantId: String?, options: List<SpecificationProductOption>) {
        val row = cartProductListData.value?.firstOrNull { it.cartId.toString() == cartId }
        val specification = SpecificationRequest(productId, variantId ?: "0", options)
        api.updateCartSpecification(cartId, UpdateSpecificationRequest(cartId, specification, (row?.quantity ?: 1L).toString()))
            .toObservable()
            .subscribe(callback<Cart>(operateLoadingData) { it?.let(::publish) })
    }

    fun deleteCartProducts(cartIds: List<Int>) {
        api.deleteCartItems(DeleteCartsRequest(cartIds.map { it.toString() })).toObservable()
            .subscribe(callback<Any>(operateLoadingData) {
                deleteSuccessData.value = true
                fetchCart()
                RxBusProvider.getInstance().post(10, true)
            })
    }

    private fun add(request: Observable<ResponseWrapper<Any>>) {
        request.toObservable().subscribe(object : ApiCallback<Any>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loading.value = true
            }

            override fun onSuccess(data: Any?) {
                loading.value = false
                addSuccess.value = true
                RxBusProvider.getInstance().post(10, true) // the main screen's badge
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loading.value = false
                addSuccess.value = false
                errorLiveData.value = apiErrorModel.message
            }
        })
    }

    private fun publish(cart: Cart) {
        val products = cart.products.orEmpty()
        cartProductListData.value = products
        cartData.value = cart
        cartEmptyData.value = products.isEmpty()
        cart.cartCount?.let { cartCount.value = it }
    }

    /** The answer holds the whole cart; the changed row goes out on its own, the totals with cartData. */
    private fun publishRow(cart: Cart, cartId: String) {
        cart.products?.firstOrNull { it.cartId.toString() == cartId }?.let { updateProductData.value = it }
        cartData.value = cart
        cart.cartCount?.let { cartCount.value = it }
    }

    /** A result handler that tells [loadingData] (if any) while it runs; a success runs [onData], a failure [onFail]. */
    private fun <T> callback(loadingData: MutableLiveData<Boolean>?, onFail: () -> Unit = {}, onData: (T?) -> Unit) =
        object : ApiCallback<T>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loadingData?.value = true
            }

            override fun onSuccess(data: T?) {
                loadingData?.value = false
                onData(data)
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loadingData?.value = false
                errorLiveData.value = apiErrorModel.message
                onFail()
            }
        }
}
