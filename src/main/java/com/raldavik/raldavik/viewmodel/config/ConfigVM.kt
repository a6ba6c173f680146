package com.raldavik.raldavik.viewmodel.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.BaseFitUp
import com.raldavik.raldavik.data.bean.response.CheckUpgrade
import com.raldavik.raldavik.data.bean.response.CountryInfo
import com.raldavik.raldavik.data.bean.response.ShopCoreData
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import configrepo.ConfigRepo
import io.reactivex.disposables.Disposable

/**
 * The shop's configuration for every screen: core data and fit-up pages (kept by their
 * configurators), the upgrade check and the country list for phone numbers.
 */
class ConfigVM(private val repo: ConfigRepo) : BaseViewModel() {

    /** True once the core data and the fit-up pages are both in place. */
    val readyState = MutableLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()

    val countryList = MutableLiveData<List<CountryInfo>>()

    /** A tab the home screen has been asked to open; null once it has been handled. */
    val navigation = MutableLiveData<String?>()

    private val upgrade = MutableLiveData<CheckUpgrade?>()

    fun upgradeInfo(): LiveData<CheckUpgrade?> = upgrade

    fun loadConfig() {
        readyState.value = false
        var pending = 2
        val done = { if (--pending == 0) readyState.value = true }
        repo.coreData.subscribe(callback<ShopCoreData> {
            ShopCoreDataConfigurator.getInstance().manage(it)
            done()
        })
        repo.baseFitUp.subscribe(callback<BaseFitUp> {
            BaseFitUpConfigurator.getInstance().manage(it)
            done()
        })
    }

    /** Reloads the configuration, e.g. after the language changed, without touching readyState. */
    fun refreshConfig() {
        repo.coreData.subscribe(callback<ShopCoreData> { ShopCoreDataConfigurator.getInstance().manage(it) })
        repo.baseFitUp.subscribe(callback<BaseFitUp> { BaseFitUpConfigurator.getInstance().manage(it) })
    }

    fun clearNavigation() {
        navigation.value = null
    }

    fun checkUpgrade(appName: String, auto: Boolean) {
        repo.checkUpgrade(appName).subscribe(object : ApiCallback<CheckUpgrade>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                if (!auto) loading.value = true
            }

            override fun onSuccess(data: CheckUpgrade?) {
                loading.value = false
                upgrade.value = data
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loading.value = false
                // An automatic check that fails lets the app start as if no upgrade were due.
                upgrade.value = null
                if (!auto) errorLiveData.value = apiErrorModel.message
            }
        })
    }

    fun fetchCountryList() {
        repo.countries.subscribe(object : ApiCallback<List<CountryInfo>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loading.value = true
            }

            override fun onSuccess(data: List<CountryInfo>?) {
                loading.value = false
                countryList.value = data.orEmpty()
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loading.value = false
                errorLiveData.value = apiErrorModel.message
            }
        })
    }

    /** A callback that stores a successful result; a failure goes to errorLiveData. */
    private fun <T : Any> callback(onData: (T) -> Unit) = object : ApiCallback<T>() {
        override fun onSubscribe(d: Disposable) {
            addDisposable(d)
        }

        override fun onSuccess(data: T?) {
            data?.let(onData)
        }

        override fun onError(apiErrorModel: ApiErrorModel) {
            errorLiveData.value = apiErrorModel.message
        }
    }
}
