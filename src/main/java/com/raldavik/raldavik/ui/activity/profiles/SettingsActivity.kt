/*
 * Settings screen that shows the cache size, the app version and, for logged-in users, account
 * options, and routes each tap to a sub-screen or action. Sign-out has two paths. With no stored
 * token it calls logout() directly. Otherwise it asks LoginVM to log out and waits for
 * logoutSuccess to call logout(). logout() clears the login state and then opens either the login
 * screen or the main screen, depending on a flag in the shop core data. An RxBus event with code 5
 * closes the screen.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.ActivitySettingsBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountSecurityActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.viewmodel.login.LoginVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import helper.CurrencyHelper

class SettingsActivity : com.raldavik.raldavik.base.BaseActivity<com.raldavik.raldavik.databinding.ActivitySettingsBinding>() {

    /**
     * Created on first use in initView. Its result callback only reveals the new-version badge and
     * never hides it again.
     */
    private val versionChecker by lazy {
        com.raldavik.raldavik.support.VersionChecker(
            this, true, true
        ).apply {
            resultCallback = {
                binding.newVersionBadge.visible()
            }
        }
    }

    /**
     * Built with a custom factory and scoped to this activity's ViewModelStore, so observers in
     * observeData and the sign-out request share one instance.
     */
    private val loginVM by lazy {
        ViewModelProvider(
            this, com.raldavik.raldavik.util.ViewModelFactories.loginVMFactory()
        ).get(LoginVM::class.java)
    }

    // Taps on the hidden debug area; more than 10 reveal the token
    private var clickCount = 0

    override fun getThemeColorKey(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun initView() {
        // Computed once here. The clear-cache handler overwrites this text rather than recomputing
        // it.
        binding.cacheSize.text =
            com.raldavik.raldavik.util.CacheManager.getTotalCacheSize(this)
        binding.versionCode.text =
            getString(R.string.settings_version_code, "1.21.11")

        // 版本更新
        versionChecker.showUpgradeIfNeeded()

        // Visibility is decided once, at view setup, from the login state at that moment.
        if (com.raldavik.raldavik.support.LoginStatusManager.getInstance().isLoggedIn()) {
            binding.accountSecurity.visible()
            binding.signOut.visible()
        } else {
            binding.accountSecurity.gone()
            binding.signOut.gone()
        }
    }

    override fun observeData() {
        // The subscription is tied to this activity's lifecycle, so it ends when the screen is
        // destroyed.
        RxBusProvider.getInstance().bindLifecycle(this).code(5).subscribe {
            finish()
        }

        // The dialog is a shared instance, shown and dismissed purely by the loginLoading value.
        loginVM.loginLoading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        // A false value does nothing. Only true leads to the local logout and navigation.
        loginVM.logoutSuccess.observe(this) {
            if (it) {
                logout()
            }
        }
        loginVM.toastMessage.observe(this) {
            it.showToast(this)
        }
    }

    override fun setEvent() {
        binding.notificationSettings.onClick {
            NotificationSettingsActivity.start(
                this
            )
        }
        binding.legal.onClick {
            LegalActivity.start(this)
        }
        binding.clearCache.onClick {
            com.raldavik.raldavik.util.CacheManager.clearAllCache(this)
            binding.cacheSize.text = "0B"
        }
        binding.checkVersion.onClick {
            versionChecker.checkUpdate()
        }
        binding.signOut.onClick {
            // A null user, a null token and a blank token all skip the server request and log out
            // locally at once.
            if (com.raldavik.raldavik.support.LoginStatusManager.getInstance().getUser()?.token.isNullOrBlank()) {
                logout()
            } else {
                loginVM.requestLogout()
            }
        }
        binding.accountSecurity.onClick {
            AccountSecurityActivity.start(this)
        }
        binding.debugTrigger.onClick {
            // The counter never resets while the screen is open, so every tap after the eleventh
            // rewrites the same text.
            clickCount++
            if (clickCount > 10) {
                binding.debugInfo.text = CurrencyHelper.getToken()
            }
        }
    }

    private fun logout() {
        // The login state is cleared before navigating, so the target screen sees the user as
        // logged out.
        com.raldavik.raldavik.support.LoginStatusManager.getInstance().logout()
        R.string.login_out.showToast(this)
        val analysisConfig =
            com.raldavik.raldavik.support.ShopCoreDataConfigurator.getInstance().getCoreData().examineCollection
        // A null examineCollection counts as not forcing login, so the user goes to MainActivity.
        if (analysisConfig != null && analysisConfig.isForceLogin) {
            LoginActivity.start(this)
        } else {
            MainActivity.start(this)
        }
    }

    override fun inflateBinding(): ActivitySettingsBinding {
        return ActivitySettingsBinding.inflate(layoutInflater).apply {
            // Gives the inflated layout a reference to this activity.
            setActivity(this@SettingsActivity)
        }
    }

    companion object Launcher {
        /**
         * Starts the screen with a plain explicit intent and no extras or flags.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context, SettingsActivity::class.java
                )
            )
        }
    }
}
