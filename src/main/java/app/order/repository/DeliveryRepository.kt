/*
 * Gives delivery and shipping lookups as Observables. Each method forwards its arguments unchanged
 * to one call on the inherited api and converts the result with toObservable, so no state is kept
 * here and the calls may happen in any order.
 */
package app.order.repository

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseRepository
import com.raldavik.raldavik.data.bean.response.DeliveryDateInfo
import com.raldavik.raldavik.data.bean.response.DeliveryMethods
import com.raldavik.raldavik.data.bean.response.Express
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.ShippingMethodRules
import com.raldavik.raldavik.ext.toObservable

class DeliveryRepository : BaseRepository() {

    fun getDeliveryDate(ruleId: String): Observable<ResponseWrapper<DeliveryDateInfo>> {
        return api.getLocalDeliveryTimes(ruleId).toObservable()
    }

    fun getShippingMethods(
        orderAmount: String,
        weight: String,
        addressId: String,
        type: String
    ): Observable<ResponseWrapper<ShippingMethodRules>> {
        // Unlike getDeliveryMethods, this also passes type, and it goes through
        // api.fetchShippingMethod rather than api.getShippingMethods.
        return api.fetchShippingMethod(orderAmount, weight, addressId, type).toObservable()
    }

    fun getDeliveryMethods(
        orderAmount: String,
        weight: String,
        addressId: String
    ): Observable<ResponseWrapper<DeliveryMethods>> {
        return api.getShippingMethods(orderAmount, weight, addressId).toObservable()
    }


    fun getExpressOptions(
        orderAmount: String,
        weight: String,
        addressId: String?
    ): Observable<ResponseWrapper<Express>> {
        // addressId is the only nullable argument in this class, and it is passed on as given.
        return api.getExpressShipping(orderAmount, weight, addressId).toObservable()
    }
}
