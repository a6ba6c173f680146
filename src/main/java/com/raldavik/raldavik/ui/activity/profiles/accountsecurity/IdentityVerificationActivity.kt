/*
 * Verifies the user's identity by password, SMS code or email code and reports success back to the
 * launching activity. start stores the verification type, account type and bind flag in the Intent
 * through the companion's delegated extension properties, then launches for result with request
 * code 11. initView shows the layout for the chosen type, and observeData maps view-model LiveData
 * to the loading dialog, toasts, the resend countdown label and the final result. setEvent enables
 * submit once the visible input has text and routes resend and submit taps to the view-model call
 * for that type, while loadData fetches the account data used in the hint text.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityIdentityVerificationBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.util.KeyboardUtil
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import skin.support.content.res.SkinCompatResources

class IdentityVerificationActivity : BaseActivity<ActivityIdentityVerificationBinding>() {

    /**
     * Created on first access with the account-security factory, so every observer and click
     * handler in this activity works with the same AccountSecurityVM instance.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.accountSecurityVMFactory()
        ).get(AccountSecurityVM::class.java)
    }

    // 手机号
    private var phoneNumber = ""

    /**
     * Filled together with phoneNumber when account-security data arrives; only used as the format
     * argument of the email hint.
     */
    private var emailAddress = ""


    companion object {
        /**
         * Each delegate keeps one Intent extra, so the typed Intent properties below read and
         * write extras without explicit keys at the call sites.
         */
        private val accountTypeProperty = IntentExtraDelegate()
        private val verificationTypeProperty = IntentExtraDelegate()
        private val isBindProperty = BooleanIntentExtra()

        private var Intent.accountType: String by accountTypeProperty
        private var Intent.verificationType: String by verificationTypeProperty
        private var Intent.isBind: Boolean by isBindProperty

        /**
         * A null isBind is stored as true; on success the caller gets IS_BIND and ACCOUNT_TYPE
         * back in the result Intent.
         */
        fun start(context: Activity, verificationType: String, accountType: String, isBind: Boolean?) {
            context.apply {
                val intent = Intent(this, IdentityVerificationActivity::class.java)
                intent.verificationType = verificationType
                intent.accountType = accountType
                intent.isBind = isBind ?: true
                startActivityForResult(intent, 11)
            }
        }
    }

    override fun getThemeColorKey(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun inflateBinding() = ActivityIdentityVerificationBinding.inflate(layoutInflater)

    override fun initView() {
        binding.header.setTitle(getString(R.string.identity_verification_title))
        // Only the exact value "password" shows the password field; every other type, including
        // unknown ones, shows the code input.
        if (intent.verificationType == "password") {
            binding.codeLayout.gone()
            binding.passwordLayout.visible()
            binding.thirdLabel.text = getString(R.string.identity_verification_password_tips)
        } else {
            binding.codeLayout.visible()
            binding.passwordLayout.gone()
            binding.thirdLabel.text = getString(R.string.identity_verification_email_phone_tips)
        }
        // Starts the submit button in the theme's disabled color before the user has typed
        // anything.
        binding.submitButton.apply {
            setFillColor(SkinCompatResources.getColor(this@IdentityVerificationActivity, R.color.global_themeDisableColor))
            refresh()
        }
    }

    override fun observeData() {
        viewModel.apply {
            loading.observe(this@IdentityVerificationActivity) {
                if (it) {
                    LoadingDialog.getInstance().show(this@IdentityVerificationActivity)
                } else {
                    LoadingDialog.getInstance().dismiss()
                }
            }

            errorMessage.observe(this@IdentityVerificationActivity) { message ->
                message.showToast(this@IdentityVerificationActivity, R.drawable.common_ic_exclamatory_mark)
            }

            accountSecurity.observe(this@IdentityVerificationActivity) {
                // Takes the first account entry of each type; the hint is rewritten only for the
                // two code types, so the password hint set in initView stays.
                phoneNumber = it.accounts?.filter {  it.type == "phone" }?.firstOrNull()?.value.toString()
                emailAddress = it.accounts?.filter {  it.type == "email" }?.firstOrNull()?.value.toString()

                if (intent.verificationType == "email_code") {
                    binding.thirdLabel.text = getString(R.string.identity_verification_email_phone_tips, emailAddress)
                } else if (intent.verificationType == "sms_code") {
                    binding.thirdLabel.text = getString(R.string.identity_verification_email_phone_tips, phoneNumber)
                }
            }

            // For password verification there is no toast; the event instead opens the keyboard on
            // the code input.
            codeSent.observe(this@IdentityVerificationActivity) {
                if (intent.verificationType == "sms_code") {
                    getString(R.string.identity_verification_phone_code_send).showToast(
                        this@IdentityVerificationActivity,
                        R.drawable.common_ic_hook
                    )
                } else if (intent.verificationType == "email_code") {
                    getString(R.string.identity_verification_email_code_send).showToast(
                        this@IdentityVerificationActivity,
                        R.drawable.common_ic_hook
                    )
                } else {
                    KeyboardUtil.showKeyboard(binding.etInputCode)
                }
            }

            countdownSeconds.observe(this@IdentityVerificationActivity) {
                // Zero means the countdown has ended, so the label becomes a tappable get-code
                // link again; any other value, including null, shows the remaining time and
                // disables it, e.g. 42 is formatted into the countdown placeholder and taps are
                // ignored.
                if (it != null && it == 0L) {
                    binding.fourthLabel.setText(R.string.login_get_code)
                    binding.fourthLabel.isEnabled = true
                } else {
                    binding.fourthLabel.text = getString(R.string.placeholder_login_countdown, it)
                    binding.fourthLabel.isEnabled = false
                }
            }

            onCertificate.observe(this@IdentityVerificationActivity) {
                // Only a true value finishes the screen, copying the bind flag and account type
                // from the launching Intent into a RESULT_OK result.
                if (it) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("IS_BIND", intent.isBind)
                    resultIntent.putExtra(
                        "ACCOUNT_TYPE",
                        intent.accountType
                    )
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }

            errorCode.observe(this@IdentityVerificationActivity) {
                // Null or empty codes are ignored, and PASSWORD_ERROR is the only code that gets
                // its own toast here.
                if (it == null || it.isEmpty()) return@observe
                if (it == "PASSWORD_ERROR") {
                    getString(R.string.login_incorrect_password).showToast(this@IdentityVerificationActivity, R.drawable.common_ic_exclamatory_mark)
                }
            }
        }
    }

    override fun setEvent() {
        // Submit enablement is recomputed after each edit of the code field, and the password
        // listener below does the same for the password field.
        binding.etInputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                binding.submitButton.isEnabled = checkMissingInput()
            }
        })

        // 密码
        binding.passwordView.setTextChangedListener {
            binding.submitButton.isEnabled = checkMissingInput()
        }

        // fourthLabel acts as the resend button; in password mode a tap does nothing, and the
        // countdown observer keeps it disabled while a countdown runs.
        binding.fourthLabel.onClick {
            if (intent.verificationType == "sms_code") {
                viewModel.sendVerificationCode(intent.isBind)
            } else if (intent.verificationType == "email_code") {
                viewModel.sendEmailCell(intent.isBind)
            }
        }

        // Sends the input to the check for the active type; the password check takes no bind flag,
        // while the email and phone checks pass it along with the typed code.
        binding.submitButton.onClick {
            if (intent.verificationType == "password") {
                viewModel.certificatePassword(binding.passwordView.password)
            } else if (intent.verificationType == "email_code") {
                viewModel.certificateEmail(intent.isBind, binding.etInputCode.textOf())
            } else if (intent.verificationType == "sms_code") {
                viewModel.certificatePhone(intent.isBind, binding.etInputCode.textOf())
            }
        }
    }

    override fun loadData() {
        // Its result reaches the accountSecurity observer, which fills phoneNumber and
        // emailAddress and puts them into the hint.
        viewModel.refreshAccountSecurity()
    }

    /**
     * Returns true when the visible input holds non-blank text, and that result is used directly
     * as the submit button's enabled state; in password mode codeLayout is gone, so text in the
     * code field is not counted.
     */
    private fun checkMissingInput(): Boolean {
        if (binding.codeLayout.visibility == View.VISIBLE) {
            if (binding.etInputCode.textOf().isNotBlank()) {
                return true
            }
        }
        if (binding.passwordLayout.visibility == View.VISIBLE) {
            if (binding.passwordView.password.isNotBlank()) {
                return true
            }
        }
        return false
    }
}
