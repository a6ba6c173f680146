/*
 * Wraps the WeChat Open SDK for login, payment and webpage sharing behind one process-wide
 * instance. register must run first: it stores the context, creates and registers the IWXAPI, and
 * listens for a WeChat refresh broadcast so it can register the app again. Every other method
 * reads the lateinit context or api and would throw before register has run. Each public action
 * builds one SDK request object and hands it to api.sendReq.
 */
package com.raldavik.raldavik.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import com.raldavik.freshbag.BuildConfig
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.WechatPayment
import com.raldavik.raldavik.ext.toByteArray
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatManager private constructor() {

    companion object {
        /**
         * Created on first access under a lock, so concurrent callers get the same instance.
         */
        private val instance: WeChatManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WeChatManager()
        }

        fun getLazyInstance(): WeChatManager = instance
    }

    private lateinit var context: Context

    lateinit var api: IWXAPI

    private var receiver: BroadcastReceiver? = null

    private fun shareWebpage(url: String, title: String, scene: Int) {
        val webPage = WXWebpageObject().apply {
            webpageUrl = url
        }
        val message = WXMediaMessage(webPage).apply {
            this.title = title
            // The share thumbnail is the app's own logo resource, converted to bytes by the
            // toByteArray extension.
            val thumb = BitmapFactory.decodeResource(context.resources, R.mipmap.logo_wx_share)
            thumbData = thumb.toByteArray()
        }
        val req = SendMessageToWX.Req().apply {
            this.message = message
            this.scene = scene
            transaction = "share"
        }
        api.sendReq(req)
    }

    fun sendLoginRequest() {
        val req = SendAuth.Req().apply {
            // Asks for the snsapi_userinfo scope and tags the request with the "login"
            // transaction, as shares are tagged "share".
            scope = "snsapi_userinfo"
            transaction = "login"
        }
        api.sendReq(req)
    }

    fun pay(wechatPayment: WechatPayment) {
        // Every field is copied unchanged from the server-provided WechatPayment, including the
        // sign; nothing is computed or signed here.
        val req = PayReq().apply {
            appId = wechatPayment.appid
            partnerId = wechatPayment.partnerid
            prepayId = wechatPayment.prepayid
            packageValue = wechatPayment.`package`
            nonceStr = wechatPayment.noncestr
            timeStamp = wechatPayment.timestamp
            sign = wechatPayment.sign
        }
        api.sendReq(req)
    }

    fun register(context: Context) {
        this.context = context
        api = WXAPIFactory.createWXAPI(context, BuildConfig.WX_APP_ID, true)
        api.registerApp(BuildConfig.WX_APP_ID)
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Registers the app ID again each time the refresh broadcast arrives, using the
                // api created above.
                api.registerApp(BuildConfig.WX_APP_ID)
            }
        }
        context.registerReceiver(
            receiver,
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
    }

    fun shareToFriend(url: String, title: String) {
        shareWebpage(url, title, SendMessageToWX.Req.WXSceneSession)
    }

    fun shareToTimeline(url: String, title: String) {
        shareWebpage(url, title, SendMessageToWX.Req.WXSceneTimeline)
    }
}
