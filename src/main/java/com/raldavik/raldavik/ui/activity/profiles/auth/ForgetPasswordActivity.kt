/*
 * Runs a password reset screen with three flows, chosen by the integer extra that start writes: 2
 * is phone plus code, 3 is an emailed link, and 4 is email plus code. initView uses that value to
 * set the input style, tips, button text and agreement visibility. setEvent uses the same value to
 * send code requests and submissions to RegisterVM. observeData turns view model LiveData into a
 * loading dialog, toasts and a countdown, and closes the screen on success. The header close
 * button closes the screen by posting event 13 on the Rx bus, which this activity's own
 * subscription turns into finish.
 */
package com.raldavik.raldavik.ui.activity.profiles.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityForgetPasswordBinding
import com.raldavik.raldavik.ext.IntExtraDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.SpanBuilder
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.profiles.LegalDetailActivity
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.RegisterVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import java.security.InvalidParameterException
import skin.support.content.res.SkinCompatResources

class ForgetPasswordActivity :
    BaseActivity<ActivityForgetPasswordBinding>() {
    /**
     * Created lazily with the registerVM factory, so it is first built when observeData or
     * setEvent touches it.
     */
    private val registerVM: RegisterVM by lazy {
        ViewModelProvider(this, ViewModelFactories.registerVMFactory()).get(RegisterVM::class.java)
    }
    companion object {
        /**
         * Extension property that stores and reads the login type as an int extra through
         * IntExtraDelegate; it is private to the companion but still usable from the activity
         * body.
         */
        private var Intent.loginTypeId by IntExtraDelegate()

        /**
         * The type is written into the Intent before launch; a value other than 2, 3 or 4 matches
         * no branch in initView or setEvent, so the layout defaults stay and submitting sends
         * nothing.
         */
        fun start(context: Context, loginType: Int) {
            Intent(context, ForgetPasswordActivity::class.java).apply {
                loginTypeId = loginType
            }.also {
                context.startActivity(it)
            }
        }
    }

    private fun setupAgreementText() {
        val agreement = getString(R.string.login_agreement)
        val agreementService = getString(R.string.login_terms_of_service)
        val agreementPrivacyPolicy = getString(R.string.login_privacy_policy)
        // Each clickable span is found by locating its phrase inside the full agreement text; for
        // example, a 16-character phrase found at index 20 gives a span from 20 up to 36.
        val indexOfService = agreement.indexOf(agreementService)
        val endIndexOfService = indexOfService + agreementService.length
        val indexOfPrivacyPolicy = agreement.indexOf(agreementPrivacyPolicy)
        val endIndexOfPrivacyPolicy = indexOfPrivacyPolicy + agreementPrivacyPolicy.length
        // Captured so the click lambdas can pass the activity to the open helpers.
        val activity = this

        SpanBuilder(this, agreement)
            .setClickSpan(indexOfService, endIndexOfService) {
                openTermsOfService(activity, agreementService, it)
            }
            .setClickSpan(indexOfPrivacyPolicy, endIndexOfPrivacyPolicy) {
                openPrivacyPolicy(activity, agreementPrivacyPolicy, it)
            }
            .into(binding.tvAgreement)
    }

    override fun initView() {
        binding.header.setTitle(R.string.reset_email_password_title)
        binding.header.setRightIcon(R.drawable.common_ic_close)
        binding.header.setRightIconVisible(true)
        binding.submitButton.setDisabledColor(SkinCompatResources.getColor(this, R.color.global_themeDisableColor))
        // Refreshed after the disabled colour is set so the button redraws with the skin colour.
        binding.submitButton.refresh()
        binding.inputView.setup()
        // 2: phone and code, 3: email link, 4: email and code
        when (intent.loginTypeId) {
            // The code flows (2 and 4) show the agreement text, and the link flow (3) hides it;
            // the number passed to setInputStyle is the input view's own style code.
            2 -> {
                binding.inputView.setInputStyle(4)
                binding.tvAgreement.visible()
                binding.verificationTipsText.text = getString(R.string.reset_phone_verification_tips)
                binding.submitButton.text = getString(R.string.reset_email_submit)
            }
            3 -> {
                binding.inputView.setInputStyle(7)
                binding.tvAgreement.gone()
                binding.verificationTipsText.text = getString(R.string.reset_email_verification_link_tips)
                binding.submitButton.text = getString(R.string.reset_email_send)
            }
            4 -> {
                binding.inputView.setInputStyle(5)
                binding.tvAgreement.visible()
                binding.verificationTipsText.text = getString(R.string.reset_email_verification_tips)
                binding.submitButton.text = getString(R.string.reset_email_submit)
            }
        }
        // Runs for every type, including the link flow where the agreement view is hidden.
        setupAgreementText()
    }

    override fun observeData() {
        // This observer and the registerVM loading observer share one LoadingDialog instance, so a
        // false from either source dismisses the dialog.
        configVM.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        configVM.countryList.observe(this) {
            binding.inputView.setDefaultPhoneCode(it)
        }
        registerVM.getRequestLoading().observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        registerVM.getToastMessage().observe(this) { msg ->
            msg.showToast(this, R.drawable.common_ic_exclamatory_mark)
        }
        // A sent code starts the input view's countdown, and the countdown values below update its
        // remaining seconds.
        registerVM.codeSent.observe(this) {
            binding.inputView.startCountDown()
        }
        registerVM.countdown.observe(this) {
            binding.inputView.setRemainingSecond(it)
        }
        // Only a true value shows the success toast and closes the screen.
        registerVM.getResetSuccess().observe(this) { success ->
            if (success) {
                getString(R.string.reset_email_success)
                    .showToast(this, R.drawable.common_ic_hook)
                finish()
            }
        }
        // A non-null link opens EmailSentActivity with its code, and this screen stays open
        // underneath.
        registerVM.emailLink.observe(this) { emailLink ->
            if (emailLink != null) {
                EmailSentActivity.start(this, true, emailLink.code)
            }
        }
        // Bound to this activity's lifecycle; any post of code 13, from here or elsewhere,
        // finishes this screen.
        RxBusProvider.getInstance().bindLifecycle(this)
            .code(13)
            .subscribe { finish() }
    }

    override fun setEvent() {
        binding.header.setOnRightIconClick {
            binding.inputView.hideKeyboard()
            // Closing goes through the bus instead of calling finish directly, so other
            // subscribers to code 13 also react.
            RxBusProvider.getInstance().post(13)
        }
        // The submit button's enabled state follows the input view's callback after each change.
        binding.inputView.afterInputChanged = { enable ->
            binding.submitButton.setEnabled(enable)
        }
        // Type 3 has no branch because the link flow requests no code.
        binding.inputView.onGetCodeClick = { _ ->
            when (intent.loginTypeId) {
                2 -> {
                    registerVM.fetchResetPhoneCode(binding.inputView.getPhone(), binding.inputView.getCallingCode())
                }
                4 -> {
                    registerVM.fetchResetEmailCode(binding.inputView.getEmail())
                }
            }
        }
        binding.submitButton.onClick {
            // When validate throws InvalidParameterException, the empty catch stops the request
            // and nothing is sent; other exceptions are not caught.
            try {
                binding.inputView.validate()
                when (intent.loginTypeId) {
                    2 -> {
                        registerVM.resetPasswordByPhone(binding.inputView.getPhone(), binding.inputView.getCode(), binding.inputView.getPassword(), binding.inputView.getCallingCode())
                    }
                    3 -> {
                        registerVM.sendResetEmailLink(binding.inputView.getEmail())
                    }
                    4 -> {
                        registerVM.resetPasswordByEmail(binding.inputView.getEmail(), binding.inputView.getCode(), binding.inputView.getPassword())
                    }
                }
            } catch (e: InvalidParameterException) {
            }
        }
        binding.backText.onClick {
            finish()
        }
    }

    override fun inflateBinding(): ActivityForgetPasswordBinding {
        return ActivityForgetPasswordBinding.inflate(layoutInflater).also {
            // Hands the activity to the layout's binding variable so the layout can refer to it.
            it.forgetPasswordActivity = this
        }
    }

    override fun loadData() {
        // The fetched country list reaches the countryList observer, which sets the default phone
        // code.
        configVM.fetchCountryList()
    }

    override fun getThemeColorKey(): String {
        return "WHITE"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return for request code 10 closes this screen; other results leave it
        // open.
        if(requestCode == 10 && resultCode == RESULT_OK){
            finish()
        }
    }

    /**
     * Opens LegalDetailActivity with the clicked phrase and the key "terms_service";
     * openPrivacyPolicy below does the same with "privacy_policy".
     */
    private fun openTermsOfService(activity: Activity, agreementService: String, view: View) {
        LegalDetailActivity.start(activity, agreementService, "terms_service")
    }
    private fun openPrivacyPolicy(activity: Activity, agreementPrivacyPolicy: String, view: View) {
        LegalDetailActivity.start(activity, agreementPrivacyPolicy, "privacy_policy")
    }
}
