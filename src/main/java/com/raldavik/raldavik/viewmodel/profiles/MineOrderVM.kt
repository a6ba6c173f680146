/*
 * Loads order details, tracking, refund details and paged order lists from OrderApi, and cancels
 * orders. Every request goes through call, which toggles loadingState, sets refreshFinished on
 * both outcomes and posts failures to errorMessage. Order lists start at zero in loadOrders.
 * loadMoreOrders continues from the skip the last answer returned, and the two land in separate
 * streams for replacing and appending.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.MutableLiveData
import app.api.OrderApi
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.data.bean.response.OrderList
import com.raldavik.raldavik.data.bean.response.OrderRefundDetail
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.TrackDetail
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class MineOrderVM(private val api: OrderApi) : BaseViewModel() {

    val loadingState = MutableLiveData<Boolean>()
    val refreshFinished = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val orderDetail = MutableLiveData<OrderDetail>()
    val trackDetailData = MutableLiveData<TrackDetail>()
    val orderList = MutableLiveData<List<OrderList>>()
    val moreOrderList = MutableLiveData<List<OrderList>>()
    val refundDetails = MutableLiveData<List<OrderRefundDetail>>()

    /** [onSuccess] gets the answer's data when it has any; [afterSuccess] runs on any success. */
    private fun <T> call(source: Observable<ResponseWrapper<T>>, afterSuccess: () -> Unit = {}, onSuccess: (T) -> Unit) {
        source.subscribe(object : ApiCallback<T>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loadingState.value = true
            }

            override fun onSuccess(data: T?) {
                loadingState.value = false
                // Set on success and on error alike, so it marks that a request ended rather than
                // that it worked.
                refreshFinished.value = true
                data?.let(onSuccess)
                // afterSuccess runs after onSuccess, so a refetch started in it begins after any
                // data has been posted.
                afterSuccess()
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loadingState.value = false
                refreshFinished.value = true
                errorMessage.value = apiErrorModel.message
            }
        })
    }

    fun fetchOrderDetail(orderId: String) = call(api.getOrderDetail(orderId)) { orderDetail.value = it }

    // The cancel answer carries no data; the order is fetched again once it succeeds.
    fun cancelOrder(orderId: String) = call(api.cancelOrder(orderId), afterSuccess = { fetchOrderDetail(orderId) }) {}

    fun fetchTrackDetail(orderId: String) = call(api.getOrderTrack(orderId)) { trackDetailData.value = it }

    fun fetchRefundDetails(orderId: String) = call(api.getOrderRefunds(orderId)) { refundDetails.value = it }

    /** The answer's skip is where the next page starts. */
    private var skip = 0

    /**
     * Always asks from zero and then stores the answer's skip, so a reload also resets where
     * loadMoreOrders continues; a null orderType is sent as is.
     */
    fun loadOrders(orderType: String?) =
        call(api.getOrderList(0, PAGE_SIZE, orderType)) { page: PaginationData<OrderList> -> skip = page.skip; orderList.value = page.list }

    /**
     * Uses the skip from the last answer whatever orderType is given, so it belongs after a
     * loadOrders with the same type.
     */
    fun loadMoreOrders(orderType: String?) =
        call(api.getOrderList(skip, PAGE_SIZE, orderType)) { page: PaginationData<OrderList> -> skip = page.skip; moreOrderList.value = page.list }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
