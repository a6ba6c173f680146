/*
 * Runs a payment page inside a WebView and turns its finish redirect into a result screen. start
 * passes a pay code. initView configures the WebView, builds the page URL from the pay code and
 * the current locale, and loads it while a redirect notice and a progress bar are shown. The
 * WebViewClient checks every history update. Once an https URL on the starting host contains
 * "payment-finish?status=", it reads the query parameters, opens PaymentResultActivity as SUCCESS
 * or FAILED, and finishes this activity.
 */
package com.raldavik.raldavik.ui.activity.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityThreeDsBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.parseUrlParams
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LocaleHelper

class ThreeDSActivity : BaseActivity<ActivityThreeDsBinding>() {

    companion object Launcher {
        private val payCodeDelegate = IntentExtraDelegate()

        /**
         * Declared as String, so reading it yields a non-null pay code for building the URL.
         */
        private var Intent.payCode: String by payCodeDelegate

        fun start(context: Context, payCode: String) {
            val intent = Intent(context, ThreeDSActivity::class.java)
            intent.payCode = payCode
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webView: WebView) {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true  // 启用 JavaScript
        webSettings.javaScriptCanOpenWindowsAutomatically = true  // 允许 JavaScript 打开新窗口
        webSettings.allowFileAccess = true  // 允许访问文件
        webSettings.setSupportZoom(true)  // 支持缩放
        webSettings.builtInZoomControls = true  // 启用内置缩放控件
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT  // 默认缓存策略
        webSettings.setDomStorageEnabled(true)  // 启用 DOM 存储
        webSettings.setDatabaseEnabled(true)  // 启用数据库存储
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE  // 混合内容兼容模式（阻止 HTTP 脚本等主动内容）
        webSettings.allowContentAccess = true  // 允许内容访问
        webSettings.setDisplayZoomControls(false)  // 隐藏缩放控件
    }


    override fun initView() {
        // 配置 WebView 的设置
        configureWebView(binding.webView)

        // 显示重定向银行的提示布局
        visible(binding.redirectBankNoticeLayout)

        // 获取支付码并根据语言获取对应的支付页面 URL
        val payCode = intent.payCode
        // The locale returned here is appended as the URL's locale query parameter.
        val language = LocaleHelper.currentLocale(this)
        val paymentUrl = "https://store.example/miniapp-payment/$payCode?locale=$language"
        // The host is captured once from the starting URL, so later finish URLs are acted on only
        // when they come back to this same host.
        val paymentHost = Uri.parse(paymentUrl).host
        binding.webView.loadUrl(paymentUrl)

        // 处理进度变化
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The notice is hidden the first time progress reaches 100 and never shown again;
                // the progress bar reappears for later loads.
                if (newProgress == 100) {
                    // 页面加载完成，隐藏进度条和提示布局
                    gone(binding.progressBar)
                    gone(binding.redirectBankNoticeLayout)
                } else {
                    // 页面加载中，显示进度条
                    visible(binding.progressBar)
                    binding.progressBar.progress = newProgress
                }
            }
        }

        // 设置重定向和 URL 拦截
        binding.webView.webViewClient = object : WebViewClient() {
            // Watching history updates catches the finish URL as soon as the WebView records it,
            // including after redirects.
            override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
                val visited = Uri.parse(url)
                // The scheme must be https and the host must match case-insensitively, so a finish
                // path on a different host or over http is ignored.
                if (visited.scheme == "https" && visited.host != null &&
                    visited.host.equals(paymentHost, ignoreCase = true) &&
                    url.contains("payment-finish?status=")
                ) {
                    val params = url.parseUrlParams()
                    // Any status other than exactly "success", or a missing status, is treated as
                    // a failure; for example, status=Success goes down the FAILED branch.
                    if (params["status"] == "success") {
                        // 支付成功
                        params["order_id"]?.let {
                            PaymentResultActivity.start(
                                context = this@ThreeDSActivity,
                                resultType = "SUCCESS",
                                orderId = it
                            )
                        }
                    } else {
                        // 支付失败
                        params["order_id"]?.let {
                            PaymentResultActivity.start(
                                context = this@ThreeDSActivity,
                                resultType = "FAILED",
                                orderId = it
                            )
                        }
                    }
                    // Removes the WebView page from the back stack once the finish URL has been
                    // handled.
                    finish()
                }
                // The base handler is called for every URL, whether or not it matched.
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
    }


    override fun getThemeColorKey(): String = "WHITE"

    override fun inflateBinding(): ActivityThreeDsBinding {
        return ActivityThreeDsBinding.inflate(layoutInflater)
    }
}
