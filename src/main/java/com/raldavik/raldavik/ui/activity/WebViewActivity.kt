/*
 * Full-screen web page opened from a URL extra. The page's progress drives the progress bar and
 * its title fills the header. Back steps through the page history before the screen closes.
 */
package com.raldavik.raldavik.ui.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityWebViewBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.setVisible

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    companion object Launcher {
        /**
         * The URL travels as an intent extra through the delegate, which is read back in loadData.
         */
        private var Intent.url: String? by IntentExtraDelegate()

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply { this.url = url })
        }
    }

    override fun inflateBinding() = ActivityWebViewBinding.inflate(layoutInflater)

    override fun getThemeColorKey(): String = "WHITE"

    override fun initView() {
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps navigation inside this view.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar is hidden once loading reaches 100.
                binding.progressBar.setVisible(newProgress < 100)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.header.setTitle(title)
            }
        }
    }

    override fun setEvent() {
        // Routes the header's back through onBackPressed, so it also steps back through page
        // history.
        binding.header.setOnBackClickListener { onBackPressed() }
    }

    override fun loadData() {
        // A missing URL leaves the view blank.
        intent.url?.let { binding.webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only when there is no page history left does the screen close.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
