/*
 * Loads the pick-up addresses, the pick-up details for the chosen location and the delivery date
 * for a pick-up rule, each into its own LiveData. Every request goes through call. call hands the
 * disposable to the base class and sets a stream only when the answer carries data, while failures
 * post their message to errorLiveData. selectPickUpLocation stores the location that
 * loadPickUpInfo reads, so a later loadPickUpInfo reuses the last selection.
 */
package com.raldavik.raldavik.viewmodel.order

import androidx.lifecycle.MutableLiveData
import app.order.repository.PickUpRepository
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.DeliveryDateInfo
import com.raldavik.raldavik.data.bean.response.PickUpAddress
import com.raldavik.raldavik.data.bean.response.PickUpInfo
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class PickUpVM(private val repo: PickUpRepository) : BaseViewModel() {

    val pickUpAddressList = MutableLiveData<List<PickUpAddress>>()
    val pickUpInfo = MutableLiveData<PickUpInfo>()
    val pickUpDateInfo = MutableLiveData<DeliveryDateInfo>()
    /**
     * Null until a location is selected; loadPickUpInfo then sends null to the repository.
     */
    private var locationId: Int? = null

    private fun <T> call(source: Observable<ResponseWrapper<T>>, onSuccess: (T) -> Unit) {
        source.subscribe(object : ApiCallback<T>() {
            override fun onSubscribe(d: Disposable) = addDisposable(d)

            override fun onSuccess(data: T?) {
                // A success with null data leaves the stream untouched, so observers keep the
                // previous value.
                data?.let(onSuccess)
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                errorLiveData.value = apiErrorModel.message
            }
        })
    }

    fun fetchPickUpAddresses() = call(repo.getPickUpAddresses()) { pickUpAddressList.value = it }

    fun selectPickUpLocation(locationId: Int?) {
        this.locationId = locationId
        loadPickUpInfo()
    }

    fun loadPickUpInfo() = call(repo.getPickUpInfo(locationId)) { pickUpInfo.value = it }

    fun loadPickUpDate(pickUpRuleId: Int) = call(repo.getPickUpDeliveryDate(pickUpRuleId)) { pickUpDateInfo.value = it }
}
