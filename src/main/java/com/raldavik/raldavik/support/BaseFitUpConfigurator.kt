package com.raldavik.raldavik.support

import com.raldavik.raldavik.data.bean.response.BaseFitUp

/** The shop's page layout ("fit-up": menus, top bar, page blocks), set when the configuration loads. */
class BaseFitUpConfigurator private constructor() {
    @Volatile
    private var baseFitUp: BaseFitUp? = null

    fun manage(baseFitUp: BaseFitUp) {
        this.baseFitUp = baseFitUp
    }

    /** The loaded layout, or null before the configuration has loaded. */
    fun getBaseFitUp(): BaseFitUp? = baseFitUp

    companion object {
        private val instance = BaseFitUpConfigurator()

        @JvmStatic
        fun getInstance(): BaseFitUpConfigurator = instance
    }
}
