/*
 * Asks ConfigVM for upgrade information about this app and turns the answer into a boolean result
 * callback and, for some modes, an upgrade dialog. Construction wires up the observers. The
 * context must be an AppCompatActivity, which serves as both lifecycle owner and ViewModel store
 * owner. An optional loading dialog follows the view model's loading flag, and clickCheck chooses
 * the upgrade observer. startCheck then triggers the request, so resultCallback should be set
 * before the answer arrives; showUpgradeIfNeeded can later replay the dialog from the last cached
 * answer.
 */
package com.raldavik.raldavik.support

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.raldavik.freshbag.R
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.util.ContactLauncher
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.config.ConfigVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class VersionChecker(
    private val context: Context,
    private val clickCheck: Boolean,
    isShowLoading: Boolean,
) {

    var resultCallback: ((result: Boolean) -> Unit)? = null

    private val lifecycleOwner: LifecycleOwner
    private lateinit var viewModelStoreOwner: ViewModelStoreOwner

    /**
     * The view model is lazy so that it is only created after init has assigned
     * viewModelStoreOwner; touching it earlier would throw for the uninitialized lateinit.
     */
    private val configVM by lazy {
        ViewModelProvider(viewModelStoreOwner, ViewModelFactories.configVMFactory())
            .get(ConfigVM::class.java)
    }

    init {
        if (context is AppCompatActivity) {
            lifecycleOwner = context
        } else {
            throw Exception("Context must be AppCompatActivity")
        }

        if (context is AppCompatActivity) {
            viewModelStoreOwner = context
        } else {
            throw Exception("Context must be AppCompatActivity")
        }

        if (isShowLoading) {
            configVM.loading.observe(lifecycleOwner) { isShow ->
                if (isShow) {
                    LoadingDialog.getInstance().show(context)
                } else {
                    LoadingDialog.getInstance().dismiss()
                }
            }
        }

        if (clickCheck) {
            // For a user-triggered check, suggest, manual and force all report true; any other
            // mode, including null info, calls back nothing and shows no dialog.
            configVM.upgradeInfo().observe(lifecycleOwner) { checkUpgrade ->
                val mode = checkUpgrade?.mode
                when (mode) {
                    "suggest", "manual", "force" -> {
                        resultCallback?.invoke(true)
                    }
                    else -> {
                    }
                }
            }
        } else {
            // For an automatic check, "manual" counts as no upgrade and reports false. The
            // callback fires before the dialog is shown; a suggested upgrade's dialog, however it
            // closes, then reports false, so the start goes on.
            configVM.upgradeInfo().observe(lifecycleOwner) { checkUpgrade ->
                val mode = checkUpgrade?.mode
                if (mode == "suggest") {
                    resultCallback?.invoke(true)
                    showLaterAndNowDialog { resultCallback?.invoke(false) }
                } else if (mode == "force") {
                    resultCallback?.invoke(true)
                    showNowDialog()
                } else {
                    resultCallback?.invoke(false)
                }
            }
        }
    }

    fun startCheck(): VersionChecker {
        if (clickCheck) {
            val name: String = context.getString(R.string.app_name)
            // The second argument is false for a user-triggered check and true for an automatic
            // one; the answer arrives through the upgradeInfo observer registered in init.
            configVM.checkUpgrade(name, false)
        } else {
            val name: String = context.getString(R.string.app_name)
            configVM.checkUpgrade(name, true)
        }
        return this
    }

    fun checkUpdate() = startCheck()

    fun showUpgradeIfNeeded() {
        // Acts only on the value already cached in upgradeInfo; if there is no answer yet, or the
        // mode matches no branch, nothing is shown.
        configVM.upgradeInfo().value?.let {
            when (it.mode) {
                "suggest", "manual" -> {
                    showLaterAndNowDialog()
                }
                "force" -> {
                    showNowDialog()
                }
            }
        }
    }

    private fun showLaterAndNowDialog(onClosed: (() -> Unit)? = null) {
        AlertDialogUtil.showAlertDialog(
            context = context,
            message = context.getString(R.string.home_new_version_upgrade),
            confirmText = context.getString(R.string.home_now),
            cancelText = context.getString(R.string.home_later),
            onConfirm = {
                ContactLauncher.launch(context)
            }
        ).setOnDismissListener { onClosed?.invoke() }
    }

    private fun showNowDialog() {
        // Passes cancelable = false and autoDismiss = false. On confirm it launches
        // ContactLauncher and, once that finishes, posts 5 on the RxBus.
        AlertDialogUtil.showAlertDialog(
            context = context,
            message = context.getString(R.string.home_new_version),
            confirmText = context.getString(R.string.home_now),
            onConfirm = {
                ContactLauncher.launchAndThen(
                    context,
                    finished = {
                        RxBusProvider.getInstance().post(5)
                    }
                )
            },
            cancelable = false,
            autoDismiss = false
        )
    }
}
