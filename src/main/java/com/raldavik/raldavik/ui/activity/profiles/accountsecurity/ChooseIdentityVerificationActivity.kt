/*
 * Shows which identity-verification methods (SMS code, email code, password) the account offers,
 * and opens `IdentityVerificationActivity` for the method the user taps. The available methods
 * come from the view model's `verifications` list, fetched in `loadData`. `accountType` and
 * `isBind` arrive as Intent extras from `start` and are passed on unchanged to the next screen.
 * The screen is opened for a result with request code 12, and it passes an OK result for request
 * code 11 back to its caller before closing.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityChooseIdentityVerificationBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class ChooseIdentityVerificationActivity: BaseActivity<ActivityChooseIdentityVerificationBinding>() {

    val viewModel: AccountSecurityVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.accountSecurityVMFactory()
        ).get(AccountSecurityVM::class.java)
    }

    /**
     * Only starts the fetch; the results arrive through the `verifications` observer.
     */
    override fun loadData() {
        viewModel.fetchVerifications()
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun initView() {
        with(binding) {
            header.setTitle(getString(R.string.identity_verification_title))
        }
    }

    override fun inflateBinding() = ActivityChooseIdentityVerificationBinding.inflate(layoutInflater)

    override fun observeData() {
        with(viewModel) {
            loading.observe(this@ChooseIdentityVerificationActivity) { isShow ->
                if (isShow) LoadingDialog.getInstance().show(this@ChooseIdentityVerificationActivity)
                else LoadingDialog.getInstance().dismiss()
            }

            errorMessage.observe(this@ChooseIdentityVerificationActivity) {
                it.showToast(this@ChooseIdentityVerificationActivity, R.drawable.common_ic_exclamatory_mark)
            }

            // Each known type reveals its row and divider; unknown types are ignored, and rows are
            // only ever shown here, never hidden again.
            verifications.observe(this@ChooseIdentityVerificationActivity) { list ->
                list.forEach {
                    when(it.type) {
                        "sms_code" -> { binding.smsCode.visible(); binding.lineSmsCode.visible() }
                        "email_code" -> { binding.emailCode.visible(); binding.lineEmailCode.visible() }
                        "password" -> { binding.password.visible(); binding.linePassword.visible() }
                    }
                }
            }

        }

    }

    override fun setEvent() {
        with(binding) {
            password.onClick {
                // `intent` here is the Intent that launched this screen, so `accountType` and
                // `isBind` come from the values set in `start`.
                IdentityVerificationActivity.start(this@ChooseIdentityVerificationActivity, "password", intent.accountType, intent.isBind)
            }

            emailCode.onClick {
                IdentityVerificationActivity.start(this@ChooseIdentityVerificationActivity, "email_code", intent.accountType, intent.isBind)
            }

            smsCode.onClick {
                IdentityVerificationActivity.start(this@ChooseIdentityVerificationActivity, "sms_code", intent.accountType, intent.isBind)
            }
        }
    }

    companion object {

        /**
         * The delegates store these values as extras on the Intent; being private, they can only
         * be set in `start` and read inside this class.
         */
        private val accountTypeProp = IntentExtraDelegate()
        private var Intent.accountType by accountTypeProp

        private val isBindProp = BooleanIntentExtra()
        private var Intent.isBind by isBindProp

        fun start(context: Activity, accountType: String, isBind: Boolean?) {
            // Needs an Activity, because the screen is started for a result; the caller gets
            // request code 12 back.
            context.startActivityForResult(Intent(context, ChooseIdentityVerificationActivity::class.java).apply {
                this.accountType = accountType
                // A null `isBind` defaults to true.
                this.isBind = isBind ?: true
            }, 12)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, or results other than OK, leave this screen open; on success the
        // returned data is forwarded unchanged to whoever started this screen.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
