/*
 * Shows the user's tokens on two fixed tabs, unused and used, each a MyTokenFrag built with the
 * matching status string. initView attaches the pager adapter, loadData asks the view model for
 * counts, and the count observer binds the indicator with those counts as badges. The loading flag
 * drives a shared LoadingDialog, while error text and the network error flag are shown as toasts.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityMyTokenBinding
import com.raldavik.raldavik.ext.bindViewPagerWithBadge
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.profiles.MyTokenFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.TokenVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class MyTokenActivity : BaseActivity<ActivityMyTokenBinding>() {

    val vm: TokenVM by lazy {
        ViewModelProvider(this, ViewModelFactories.tokenVMFactory())[TokenVM::class.java]
    }

    /**
     * Index 0 is unused and index 1 is used in this list and in the fragment list below; the badge
     * pairs in observeData rely on the same order.
     */
    private val tabNameList: List<String> by lazy {
        listOf(getString(R.string.common_unused), getString(R.string.common_used))
    }

    private val myTokenFragList: List<MyTokenFrag> by lazy {
        listOf(MyTokenFrag.newInstance("unused"), MyTokenFrag.newInstance("used"))
    }

    private val viewPagerAdapter: PagerAdapter by lazy {
        PagerAdapter(supportFragmentManager, myTokenFragList)
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun inflateBinding(): ActivityMyTokenBinding =
        ActivityMyTokenBinding.inflate(layoutInflater).apply { setActivity(this@MyTokenActivity) }

    override fun initView() {
        binding.viewPager.setAdapter(viewPagerAdapter)
    }

    override fun loadData() {
        vm.loadCount()
    }

    override fun observeData() {
        vm.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        vm.errorLiveData.observe(this) {
            it.showToast(this)
        }
        // Each count emission binds the indicator again; for unused 3 and used 5 the badge pairs
        // are 0 to 3 and 1 to 5, matching the tab order.
        vm.count.observe(this) {
            gone(binding.loadingView)
            // Tab titles carry the unused / used counts in parentheses
            binding.indicator.bindViewPagerWithBadge(
                this, binding.viewPager, tabNameList, listOf(0 to it.unused, 1 to it.used),
                "PARENTHESES", true
            )
        }

        // A false value shows nothing; only true raises the network error toast.
        vm.networkError.observe(this) {
            if (it) {
                R.string.network_error.showToast(this)
            }
        }
    }

    companion object Launcher {

        fun start(context: Context) {
            context.startActivity(Intent(context, MyTokenActivity::class.java))
        }
    }
}
