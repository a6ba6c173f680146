/*
 * Confirms the unlinking of one sign-in account type passed in at launch, then calls the matching
 * unbind method on AccountSecurityVM. The next button asks the view model for verifications. A
 * non-empty list sends the user to ChooseIdentityVerificationActivity, while an empty list unbinds
 * at once. A returned result with request code 12, RESULT_OK and a non-null "ACCOUNT_TYPE" extra
 * also triggers the unbind. On unbindSuccess it posts 14 on the RxBus, opens
 * AccountChangeSuccessActivity with "unbind" and finishes. Loading state and error messages are
 * shown as a loading dialog and toasts.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityUnbindBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

/**
 * @Description 解绑账号确认
 */
class UnBindActivity : BaseActivity<ActivityUnbindBinding>() {

    companion object Launcher {
        /**
         * A single delegate held by the companion backs the accountType extension property on
         * every Intent.
         */
        private val intentDelegate = IntentExtraDelegate()
        /**
         * The account type travels as an Intent extra through the delegate. start() writes it, and
         * initView() and unbindAccount() read it back from this activity's intent.
         */
        private var Intent.accountType: String by intentDelegate

        /**
         * Callers should pass one of "wechat", "apple", "email", "phone" or "facebook"; any other
         * value yields an empty account name and no unbind call.
         */
        fun start(context: Context, accountType: String) {
            val intent = Intent(context, UnBindActivity::class.java)
            intent.accountType = accountType
            context.startActivity(intent)
        }
    }

    val viewModel: AccountSecurityVM by lazy {
        ViewModelProvider(this, ViewModelFactories.accountSecurityVMFactory()).get(AccountSecurityVM::class.java)
    }

    override fun inflateBinding(): ActivityUnbindBinding =
        ActivityUnbindBinding.inflate(layoutInflater)

    override fun getThemeColorKey(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun initView() {
        binding.header.setTitle(getString(R.string.unbind_title))
        // An unrecognized type falls to the else branch, so both texts below are formatted with an
        // empty name.
        val accountName = when (intent.accountType) {
            "wechat" -> getString(R.string.account_security_wechat)
            "apple" -> getString(R.string.account_security_apple)
            "email" -> getString(R.string.account_security_email)
            "phone" -> getString(R.string.account_security_mobile)
            "facebook" -> getString(R.string.account_security_facebook)
            else -> ""
        }
        binding.accountText.text = getString(R.string.unbind_account, accountName)
        binding.unbindTipsText.text = getString(R.string.unbind_tips, accountName)
    }

    override fun observeData() {
        viewModel.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        viewModel.errorMessage.observe(this) {
            it.showToast(this, R.drawable.common_ic_exclamatory_mark)
        }
        viewModel.verifications.observe(this) {
            // Example: an empty verification list skips identity checks and calls unbindAccount()
            // directly.
            if (it.isNotEmpty()) {
                ChooseIdentityVerificationActivity.start(this, intent.accountType, false)
            } else {
                unbindAccount()
            }
        }
        viewModel.unbindSuccess.observe(this) {
            if (it) {
                // The value 14 is posted on the shared bus before the success screen opens and
                // this activity finishes, so bus subscribers receive it first.
                RxBusProvider.getInstance().post(14)
                AccountChangeSuccessActivity.start(this, "unbind")
                finish()
            }
        }
    }

    override fun setEvent() {
        binding.nextButton.onClick {
            viewModel.fetchVerifications()
        }
        binding.cancelButton.onClick {
            finish()
        }
    }

    private fun unbindAccount() {
        // There is no else branch, so an unrecognized account type sends no unbind request and
        // unbindSuccess never fires.
        when (intent.accountType) {
            "wechat" -> viewModel.unbindWechat()
            "apple" -> viewModel.unbindApple()
            "email" -> viewModel.unbindEmail()
            "phone" -> viewModel.unbindPhone()
            "facebook" -> viewModel.unbindFacebook()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The returned extra is only checked for non-null; unbindAccount() still uses this
            // activity's own accountType, not the returned value.
            12 -> if (resultCode == Activity.RESULT_OK) {
                data?.getStringExtra("ACCOUNT_TYPE")?.let {
                    unbindAccount()
                }
            }
        }
    }
}
