/*
 * Loads the checkout delivery choices: express options, delivery methods, shipping rules and
 * delivery dates. Before publishing each list, it marks which item is checked. The caller passes
 * back the id, date or time chosen earlier, so reopening the screen restores that choice. All
 * requests go through call, which switches loading and sends failures to toastMessage.
 */
package com.raldavik.raldavik.viewmodel.order

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.order.repository.DeliveryRepository
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.DeliveryDateInfo
import com.raldavik.raldavik.data.bean.response.DeliveryMethods
import com.raldavik.raldavik.data.bean.response.Express
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.ShippingMethodRules
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class DeliveryVM(private val repo: DeliveryRepository) : BaseViewModel() {

    private val loading = MutableLiveData<Boolean>()
    private val express = MutableLiveData<Express>()
    val showEmptyView = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    val deliveryMethods = MutableLiveData<DeliveryMethods>()
    val shippingMethodRules = MutableLiveData<ShippingMethodRules>()
    val deliveryDateInfo = MutableLiveData<DeliveryDateInfo?>()

    /**
     * loading and express stay private and are read only through these accessors.
     */
    fun loadingState(): LiveData<Boolean> = loading

    fun expressData(): LiveData<Express> = express

    private fun <T> call(source: Observable<ResponseWrapper<T>>, onSuccess: (T?) -> Unit) {
        source.subscribe(object : ApiCallback<T>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loading.value = true
            }

            override fun onSuccess(data: T?) {
                loading.value = false
                onSuccess(data)
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loading.value = false
                toastMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * A null response leaves the previous express value in place.
     */
    fun fetchExpress(amount: String, weight: String, addressId: String? = null) =
        call(repo.getExpressOptions(amount, weight, addressId)) { data -> data?.let { express.value = it } }

    /** The tab chosen before (selectedTabId) stays checked, else the first usable one. */
    fun loadDeliveryMethods(orderAmount: String, weight: String, addressId: String, selectedTabId: Int) =
        call(repo.getDeliveryMethods(orderAmount, weight, addressId)) { data ->
            val methods = data?.delivery.orEmpty()
            // A null response also counts as empty.
            showEmptyView.value = methods.isEmpty()
            // The earlier tab wins even if it cannot be used. Otherwise the first usable one is
            // chosen, and if neither is found nothing is checked.
            val checked = methods.firstOrNull { it.id == selectedTabId } ?: methods.firstOrNull { it.isCanUseMethod }
            // Comparing by identity checks at most one item, the chosen one, even when ids repeat,
            // and unchecks all the others.
            methods.forEach { it.isChecked = it === checked }
            // An empty DeliveryMethods is published for a null response, so observers still
            // receive a value.
            deliveryMethods.value = data ?: DeliveryMethods()
        }

    /** The rule chosen before (shippingId) stays checked, else the first enabled one. */
    fun loadShippingMethodRules(orderAmount: String, weight: String, addressId: String, shippingId: Int, type: String) =
        call(repo.getShippingMethods(orderAmount, weight, addressId, type)) { data ->
            val rules = data?.rules.orEmpty()
            // Here the earlier rule must also be enabled to stay checked. A disabled one falls
            // back to the first enabled rule, and with none enabled nothing is checked.
            val checked = rules.firstOrNull { it.id == shippingId && it.isEnable } ?: rules.firstOrNull { it.isEnable }
            rules.forEach { it.isChecked = it === checked }
            shippingMethodRules.value = data ?: ShippingMethodRules()
        }

    /** The date and time slot chosen before (date, localTime) stay checked. */
    fun loadDeliveryDateInfo(ruleId: String, fee: String?, date: String, localTime: String, shippingTabId: Int, context: Context) =
        call(repo.getDeliveryDate(ruleId)) { data ->
            val info = data?.let { if (it.fee == null) it.copy(fee = fee) else it }
            // A fee missing from the response is filled from the fee the caller passed. A null
            // response publishes null.
            info?.deliveryTimes?.forEach { day ->
                day.isChecked = day.date == date
                // Only the checked day's time slots are updated. Other days keep the flags they
                // arrived with.
                if (day.isChecked) day.times.forEach {
                    // A slot matches when its formatted text equals localTime, so localTime must
                    // be in the form DeliveryTimeFormatter produces for this context.
                    it.isChecked = DeliveryTimeFormatter.format(it.startTime, it.endTime, day.allDay, context) == localTime
                }
            }
            deliveryDateInfo.value = info
        }
}
