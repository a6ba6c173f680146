/*
 * Shows a confirmation screen after an account-security change. A caller passes a tag through
 * start, which is stored on the Intent and read back in initView to pick the toolbar title and the
 * success message. The confirm button only closes the screen.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.content.Context
import android.content.Intent
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityAccountChangeSuccessBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.onClick

class AccountChangeSuccessActivity : BaseActivity<ActivityAccountChangeSuccessBinding>() {

    companion object {
        /**
         * The tag is read and written as an Intent extra through IntentExtraDelegate, so start and
         * initView share it without a hand-written key.
         */
        private var Intent.fromWhere by IntentExtraDelegate()

        fun start(context: Context, fromWhere: String) {
            val intent = Intent(context, AccountChangeSuccessActivity::class.java)
            intent.fromWhere = fromWhere

            context.startActivity(intent)
        }
    }

    override fun getThemeColorKey(): String
        = "GLOBAL_THEME_COLOR"

    override fun initView() {
        // Only four tags are handled. Any other value matches no branch, so the toolbar and text
        // keep whatever the layout defines.
        intent.fromWhere.let { from ->
            when (from) {
                "setPassword" -> {
                    binding.toolbar.setTitle(getString(R.string.set_password_title))
                    binding.successText.text = getString(R.string.set_password_success)
                }

                "unbind" -> {
                    binding.toolbar.setTitle(getString(R.string.unbind_title))
                    binding.successText.text = getString(R.string.unbind_success)
                }

                "bind" -> {
                    binding.toolbar.setTitle(getString(R.string.bind_title))
                    binding.successText.text = getString(R.string.bind_success)
                }

                "changePassword" -> {
                    binding.toolbar.setTitle(getString(R.string.change_title))
                    binding.successText.text = getString(R.string.change_success)
                }
            }
        }
    }

    override fun setEvent() {
        binding.confirmButton.onClick {
            finish()
        }
    }

    override fun inflateBinding() = ActivityAccountChangeSuccessBinding.inflate(layoutInflater)
}
