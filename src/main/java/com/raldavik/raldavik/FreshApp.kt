package com.raldavik.raldavik

import android.app.Application
import appcontext.appContext
import com.raldavik.raldavik.support.WeChatManager

/** What must run before any screen: the app context the code reads and the WeChat registration. */
class FreshApp : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
        WeChatManager.getLazyInstance().register(this)
    }
}
