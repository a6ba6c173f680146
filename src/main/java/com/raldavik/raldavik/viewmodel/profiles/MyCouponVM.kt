/*
 * Loads coupon counts and paged coupon lists from CouponApi, checks a coupon code and claims a
 * coupon. All requests go through call, which toggles loading, hands the disposable to the base
 * class and splits failures by kind. Paging keeps one skip counter: a refresh restarts it at zero
 * and fills coupons, otherwise the next page fills moreCoupons.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.MutableLiveData
import app.api.CouponApi
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.CouponCodeInfo
import com.raldavik.raldavik.data.bean.response.MyCouponCount
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiErrorType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The user's coupons by status with their counts, adding one by code and grabbing one offered
 * elsewhere.
 */
class MyCouponVM(private val couponApi: CouponApi) : BaseViewModel() {
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val networkError = MutableLiveData<Boolean>()
    val couponCount = MutableLiveData<MyCouponCount?>()
    val addCouponResult = MutableLiveData<CouponCodeInfo?>()
    val grabSuccess = MutableLiveData<Boolean>()
    val coupons = MutableLiveData<List<Coupon>>()
    val moreCoupons = MutableLiveData<List<Coupon>>()

    private var skip = 0

    fun loadCouponCount() {
        call(couponApi.getCouponCount()) { couponCount.value = it }
    }

    fun addCoupon(code: String) {
        // Only the code is sent; the two other parameters are null.
        call(couponApi.checkThirdCoupon(code, null, null)) { addCouponResult.value = it }
    }

    fun grabCoupon(id: Int) {
        call(couponApi.claimCoupon(id.toString())) { grabSuccess.value = true }
    }

    fun loadCoupons(status: String, refresh: Boolean) {
        // skip is one counter for every status, so a refresh is needed whenever the status
        // changes.
        if (refresh) skip = 0
        call(couponApi.getCouponList(status, skip, PAGE_SIZE)) { page ->
            page ?: return@call
            skip = page.skip
            (if (refresh) coupons else moreCoupons).value = page.list
        }
    }

    private fun <T> call(source: Observable<ResponseWrapper<T>>, onData: (T?) -> Unit) {
        source.subscribe(object : ApiCallback<T>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loading.value = true
            }

            override fun onSuccess(data: T?) {
                loading.value = false
                onData(data)
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loading.value = false
                // Network failures raise only networkError and post no message; for any other
                // failure a null message is posted as an empty string.
                if (apiErrorModel.code == ApiErrorType.NETWORK_ERROR.code) networkError.value = true
                else errorMessage.value = apiErrorModel.message.orEmpty()
            }
        })
    }

    companion object {
        const val PAGE_SIZE = 15
    }
}
