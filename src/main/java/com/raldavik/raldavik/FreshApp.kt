package com.raldavik.raldavik

import android.app.Application
import android.widget.ProgressBar
import appcontext.appContext
import com.raldavik.raldavik.support.WeChatManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper

/**
 * What must run before any screen: the app context the code reads, the WeChat registration, and the
 * refresh layouts' header and footer (a spinner each; without them pull-to-refresh, autoRefresh and
 * load-more never fire).
 */
class FreshApp : Application() {

    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(ProgressBar(context)) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> RefreshFooterWrapper(ProgressBar(context)) }
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        WeChatManager.getLazyInstance().register(this)
    }
}
