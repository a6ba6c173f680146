/*
 * Shows the user's points records with pull-to-refresh, a more button and a rules dialog, all fed
 * by MemberVM LiveData. setEvent registers the refresh listener before calling autoRefresh, so the
 * first load uses the same resetPage-then-loadPoints path as a manual pull. records replaces the
 * adapter's list and ends the refresh, while recordList appends to it. The rules dialog is built
 * only once rules arrive, so tapping the rule text before then does nothing.
 */
package com.raldavik.raldavik.ui.activity.profiles.member

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityMyPointsBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.profiles.member.PointRecordAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MemberVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.PointsRuleDialog
import helper.CurrencyHelper

class MyPointsActivity : BaseActivity<ActivityMyPointsBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyPointsActivity::class.java)
            context.startActivity(intent)
        }
    }

    val vm: MemberVM by lazy {
        ViewModelProvider(this, ViewModelFactories.memberVMFactory()).get(MemberVM::class.java)
    }
    val pointRecordAdapter: PointRecordAdapter by lazy { PointRecordAdapter() }

    private var rulesDialog: PointsRuleDialog? = null


    override fun inflateBinding(): ActivityMyPointsBinding {
        return ActivityMyPointsBinding.inflate(layoutInflater)
            .apply { lifecycleOwner = this@MyPointsActivity; setActivity(this@MyPointsActivity) }
    }

    override fun getThemeColorKey(): String {
        return "WHITE"
    }

    override fun initView() {
        // The points name is fetched at runtime, and that one value fills the title, the label and
        // the rule text placeholder.
        val pointsName = CurrencyHelper.getPointsName(this)
        binding.titleBar.setTitle(pointsName)
        binding.pointsLabel.text = pointsName
        binding.pointsRule.text = getString(R.string.placeholder_member_rule,pointsName)
    }

    override fun observeData() {
        vm.loading.observe(this) { isLoading ->
            if (isLoading) {
                // LoadingDialog is a shared instance, so show and dismiss both act on that single
                // dialog.
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        vm.records.observe(this) { data ->
            if (data.isNullOrEmpty()) {
                binding.recordLayout.gone()
            } else {
                binding.recordLayout.visible()
                pointRecordAdapter.setList(data.toMutableList())
            }
            binding.loadingView.gone()
            binding.refreshLayout.finishRefresh()
        }
        vm.recordList.observe(this) { data ->
            pointRecordAdapter.addData(data)
        }
        vm.buttonState.observe(this) { show ->
            if (show) {
                binding.moreButton.visible()
                // The record layout's background drawable is switched together with the more
                // button's visibility.
                binding.recordLayout.setBackgroundResource(R.drawable.shape_white_top_r8)
            } else {
                binding.moreButton.gone()
                binding.recordLayout.setBackgroundResource(R.drawable.shape_white_r8)
            }
        }
        vm.rules.observe(this) { data ->
            rulesDialog = PointsRuleDialog(this, data)
        }
        vm.toastMessage.observe(this, Observer {
            it.showToast(this)
        })
    }

    override fun setEvent() {
        binding.refreshLayout.setOnRefreshListener {
            // The page is reset before loading, so a refresh does not carry on from the page
            // reached earlier.
            vm.resetPage()
            vm.loadPoints()
        }
        binding.pointsRule.onClick {
            rulesDialog?.show()
        }
        binding.moreButton.onClick {
            vm.refreshButton()
        }
        // autoRefresh is called after the listener is set, so the automatic refresh reaches that
        // listener and performs the first load.
        binding.refreshLayout.autoRefresh()
    }

}
