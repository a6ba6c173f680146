package com.raldavik.raldavik.support

import com.raldavik.raldavik.data.bean.response.ShopCoreData
import com.raldavik.raldavik.data.bean.response.Shop

/**
 * The shop's core data (GET core: shop name, currency, languages, forced-login setting), set by
 * the start-up view model before any price is shown.
 */
class ShopCoreDataConfigurator private constructor() {
    @Volatile
    private var coreData: ShopCoreData? = null

    fun manage(coreData: ShopCoreData) {
        this.coreData = coreData
    }

    /** The loaded core data; before the first load, an empty shop (no symbol, no languages). */
    fun getCoreData(): ShopCoreData = coreData ?: EMPTY

    companion object {
        private val EMPTY = ShopCoreData(Shop())
        private val instance = ShopCoreDataConfigurator()

        @JvmStatic
        fun getInstance(): ShopCoreDataConfigurator = instance
    }
}
