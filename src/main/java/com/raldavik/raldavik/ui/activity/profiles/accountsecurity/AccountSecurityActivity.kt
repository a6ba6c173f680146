/*
 * Lists the user's linked login accounts and routes taps into bind, change-or-unbind, or
 * verification-first flows. Two fields carry state across these asynchronous steps: accountType
 * and setPasswordPending. A tap on an unbound account, or on the set-password row, calls
 * fetchVerifications. The verifications observer then either continues at once or opens
 * ChooseIdentityVerificationActivity. A result with request code 12 resumes that same choice in
 * onActivityResult. Facebook login results reach the registered callback through callbackManager
 * in onActivityResult, while a WeChat code is picked up in onResume.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import helper.CurrencyHelper
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.Account
import com.raldavik.raldavik.databinding.ActivityAccountSecurityBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.WeChatManager
import com.raldavik.raldavik.ui.adapter.profiles.AccountAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AccountSecurityActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getThemeColorKey(): String
        = "GLOBAL_THEME_COLOR"

    /**
     * This holds the type of the last tapped account, and startBindFlow reads it. It is replaced
     * by the ACCOUNT_TYPE extra on a verification result. A missing extra gives "", which matches
     * no branch of startBindFlow, so nothing starts.
     */
    private var accountType = "phone"

    // Set when the user asked to set a password, so that a passed verification opens that screen
    private var setPasswordPending = false

    /**
     * Email and phone open BindActivity. Facebook starts an SDK login whose outcome arrives
     * through the callback registered in initView. WeChat sends a request whose code is read back
     * in onResume. Any other type, such as "apple", does nothing.
     */
    private fun startBindFlow() {
        when (accountType) {
            "email", "phone" -> {
                BindActivity.launch(this, accountType)
            }
            "facebook" -> {
                LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
            }
            "wechat" -> {
                WeChatManager.getLazyInstance().sendLoginRequest()
            }
        }
    }

    /**
     * This must be fed every onActivityResult, or the Facebook callback never fires.
     */
    private val callbackManager = CallbackManager.Factory.create()

    val accountAdapter by lazy {
        AccountAdapter().apply {
            // accountType is set before handling the tap because the later asynchronous steps read
            // it instead of the item.
            onItemClickListener = { item ->
                accountType = item.type
                handleAccountClick(item)
            }
        }
    }
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.accountSecurityVMFactory()).get(
            AccountSecurityVM::class.java
        )
    }

    private fun handleAccountClick(account: Account) {
        when {
            // An unbound Apple account only shows a toast and never reaches the bind flow.
            account.type == "apple" && account.isBind.not() -> {
                getString(R.string.account_security_use_ios).showToast(
                    this,
                    R.drawable.common_ic_exclamatory_mark
                )
            }
            account.isBind -> {
                // This counts the bound accounts in the latest accountSecurity value. It falls
                // back to 0 when nothing has loaded yet.
                val bindCount = viewModel.accountSecurity.value?.accounts?.count {
                    it.isBind
                } ?: 0
                ChangeOrUnbindActivity.launch(this, account.type, bindCount)
            }
            else -> {
                // Clearing the flag makes the verification outcome lead to binding the tapped
                // account rather than to setting a password.
                setPasswordPending = false
                viewModel.fetchVerifications()
            }
        }
    }

    override fun initView() {
        binding.toolbar.setTitle(R.string.settings_account_security)

        // The callback is registered here once and unregistered in onDestroy.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                viewModel.bindFacebook(loginResult.accessToken.token, loginResult.accessToken.userId)
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
                error.message.showToast(this@AccountSecurityActivity, R.drawable.common_ic_exclamatory_mark)
            }
        })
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

        viewModel.accounts.observe(this) {
            accountAdapter.setNewData(it.toMutableList())
        }

        viewModel.bindSuccess.observe(this) {
            viewModel.refreshAccountSecurity()
        }

        // An empty list means no identity check is needed, so the pending action runs immediately.
        // For example, tapping an unbound "email" with an empty list opens BindActivity with
        // "email". A non-empty list first sends the user through verification.
        viewModel.verifications.observe(this) {
            if (it.isEmpty()) {
                if (setPasswordPending) {
                    setPasswordPending = false
                    SetPasswordActivity.start(this)
                } else {
                    startBindFlow()
                }
            } else {
                ChooseIdentityVerificationActivity.start(this, accountType, true)
            }
        }
    }

    override fun setEvent() {
        // The flag makes both the verifications observer and the request-12 result open
        // SetPasswordActivity instead of a bind flow.
        binding.setPasswordView.onClick {
            viewModel.fetchVerifications()
            setPasswordPending = true
        }

        binding.changePasswordView.onClick {
            ChangePasswordActivity.start(this)
        }

        binding.deleteAccountView.onClick {
            DeleteAccountActivity.start(this)
        }
    }

    override fun inflateBinding() = ActivityAccountSecurityBinding.inflate(layoutInflater).apply {
        this.activity = this@AccountSecurityActivity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)

        // The returned ACCOUNT_TYPE replaces accountType before the pending action continues, and
        // the flag is consumed so it fires only once.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            accountType = data?.getStringExtra("ACCOUNT_TYPE") ?: ""
            if (setPasswordPending) {
                setPasswordPending = false
                SetPasswordActivity.start(this)
            } else startBindFlow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        LoginManager.getInstance().apply {
            unregisterCallback(callbackManager)

            // Logging out after unregistering means the Facebook session used for binding does not
            // outlive this screen.
            logOut()
        }
    }

    override fun onPause() {
        super.onPause()

        CurrencyHelper.pause()
    }

    override fun onResume() {
        super.onResume()

        // Refreshing on every resume makes the list reflect changes made on screens opened from
        // here.
        viewModel.refreshAccountSecurity()

        // A non-null pending WeChat code, obtained after sendLoginRequest, is sent to bindWeChat
        // on return to this screen.
        CurrencyHelper.pendingCode()?.apply {
            viewModel.bindWeChat(this)
        }
    }
}
