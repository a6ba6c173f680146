/*
 * Shows the screen that follows a sent email, in one of two modes chosen by a boolean intent flag:
 * password reset or registration. The caller passes the flag and a code through start, and
 * loadData copies the code into a field. Email-link results overwrite that field, and resend taps
 * send it back to the view model. View-model live data drive the loading dialog, toasts and a
 * resend countdown, and the close paths post bus code 13, which this screen also subscribes to.
 */
package com.raldavik.raldavik.ui.activity.profiles.auth

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityEmailSentBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.RegisterVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class EmailSentActivity : BaseActivity<ActivityEmailSentBinding>() {

    companion object {

        /**
         * Extension properties store the mode flag and the code as extras of the launching intent,
         * and read them back through the same delegates.
         */
        private var Intent.isForgetPassword: Boolean by BooleanIntentExtra()
        private var Intent.code: String by IntentExtraDelegate()

        /**
         * Starts for a result with request code 10, so the caller receives RESULT_OK from the back
         * button or from the return-to-login button.
         */
        fun start(context: Activity, isForgetPassword: Boolean, code: String) {
            Intent(context, EmailSentActivity::class.java)
                .also {
                    it.isForgetPassword = isForgetPassword
                    it.code = code
                }.also {
                    context.startActivityForResult(it, 10)
                }
        }
    }

    private val registerVM by lazy {
        ViewModelProvider(this, ViewModelFactories.registerVMFactory()).get(RegisterVM::class.java)
    }

    override fun getThemeColorKey(): String {
        return "WHITE"
    }

    /**
     * This is lateinit, so loadData must set it before a resend tap reads it, or the access
     * throws.
     */
    private lateinit var code: String

    override fun loadData() {
        code = intent.code
    }

    override fun inflateBinding(): ActivityEmailSentBinding {
        return ActivityEmailSentBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
        }
    }

    override fun initView() {
        binding.titleBar.setRightIcon(R.drawable.common_ic_close)
        binding.titleBar.setRightIconVisible(true)
        if (intent.isForgetPassword) {
            binding.titleBar.setTitle(R.string.email_sent_forget_password_title)
            binding.backButton.gone()
            binding.tipsText.text = getString(R.string.email_sent_reset_tips)
            binding.hintText.text = getString(R.string.email_sent_forget_password_tips)
            binding.actionButton.text = getString(R.string.register_email_return_login)
        } else {
            binding.titleBar.setTitle(R.string.register_email_title)
            binding.backButton.visible()
            binding.tipsText.text = getString(R.string.email_sent_tips)
            binding.hintText.text = getString(R.string.email_sent_register_tips)
            binding.actionButton.text = getString(R.string.email_sent_close)
        }
    }

    override fun observeData() {
        // Any post of 13 finishes this screen, including the two posts in setEvent, and the
        // subscription is bound to this activity's lifecycle.
        RxBusProvider.getInstance().bindLifecycle(this).code(13).subscribe {
            finish()
        }
        registerVM.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        registerVM.toast.observe(this) {
            showToast(it, this, R.drawable.common_ic_exclamatory_mark)
        }
        registerVM.emailLink.observe(this) {
            // A null link keeps the current code, and a new link replaces it, so the next resend
            // sends the latest code.
            it?.let {
                this.code = it.code
            }
        }
        registerVM.countdown.observe(this) { seconds ->
            if (0L == seconds) {
                binding.resendButton.setText(R.string.email_sent_resend_tips)
                binding.resendButton.isEnabled = true
            } else {
                binding.resendButton.text = getString(R.string.email_sent_resend_remaining, seconds)
                binding.resendButton.isEnabled = false
            }
        }
    }

    override fun setEvent() {
        binding.titleBar.setOnRightIconClick {
            RxBusProvider.getInstance().post(13)
        }
        binding.backButton.onClick {
            // Back only returns RESULT_OK to the caller, without posting the bus event. The button
            // is visible only in register mode.
            setResult(RESULT_OK)
            finish()
        }
        binding.resendButton.onClick {
            if (intent.isForgetPassword) {
                registerVM.resendEmailLinkForReset(code)
            } else {
                registerVM.resendEmailLinkForRegister(code)
            }
        }
        binding.actionButton.onClick {
            // Reset mode returns RESULT_OK to the caller. Register mode posts 13 instead, which
            // finishes every subscriber, this screen included.
            if (intent.isForgetPassword) {
                setResult(RESULT_OK)
                finish()
            } else {
                RxBusProvider.getInstance().post(13)
            }
        }
    }
}
