/*
 * Lets the user change or unbind one linked sign-in account, chosen by the account type in the
 * launching intent. Change asks the view model for verifications. If any exist, an identity
 * verification screen opens. Otherwise, or when a request-code-12 result arrives,
 * dispatchAccountType starts the binding flow for that type. Facebook results reach the callback
 * through callbackManager, and WeChat codes are read back from CurrencyHelper on resume. A
 * successful bind posts bus key 14, which this screen itself listens for and closes on.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityChangeUnbindBinding
import com.raldavik.raldavik.ext.IntExtraDelegate
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.WeChatManager
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import helper.CurrencyHelper

class ChangeOrUnbindActivity : BaseActivity<ActivityChangeUnbindBinding>() {

    val accountSecurityVm by lazy {
        ViewModelProvider(this, ViewModelFactories.accountSecurityVMFactory())[AccountSecurityVM::class.java]
    }

    /**
     * One manager per activity; it is registered in loadData and unregistered in onDestroy, so the
     * callback lives exactly as long as the screen.
     */
    private val callbackManager = CallbackManager.Factory.create()


    override fun loadData() {
        applyToolbarTitle()
        // A Facebook login success is turned into a bind request with the token and user id;
        // cancelling is ignored and errors only show a toast.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                accountSecurityVm.bindFacebook(result.accessToken.token, result.accessToken.userId)
            }

            override fun onCancel() {

            }

            override fun onError(error: FacebookException) {
                error.message.showToast(
                    this@ChangeOrUnbindActivity,
                    R.drawable.common_ic_exclamatory_mark
                )
            }
        })
    }

    override fun observeData() {
        // Key 14 is posted by the bind results below and closes this page
        RxBusProvider.getInstance().bindLifecycle(this)
            .code(14)
            .subscribe {
                finish()
            }

        // The shared LoadingDialog follows the flag; any value other than true, including null,
        // dismisses it.
        accountSecurityVm.loading.observe(this) {
            if (it == true) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        accountSecurityVm.errorMessage.observe(this) {
            it.showToast(this, R.drawable.common_ic_exclamatory_mark)
        }

        // A non-empty list sends the user through identity verification first (with the flag set
        // to true); an empty list goes straight to the binding flow.
        accountSecurityVm.verifications.observe(this) {
            if (it.isNotEmpty()) {
                ChooseIdentityVerificationActivity.start(
                    this,
                    intent.accountType,
                    true
                )
            } else {
                dispatchAccountType(intent.accountType)
            }
        }

        // Only a true value posts key 14, which the subscriber above turns into finish().
        accountSecurityVm.bindSuccess.observe(this) {
            if (it == true) RxBusProvider.getInstance().post(14)
        }
    }

    override fun setEvent() {
        binding.changeButton onClick {
            // Apple accounts cannot be changed here, so a toast replaces the verification request.
            if (intent.accountType == "apple") {
                getString(R.string.account_security_use_ios_change).showToast(
                    this,
                    R.drawable.common_ic_exclamatory_mark
                )
            } else {
                accountSecurityVm.fetchVerifications()
            }
        }
        binding.unbindButton onClick {
            // Unbinding is refused when accountBindNumber is 1 or less: for example 1 shows the
            // error toast while 2 opens UnBindActivity.
            if (intent.accountBindNumber <= 1) {
                getString(R.string.identity_verification_unbind_error).showToast(
                    this,
                    R.drawable.common_ic_exclamatory_mark
                )
            } else {
                UnBindActivity.start(this, intent.accountType)
            }
        }
    }

    private fun dispatchAccountType(accountType: String) {
        // Phone and email both open BindActivity with the intent's account type; any other value,
        // such as the fallback from a missing extra, does nothing.
        when (accountType) {
            "phone",
            "email" -> BindActivity.launch(
                this,
                intent.accountType
            )
            "wechat" -> {
                WeChatManager.getLazyInstance().sendLoginRequest()
            }
            "facebook" -> {
                LoginManager.getInstance().logInWithReadPermissions(
                    this,
                    listOf("public_profile")
                )
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * 回调需要 . 否则拿不到 授权结果
         */
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // Only request code 12 with RESULT_OK is acted on; its ACCOUNT_TYPE extra picks the
        // binding flow.
        when (requestCode) {
            12 -> {
                if (resultCode == RESULT_OK) {
                    dispatchAccountType(data?.getStringExtra("ACCOUNT_TYPE") ?: "")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginManager.run {
            getInstance().unregisterCallback(callbackManager)
            // Logging out of the Facebook session here means the next Facebook bind starts a new
            // login.
            getInstance().logOut()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with pendingCode in onResume, which is read once the user comes back to this
        // screen.
        CurrencyHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        // A non-null code is forwarded to bindWeChat; null means there is nothing to bind.
        CurrencyHelper.pendingCode()?.let {
            accountSecurityVm.bindWeChat(it)
        }
    }

    override fun inflateBinding(): ActivityChangeUnbindBinding =
        ActivityChangeUnbindBinding.inflate(layoutInflater)

    companion object Launcher {

        // Extension properties backed by intent extras; being private, only launch writes them and
        // this activity reads them.
        private var Intent.accountType by IntentExtraDelegate()
        private var Intent.accountBindNumber by IntExtraDelegate()

        fun launch(context: Context, accountType: String, accountBindNumber: Int) {
            Intent(context, ChangeOrUnbindActivity::class.java).also {
                it.accountType = accountType
                it.accountBindNumber = accountBindNumber
            }.run(context::startActivity)
        }
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    private fun applyToolbarTitle() {
        // Only four types get a title; apple and unknown types keep the default title.
        when (intent.accountType) {
            "phone" ->
                binding.titleBar.setTitle(getString(R.string.account_security_mobile))
            "email" ->
                binding.titleBar.setTitle(getString(R.string.account_security_email))
            "wechat" ->
                binding.titleBar.setTitle(getString(R.string.account_security_wechat))
            "facebook" ->
                binding.titleBar.setTitle(getString(R.string.account_security_facebook))
        }
    }
}
