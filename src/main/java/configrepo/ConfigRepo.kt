/*
 * Exposes the shop configuration calls as RxJava Observables. The three properties are getters, so
 * each read builds a new request rather than returning a cached result. The upgrade check sends
 * the app name together with this build's version.
 */
package configrepo

import io.reactivex.Observable
import com.raldavik.freshbag.BuildConfig
import com.raldavik.raldavik.base.BaseRepository
import com.raldavik.raldavik.data.bean.request.CheckUpgradeRequest
import com.raldavik.raldavik.data.bean.response.BaseFitUp
import com.raldavik.raldavik.data.bean.response.CheckUpgrade
import com.raldavik.raldavik.data.bean.response.CountryInfo
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.ShopCoreData
import com.raldavik.raldavik.ext.toObservable

/**
 * The shop's configuration: core data, the fit-up pages, the country list and the upgrade check.
 */
class ConfigRepo : BaseRepository() {
    val coreData: Observable<ResponseWrapper<ShopCoreData>>
        get() = api.getShopCoreData().toObservable()

    val baseFitUp: Observable<ResponseWrapper<BaseFitUp>>
        get() = api.getThemeCustomSetting().toObservable()

    val countries: Observable<ResponseWrapper<List<CountryInfo>>>
        get() = api.getCountries().toObservable()

    /**
     * BuildConfig.VERSION_NAME is the version of the running build, and it is sent as the version
     * to check.
     */
    fun checkUpgrade(appName: String): Observable<ResponseWrapper<CheckUpgrade>> {
        return api.checkAndroidUpgrade(CheckUpgradeRequest(appName, BuildConfig.VERSION_NAME)).toObservable()
    }
}
