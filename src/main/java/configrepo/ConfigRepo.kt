package configrepo

import io.reactivex.Observable as j_2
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
    val coreData: j_2<ResponseWrapper<ShopCoreData>>
        get() = api.getShopCoreData().toObservable()

    val baseFitUp: j_2<ResponseWrapper<BaseFitUp>>
        get() = api.getThemeCustomSetting().toObservable()

    val countries: j_2<ResponseWrapper<List<CountryInfo>>>
        get() = api.getCountries().toObservable()

    fun checkUpgrade(appName: String): j_2<ResponseWrapper<CheckUpgrade>> {
        return api.checkAndroidUpgrade(CheckUpgradeRequest(appName, BuildConfig.VERSION_NAME)).toObservable()
    }
}
