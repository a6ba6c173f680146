/*
 * Screen for deleting the account: tapping a text view opens a confirm/cancel alert, and only
 * confirming calls the view model's deleteAccount. Two observed values from that view model drive
 * the screen: loading shows or hides the shared loading dialog, and deleteSuccess, when true, logs
 * out and then opens MainActivity.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityDeleteAccountBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog

/**
 * 删除账号页面,跟账号安全页复用了vm层.
 */
class DeleteAccountActivity : BaseActivity<ActivityDeleteAccountBinding>() {

    /**
     * Scoped to this activity through ViewModelProvider(this), so it survives configuration
     * changes; it is first built when observeData or the confirm callback reads it.
     */
    private val vm by lazy {
        ViewModelProvider(this, ViewModelFactories.accountSecurityVMFactory()).get(AccountSecurityVM::class.java)
    }

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, DeleteAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun inflateBinding(): ActivityDeleteAccountBinding {
        return ActivityDeleteAccountBinding.inflate(layoutInflater)
    }

    override fun observeData() {
        // The shared loading dialog follows vm.loading both ways, so each true needs a
        // matching false to dismiss it.
        vm.loading.observe(this) { showLoading ->
            if (showLoading) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        //删除账号成功
        vm.deleteSuccess.observe(this@DeleteAccountActivity) { success ->
            if (success) {
                // A false value does nothing; on true, logout runs before MainActivity.start
                // receives "profiles" and true.
                LoginStatusManager.getInstance().logout()
                MainActivity.start(this, "profiles", true)
            }
        }
    }

    /**
     * Always the same fixed key, never null despite the nullable return type.
     */
    override fun getThemeColorKey(): String? {
        return "GLOBAL_THEME_COLOR"
    }

    override fun setEvent() {
        binding.variousTextView.onClick {
            // Cancelling does nothing further here, and each confirmation triggers its own
            // deleteAccount call.
            AlertDialogUtil.showAlertDialog(
                this,
                getString(R.string.account_security_confirm_delete),
                getString(R.string.account_security_understood),
                getString(R.string.common_confirm),
                getString(R.string.common_cancel),
                onConfirm = {
                    vm.deleteAccount()
                }
            )
        }
    }
}
