/*
 * Receives WeChat payment results. The launching intent goes to the shared API, which calls
 * onResp. The outcome is posted on the RxBus with code 2 as SUCCESS or FAILED before the screen
 * closes.
 */
package com.raldavik.raldavik.ui.activity.wxapi

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.raldavik.freshbag.R
import com.raldavik.raldavik.support.WeChatManager
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import theme.ColorUtils

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ColorUtils.getColor(this, R.color.global_themeColor)
        WeChatManager.getLazyInstance().api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        // Only pay responses are handled; any other response type posts nothing and leaves this
        // screen open.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                RxBusProvider.getInstance().post(2, "SUCCESS")
                finish()
            } else {
                // Every code other than OK, including a user cancel, is reported as FAILED.
                RxBusProvider.getInstance().post(2, "FAILED")
                finish()
            }
        }
    }

}
