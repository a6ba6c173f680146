/*
 * Shows the customer's vouchers in a pull-to-refresh list, lets them tick some or all, and after a
 * confirmation dialog asks VoucherVM to redeem the chosen ids. initView starts an automatic
 * refresh, whose listener calls refreshVouchers. observeData watches the view model's LiveData
 * streams (loading, first page, further pages, hasMore, redeemed ids, errors), and these drive the
 * list, the load-more switch and the loading dialog. Selection state lives on the adapter's items,
 * so the select-all box, the per-item listener and the redeem button all read and write the same
 * isChecked flags. A successful redeem opens VoucherRedeemedActivity, and any result returned to
 * this screen closes it.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityRedeemBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.profiles.VoucherAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.VoucherVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class RedeemActivity : BaseActivity<ActivityRedeemBinding>() {
    /**
     * Built on first access through the factory; ViewModelProvider scopes it to this activity, so
     * the same instance survives configuration changes.
     */
    val vm: VoucherVM by lazy {
        ViewModelProvider(this, ViewModelFactories.voucherVMFactory()).get(VoucherVM::class.java)
    }

    val voucherAdapter: VoucherAdapter by lazy {
        VoucherAdapter(true).apply {
            // Runs when an item's check state changes. The select-all box is ticked only when
            // every item is ticked, and an empty list also counts as all because 0 == 0. Redeeming
            // is allowed once at least one item is ticked.
            checkChangeListener = {
                val selectedData = data.filter { it.isChecked }
                binding.checkBox.isChecked = selectedData.size == data.size
                binding.redeemButton.isEnabled = selectedData.isNotEmpty()
            }
            // Per-item redeem sends only that voucher's id, wrapped in a one-element list, after
            // the same confirmation dialog as the bulk button.
            redeemListener = {
                showRedeemVoucherDialog {
                    vm.redeem(mutableListOf(it.id))
                }
            }
        }
    }

    private fun showRedeemVoucherDialog(okClickListener: () -> Unit) {
        AlertDialogUtil.showAlertDialog(
            this, message = getString(R.string.voucher_redeem_notice),
            cancelText = getString(R.string.common_cancel),
            confirmText = getString(R.string.common_confirm),
            onConfirm = { okClickListener() }
        )
    }

    override fun observeData() {
        vm.loading.observe(this) { isLoading ->
            if (isLoading) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        vm.vouchers.observe(this) {
            binding.apply {
                shimmer.gone()
                refreshLayout.finishRefresh()
                // An empty first page hides the list, shows the empty view and turns off load
                // more, so the footer cannot ask for a next page.
                if (it.isEmpty()) {
                    refreshLayout.setEnableLoadMore(false)
                    emptyView.visible()
                    recyclerView.gone()
                } else {
                    refreshLayout.setEnableLoadMore(true)
                    emptyView.gone()
                    recyclerView.visible()
                    voucherAdapter.setList(it.toMutableList())
                }
            }
        }
        vm.moreVouchers.observe(this) { vouchers ->
            voucherAdapter.addData(vouchers.toMutableList())
            binding.refreshLayout.finishLoadMore()
        }
        // This observer is separate from the page observers, so it can override the load-more
        // setting made when the first page arrives.
        vm.hasMore.observe(this) { hasNextPage ->
            binding.refreshLayout.setEnableLoadMore(hasNextPage)
        }
        vm.redeemedIds.observe(this) { redeemedVouchers ->
            VoucherRedeemedActivity.Launcher.launch(this, redeemedVouchers)
        }
        vm.errorMsg.observe(this) { error ->
            error.showToast(this)
        }
    }

    override fun setEvent() {
        binding.apply {
            refreshLayout.setOnRefreshListener { vm.refreshVouchers("unused", "customer") }
            refreshLayout.setOnLoadMoreListener { vm.loadMoreVouchers() }
            // Select-all copies the box's new state onto every item, then redraws all rows because
            // the items were changed in place and not through the adapter.
            checkBox.onClick {
                if (checkBox.isChecked) {
                    voucherAdapter.data.forEach {
                        it.isChecked = true
                    }
                    redeemButton.isEnabled = true
                } else {
                    voucherAdapter.data.forEach {
                        it.isChecked = false
                    }
                    redeemButton.isEnabled = false
                }
                voucherAdapter.notifyDataSetChanged()
            }
            redeemButton.onClick {
                // The ids are collected when the button is pressed, before the dialog opens, so
                // ticks changed while the dialog is showing are not included.
                val checkedIdList = voucherAdapter.data.filter { it.isChecked }.map { it.id }
                showRedeemVoucherDialog {
                    vm.redeem(checkedIdList)
                }
            }
        }
    }

    override fun inflateBinding(): ActivityRedeemBinding {
        return ActivityRedeemBinding.inflate(layoutInflater).apply {
            setActivity(this@RedeemActivity)
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RedeemActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Whatever the request or result code, a result coming back here ends this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    override fun getThemeColorKey(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun initView() {
        binding.refreshLayout.autoRefresh()
    }
}
