/*
 * Fetches pickup locations, the pickup info for an optional location id, and the pickup times for
 * a rule, each as one api call converted with toObservable.
 */
package app.order.repository

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseRepository
import com.raldavik.raldavik.data.bean.response.DeliveryDateInfo
import com.raldavik.raldavik.data.bean.response.PickUpAddress
import com.raldavik.raldavik.data.bean.response.PickUpInfo
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.toObservable

class PickUpRepository : BaseRepository() {
    fun getPickUpAddresses(): Observable<ResponseWrapper<List<PickUpAddress>>> {
        return api.getPickUpAddresses().toObservable()
    }

    fun getPickUpInfo(locationId: Int?): Observable<ResponseWrapper<PickUpInfo>> {
        // locationId may be null and is passed through unchanged.
        return api.getDefaultPickUp(locationId).toObservable()
    }

    fun getPickUpDeliveryDate(pickUpRuleId: Int): Observable<ResponseWrapper<DeliveryDateInfo>> {
        // This takes an Int rule id, unlike DeliveryRepository.getDeliveryDate, which takes a
        // String.
        return api.getLocalPickupTimes(pickUpRuleId).toObservable()
    }
}
