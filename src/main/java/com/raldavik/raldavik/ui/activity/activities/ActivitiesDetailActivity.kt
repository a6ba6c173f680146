/*
 * Web page for one activity. It takes a URL and an optional name, shows loading progress, and
 * titles the header with the name when one is given, otherwise with the page's own title.
 */
package com.raldavik.raldavik.ui.activity.activities

import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityActivitiesDetailBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.setVisible

class ActivitiesDetailActivity : BaseActivity<ActivityActivitiesDetailBinding>() {
    companion object Launcher {
        /**
         * Both values travel as intent extras; name may be null.
         */
        private var Intent.url: String? by IntentExtraDelegate()
        private var Intent.name: String? by IntentExtraDelegate()

        fun start(context: Context, url: String, name: String? = null) {
            context.startActivity(Intent(context, ActivitiesDetailActivity::class.java).apply {
                this.url = url
                this.name = name
            })
        }
    }

    override fun inflateBinding() = ActivityActivitiesDetailBinding.inflate(layoutInflater)

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun initView() {
        // Sets the header from the name passed in, possibly null, before the page loads.
        binding.header.setTitle(intent.name)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar is hidden once loading reaches 100.
                binding.progressBar.setVisible(newProgress < 100)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // A name passed in takes priority, so the page title only fills a header that has
                // no name.
                if (intent.name.isNullOrEmpty()) binding.header.setTitle(title)
            }
        }
    }

    override fun setEvent() {
        // The header's back closes the screen without stepping back through the page history.
        binding.header.setOnBackClickListener { finish() }
    }

    override fun loadData() {
        // A missing URL leaves the view blank.
        intent.url?.let { binding.webView.loadUrl(it) }
    }
}
