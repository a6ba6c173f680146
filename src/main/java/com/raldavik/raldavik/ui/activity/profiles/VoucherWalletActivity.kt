/*
 * Hosts two VoucherWalletFrag pages, unused and used, in a view pager whose tab indicator shows a
 * count badge on each tab. onResume() asks VoucherVM to fetch the counts each time the screen
 * comes to the foreground. The voucherCount observer then rebinds the indicator with the new
 * numbers. Titles, fragments and badge indices share one order, so they must change together.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityVoucherWalletBinding
import com.raldavik.raldavik.ext.bindViewPagerWithBadge
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.profiles.VoucherWalletFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.VoucherVM

class VoucherWalletActivity : BaseActivity<ActivityVoucherWalletBinding>() {
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.voucherVMFactory()).get(VoucherVM::class.java)
    }
    /**
     * Index 0 is unused and index 1 is used, matching fragments and the badge pairs.
     */
    private val tabTitles: List<String> by lazy {
        listOf(getString(R.string.common_unused), getString(R.string.common_used))
    }
    /**
     * Both fragments are created once per activity instance, on first access in initView.
     */
    private val fragments: List<VoucherWalletFrag> by lazy {
        listOf(VoucherWalletFrag.newInstance("unused"), VoucherWalletFrag.newInstance("used"))
    }

    override fun inflateBinding() = ActivityVoucherWalletBinding.inflate(layoutInflater).apply {
        activity = this@VoucherWalletActivity
    }

    override fun initView() {
        binding.titleBar.setTitle(R.string.voucher_wallet)
        // A limit equal to the tab count (2) keeps both pages alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.adapter = PagerAdapter(supportFragmentManager, fragments)
    }

    override fun observeData() {
        // Each emission rebinds the whole indicator; for example unused 3 and used 5 give pairs
        // (0,3) and (1,5), matched to tab positions.
        viewModel.voucherCount.observe(this) { count ->
            binding.indicator.bindViewPagerWithBadge(
                this,
                binding.viewPager,
                tabTitles,
                listOf(
                    0 to count.unused,
                    1 to count.used,
                ),
                "PARENTHESES",
                true
            )
        }
        viewModel.errorMsg.observe(this) { it.showToast(this@VoucherWalletActivity) }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once at creation refreshes the badges after returning from any
        // other screen.
        viewModel.fetchVoucherCount()
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    companion object {
        /**
         * Plain startActivity with no result expected, so any Context can open the wallet.
         */
        fun start(context: Context) {
            val intent = Intent(context, VoucherWalletActivity::class.java)
            context.startActivity(intent)
        }
    }
}
