/*
 * Shows one legal document by code. start() packs a title and a document code into the Intent
 * through private extension properties, and the activity reads them back later. The title goes
 * into the header, and the code is passed to LegalVM.load. Three LiveData streams from the view
 * model then drive the screen: the detail body is rendered in the web view, the loading flag
 * toggles a shared dialog, and any error shows a toast.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityLegalDetailBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.LegalVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class LegalDetailActivity : BaseActivity<ActivityLegalDetailBinding>() {

    companion object {
        // Intent extras carrying the page title and the legal document code
        private var Intent.legalTitle by IntentExtraDelegate()
        private var Intent.legalCode by IntentExtraDelegate()

        /**
         * Both extras are written before startActivity, so the new activity sees the title and the
         * code.
         */
        fun start(context: Context, legalTitle: String, legalCode: String) {
            Intent(context, LegalDetailActivity::class.java).apply {
                this.legalTitle = legalTitle
                this.legalCode = legalCode
            }.also(context::startActivity)
        }
    }

    override fun inflateBinding() = ActivityLegalDetailBinding.inflate(layoutInflater).apply { activity = this@LegalDetailActivity }

    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.legalVMFactory()).get(LegalVM::class.java)
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun initView() {
        // An empty title leaves the header's own default title in place.
        intent.legalTitle.takeIf { it.isNotEmpty() }?.let { binding.header.title = it }
    }

    override fun loadData() {
        viewModel.load(intent.legalCode)
    }

    override fun observeData() {
        viewModel.detail.observe(this) {
            // A null detail or null body leaves the web view's content unchanged.
            it?.body?.let { body ->
                binding.webView.setRichText(body)
            }
        }

        viewModel.loading.observe(this) {
            // LoadingDialog is a shared instance, so a false value dismisses whatever it is
            // showing.
            if (it) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        // Every error emission shows the same network-error message, whatever the value is.
        viewModel.error.observe(this) {
            R.string.network_error.showToast(this)
        }
    }
}
