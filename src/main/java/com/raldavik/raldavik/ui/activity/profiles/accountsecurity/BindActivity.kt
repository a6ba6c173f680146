/*
 * Screen that binds an email address or a phone number to the account, chosen by an account-type
 * extra that launch puts on the Intent. initView sets the input style and tips for that type.
 * observeData routes LiveData from configVM and the AccountSecurityVM to the loading dialog,
 * toasts, the countdown and the success exit. setEvent sends verification codes and submits the
 * bind, and loadData requests the country list that supplies the default calling code.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityBindBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import java.security.InvalidParameterException
import skin.support.content.res.SkinCompatResources

class BindActivity : BaseActivity<ActivityBindBinding>(){

    /**
     * Created on first access through the account-security factory, so it is first built by
     * whichever of observeData or setEvent touches it first.
     */
    val viewModel: AccountSecurityVM by lazy {
        ViewModelProvider(this, ViewModelFactories.accountSecurityVMFactory()).get(AccountSecurityVM::class.java)
    }

    companion object Companion {
        /**
         * Kept as an Intent extra through the delegate, so the type survives in the Intent that
         * started this screen and initView and the handlers read it back from there.
         */
        private var Intent.accountType: String by IntentExtraDelegate()

        /**
         * Only "email" and "phone" are acted on later; any other value shows the phone-style
         * input, but sends no code and binds nothing.
         */
        fun launch(context: Context, accountType: String) {
            val intent = Intent(context, BindActivity::class.java)
            intent.accountType = accountType
            context.startActivity(intent)
        }
    }

    override fun initView() {
        binding.header.setTitle(getString(R.string.bind_title))

        // Only "email" selects input style 1; every other value falls back to the phone style 0.
        when(intent.accountType) {
            "email" -> {
                binding.inputView.setInputStyle(1)
                binding.tips.text = getString(R.string.bind_email_tips)
            }
            else -> {
                binding.inputView.setInputStyle(0)
                binding.tips.text = getString(R.string.bind_phone_tips)
            }
        }
        binding.submitButton.apply {
            // The button starts in the disabled color and unfilled; afterInputChanged enables it
            // once the input view reports a usable value.
            setConfig(SkinCompatResources.getColor(this@BindActivity, R.color.global_themeDisableColor))
            setFillFalse()
        }
    }

    override fun observeData() {
        configVM.loading.observe(this) {
            if (it) LoadingDialog.getInstance().show(this)
            else LoadingDialog.getInstance().dismiss()
        }
        configVM.countryList.observe(this) {
            binding.inputView.setDefaultPhoneCode(it)
        }
        viewModel.loading.observe(this) {
            if (it) LoadingDialog.getInstance().show(this)
            else LoadingDialog.getInstance().dismiss()
        }

        viewModel.errorMessage.observe(this) {
            it.showToast(this, R.drawable.common_ic_exclamatory_mark)
        }

        viewModel.codeSent.observe(this) {
            // A success toast appears only when the flag is true and the type is "email" or
            // "phone".
            if (it) {
                when (intent.accountType) {
                    "email" -> getString(R.string.bind_send_email_code_tips)
                        .showToast(this, R.drawable.common_ic_hook)
                    "phone" -> getString(R.string.bind_send_phone_code_tips)
                        .showToast(this, R.drawable.common_ic_hook)
                }
            }

        }

        viewModel.countdownSeconds.observe(this) {
            binding.inputView.setRemainingSecond(it)
        }

        viewModel.bindSuccess.observe(this) {
            if (it) {
                // The event is posted before the success screen opens and this screen finishes.
                RxBusProvider.getInstance().post(14)
                AccountChangeSuccessActivity.start(this, "bind")
                finish()
            }

        }
    }

    override fun setEvent() {
        binding.inputView.afterInputChanged = {
            binding.submitButton.setEnabled(it)
        }

        // The callback argument is the entered email or phone number; a phone code also needs the
        // selected calling code.
        binding.inputView.onGetCodeClick = {
            when (intent.accountType) {
                "email" -> viewModel.sendEmailCode(it)
                "phone" -> viewModel.sendPhoneCode(binding.inputView.getCallingCode(),
                                    it)
            }
        }

        binding.submitButton.onClick {
            try {
                // Invalid input throws InvalidParameterException, which is caught below, so no
                // bind request is made.
                binding.inputView.validateInput()

                when(intent.accountType) {
                    "email" -> viewModel.bindEmail(binding.inputView.getEmail(),binding.inputView.getCode())
                    "phone" -> viewModel.bindPhone(binding.inputView.getCallingCode(),
                            binding.inputView.getPhone(),
                            binding.inputView.getCode())
                }

            } catch (ignore: InvalidParameterException) {
            }
        }
    }

    override fun loadData() {
        configVM.fetchCountryList()
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun inflateBinding(): ActivityBindBinding = ActivityBindBinding.inflate(layoutInflater)
}
