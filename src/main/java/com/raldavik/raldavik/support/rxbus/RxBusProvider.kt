package com.raldavik.raldavik.support.rxbus

/** Holds the app's one [RxBus]. */
object RxBusProvider {
    private val bus = RxBus()

    @JvmStatic
    fun getInstance(): RxBus = bus
}
