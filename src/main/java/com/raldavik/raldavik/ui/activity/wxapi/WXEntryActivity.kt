/*
 * Receives WeChat SDK callbacks. onCreate hands the launching intent to the shared API, which then
 * calls onResp. A successful login response passes its auth code to CurrencyHelper, and both share
 * and login responses then close the screen.
 */
package com.raldavik.raldavik.ui.activity.wxapi

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.raldavik.freshbag.R
import com.raldavik.raldavik.support.WeChatManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import helper.CurrencyHelper
import theme.ColorUtils

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ColorUtils.getColor(this, R.color.global_themeColor)
        WeChatManager.getLazyInstance().api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    /**
     * A response with any other transaction tag leaves this activity open.
     */
    override fun onResp(resp: BaseResp) {
        //分享回调
        if (resp.transaction == "share") {
            finish()
        } else if (resp.transaction == "login") {
            // Only an OK result carries a code worth forwarding; any other error code just closes
            // the screen.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                CurrencyHelper.onWeChatAuthCode((resp as SendAuth.Resp).code)
            }
            finish()
        }
    }

}
