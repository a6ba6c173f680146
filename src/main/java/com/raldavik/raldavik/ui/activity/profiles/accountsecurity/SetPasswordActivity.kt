/*
 * Collects a new login password, checks it through AccountSecurityVM, submits it, and reacts to
 * the view model's LiveData streams. initView prepares the form and paints the next button in the
 * theme's disabled color. setEvent enables that button only while the field holds non-blank text,
 * and on click runs checkPassword before submitPassword. observeData shows or hides the shared
 * loading dialog, shows error messages as toasts and maps the "PASSWORD_ERROR" code to a localized
 * toast. On success it opens AccountChangeSuccessActivity with "setPassword" and closes this
 * screen.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivitySetPasswordBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.setupPasswordInput
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import skin.support.content.res.SkinCompatResources

/**
 * @Description 用户登录密码
 */
class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding>() {

    companion object Launcher {

        fun start(context: Context) = context.startActivity(
            Intent(context, SetPasswordActivity::class.java)
        )
    }

    /**
     * Built lazily on first use through the factory; ViewModelProvider scopes it to this activity,
     * so the same instance is returned on later accesses.
     */
    val viewModel: AccountSecurityVM by lazy {
        ViewModelProvider(this, ViewModelFactories.accountSecurityVMFactory()).get(AccountSecurityVM::class.java)
    }

    override fun inflateBinding(): ActivitySetPasswordBinding =
        ActivitySetPasswordBinding.inflate(layoutInflater)

    override fun getThemeColorKey(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun initView() {
        binding.header.setTitle(R.string.set_password_title)
        binding.password.setupPasswordInput()
        binding.nextButton.apply {
            // The button starts with the disabled fill color; refresh() is called after
            // setFillColor so the new color is applied.
            setFillColor(SkinCompatResources.getColor(this@SetPasswordActivity, R.color.global_themeDisableColor))
            refresh()
        }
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
        viewModel.errorCode.observe(this) {
            // Null or empty codes are ignored, and any code other than "PASSWORD_ERROR" produces
            // no toast.
            if (it.isNullOrEmpty()) return@observe
            when (it) {
                "PASSWORD_ERROR" -> getString(R.string.login_incorrect_password).showToast(
                    this,
                    R.drawable.common_ic_exclamatory_mark
                )
            }
        }
        viewModel.success.observe(this) {
            // Only a true value navigates; finish() removes this screen so back does not return to
            // the form.
            if (it) {
                AccountChangeSuccessActivity.start(this, "setPassword")
                finish()
            }
        }
    }

    override fun setEvent() {
        binding.password.setTextChangedListener {
            // Whitespace-only input such as "   " counts as blank and keeps the button disabled.
            binding.nextButton.isEnabled = !binding.password.password.isBlank()
        }

        binding.nextButton.onClick {
            // The password is submitted only when checkPassword accepts it; otherwise the click
            // does nothing further here.
            if (!viewModel.checkPassword(binding.password.password)) {
                return@onClick
            }
            viewModel.submitPassword(binding.password.password)
        }
    }
}
