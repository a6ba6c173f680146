/*
 * Shows the vouchers whose ids are passed in the launching Intent. The companion's launch() stores
 * the id list on the Intent and starts the screen for a result. loadData() reads that list back
 * and asks VoucherVM to load those vouchers. observeData() then hides the loading view and hands
 * the loaded list to the adapter, or shows the error text as a toast.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityVoucherRedeemedBinding
import com.raldavik.raldavik.ext.IntentIdListDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.profiles.VoucherAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.VoucherVM

class VoucherRedeemedActivity : BaseActivity<ActivityVoucherRedeemedBinding>() {
    /**
     * Created lazily on first access with the voucher factory; ViewModelProvider hands back the
     * same instance for this activity across configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.voucherVMFactory()
        )[VoucherVM::class.java]
    }
    val voucherAdapter by lazy { VoucherAdapter(false) }

    companion object Launcher {
        /**
         * A single delegate instance backs the idList extension for every Intent this companion
         * builds.
         */
        private val idListProperty = IntentIdListDelegate()
        /**
         * Extension property stored in the Intent through a shared delegate. launch() writes it
         * and loadData() reads it, so this screen expects to be opened through launch().
         */
        private var Intent.idList: ArrayList<Int> by idListProperty

        /**
         * Takes an Activity rather than a Context because startActivityForResult is an Activity
         * method, and the caller gets the outcome in its onActivityResult.
         */
        fun launch(activity: Activity, idList: ArrayList<Int>) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    VoucherRedeemedActivity::class.java
                ).apply { this.idList = idList },
                // request code for the redeemed voucher result
                321
            )
        }
    }

    override fun inflateBinding(): ActivityVoucherRedeemedBinding {
        return ActivityVoucherRedeemedBinding.inflate(layoutInflater).apply {
            // Sets the screen as a data-binding variable so the layout can reach this activity's
            // members.
            activity = this@VoucherRedeemedActivity
        }
    }

    override fun loadData() {
        // Reads through the same delegate that launch() wrote with, so it relies on that entry
        // being present on the Intent.
        viewModel.loadVouchersByIds(intent.idList)
    }

    override fun getThemeColorKey(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun setEvent() {
        binding.backButton.onClick { finish() }
    }

    override fun observeData() {
        viewModel.voucherList.observe(this) {
            // The loading view is hidden on every emission, even when the list is empty.
            binding.loadingView.gone()
            // toMutableList gives the adapter its own copy, so changes the adapter makes do not
            // touch the list held by the LiveData.
            voucherAdapter.setList(it.toMutableList())
        }
        viewModel.errorMsg.observe(this) {
            it.showToast(this@VoucherRedeemedActivity)
        }
    }
}
