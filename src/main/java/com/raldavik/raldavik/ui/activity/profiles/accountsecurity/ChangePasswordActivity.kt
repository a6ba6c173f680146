/*
 * Lets the user change their password by typing the current and a new password, with each field
 * able to switch between masked and plain text. The submit button is enabled only while both
 * fields hold non-blank text. Each tap on submit first runs both values through the view model's
 * `checkPassword`, and only then starts `changePassword`. The view model's loading, error and
 * result LiveData drive a loading dialog, toasts, and a move to the success screen that also
 * closes this one.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityChangePasswordBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showKeyboard
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import skin.support.content.res.SkinCompatResources

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    /**
     * Created on first access and shared by the observers and the submit handler, so all of them
     * see the same LiveData.
     */
    val viewModel: AccountSecurityVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.accountSecurityVMFactory()
        ).get(AccountSecurityVM::class.java)
    }

    override fun inflateBinding() = ActivityChangePasswordBinding.inflate(layoutInflater)

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun initView() {
        with(binding) {
            header.setTitle(R.string.change_title)
            // Puts focus on the current-password field so typing can start as soon as the screen
            // opens.
            currentPassword.showKeyboard()
            submit.apply {
                // The disabled color is read through `SkinCompatResources`, so it follows the
                // active skin; `refresh()` is called on the button after the color is set.
                setDisabledColor(SkinCompatResources.getColor(this@ChangePasswordActivity, R.color.global_themeDisableColor))
                refresh()
            }
        }
    }

    override fun observeData() {
        with(viewModel) {
            loading.observe(this@ChangePasswordActivity) { isShow ->
                if (isShow) LoadingDialog.getInstance().show(this@ChangePasswordActivity)
                else LoadingDialog.getInstance().dismiss()
            }

            errorMessage.observe(this@ChangePasswordActivity) {
                it.showToast(this@ChangePasswordActivity, R.drawable.common_ic_exclamatory_mark)
            }

            // Null or empty codes are skipped, so an empty value produces no toast.
            errorCode.observe(this@ChangePasswordActivity) { errorCode ->
                if (errorCode.isNullOrEmpty()) return@observe

                // Only this code shows the incorrect-password toast; any other non-empty code is
                // ignored by this observer.
                if (errorCode == "PASSWORD_ERROR") {
                    getString(R.string.login_incorrect_password)
                        .showToast(this@ChangePasswordActivity, R.drawable.common_ic_exclamatory_mark)
                }
            }

            // A false result does nothing here, so the form stays open for another try.
            changePasswordResult.observe(this@ChangePasswordActivity) { success ->
                if (success) {
                    //修改成功
                    AccountChangeSuccessActivity.start(
                        this@ChangePasswordActivity,
                        "changePassword"
                    )
                    // Closing this screen after the success screen starts means going back does
                    // not return to the filled-in form.
                    finish()
                }
            }
        }
    }

    override fun setEvent() {
        with(binding) {
            // Toggle between plain text and masked password input
            currentEye.onClick {
                // Any inputType other than exactly the visible-password value counts as masked, so
                // the first tap always reveals the text whatever type the layout set.
                if (currentPassword.inputType != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    currentEye.setText(R.string.icon_font_see)
                    currentPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                    // Puts the cursor back at the end of the text after the input type changes.
                    currentPassword.setSelection(currentPassword.length())
                } else {
                    currentEye.setText(R.string.icon_font_see_line)
                    currentPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    currentPassword.setSelection(currentPassword.length())
                }
            }

            newEye.onClick {
                if (newPassword.inputType != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    newEye.setText(R.string.icon_font_see)
                    newPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                    newPassword.setSelection(newPassword.length())
                } else {
                    newEye.setText(R.string.icon_font_see_line)
                    newPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    newPassword.setSelection(newPassword.length())
                }
            }

            currentPassword.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The button state is re-checked after every edit, so clearing either field
                    // disables it again.
                    binding.submit.isEnabled = canSubmit()
                }
            })

            newPassword.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.submit.isEnabled = canSubmit()
                }
            })

            submit.onClick {
                // Both passwords must pass `checkPassword` before any request is sent; if either
                // fails, the tap does nothing more here.
                if (viewModel.checkPassword(currentPassword.textOf())
                    && viewModel.checkPassword(newPassword.textOf())
                ) {
                    viewModel.changePassword(
                        binding.currentPassword.textOf(),
                        binding.newPassword.textOf()
                    )
                }
            }
        }
    }

    private fun canSubmit(): Boolean {
        // `isBlank` treats a whitespace-only entry as empty, so "   " in either field keeps the
        // button disabled.
        return !binding.currentPassword.textOf().isBlank() &&
            !binding.newPassword.textOf().isBlank()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }
}
