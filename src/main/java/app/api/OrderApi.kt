/*
 * Wraps the order endpoints: cancelling an order, and reading an order's detail, the paged order
 * list, an order's after-sales refund records and its shipment tracking. Every method except
 * getOrderList takes just an order id string.
 */
package app.api

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseApi
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.data.bean.response.OrderList
import com.raldavik.raldavik.data.bean.response.OrderRefundDetail
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.TrackDetail
import com.raldavik.raldavik.ext.execute

class OrderApi : BaseApi() {
    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String): Observable<ResponseWrapper<Any>> {
        return execute(apiService.cancelOrder(orderId))
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetail(orderId: String): Observable<ResponseWrapper<OrderDetail>> {
        return execute(apiService.getOrderDetail(orderId))
    }

    /**
     * 获取订单列表
     */
    fun getOrderList(
        skip: Int,
        num: Int,
        orderType: String?
    ): Observable<ResponseWrapper<PaginationData<OrderList>>> {
        // orderType may be null and is forwarded as null, not replaced with a default; skip and
        // num pass through unchanged.
        return execute(apiService.getOrders(skip, num, orderType))
    }

    /**
     * 获取售后申请列表
     */
    fun getOrderRefunds(orderId: String): Observable<ResponseWrapper<List<OrderRefundDetail>>> {
        // It returns a plain list of refund records for one order, not a paged result.
        return execute(apiService.getOrderRefundDetails(orderId))
    }

    /**
     * 获取物流详情
     */
    fun getOrderTrack(orderId: String): Observable<ResponseWrapper<TrackDetail>> {
        return execute(apiService.getTrackDetail(orderId))
    }
}
