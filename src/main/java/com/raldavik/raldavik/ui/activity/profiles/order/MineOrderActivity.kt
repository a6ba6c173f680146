/*
 * Shows the user's orders in a five-tab pager, with one list fragment per status filter, and opens
 * on the tab index passed to start. Order counts are loaded on first load and again on every
 * resume. Each count the view model emits re-binds the tab indicator, so the badges on the second
 * and third tabs show the latest numbers. The tab titles and the fragments sit in two parallel
 * lists whose positions must line up.
 */
package com.raldavik.raldavik.ui.activity.profiles.order

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityMineOrderBinding
import com.raldavik.raldavik.ext.IntExtraDelegate
import com.raldavik.raldavik.ext.bindViewPagerWithBadge
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.profiles.OrderListFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.ProfilesVM

class MineOrderActivity : BaseActivity<ActivityMineOrderBinding>() {

    companion object Navigator {
        private var Intent.orderType by IntExtraDelegate()

        /**
         * orderType becomes the pager's starting page, so callers pass a tab position from 0 to 4;
         * for example, 1 opens the unpaid tab.
         */
        fun start(context: Context, orderType: Int) {
            val intent = Intent(context, MineOrderActivity::class.java)
            intent.orderType = orderType
            context.startActivity(intent)
        }
    }

    private val tabTitleList by lazy {
        listOf(
            getString(R.string.common_all),
            getString(R.string.profiles_unpaid),
            getString(R.string.order_processing),
            getString(R.string.order_completed),
            getString(R.string.order_cancelled)
        )
    }
    /**
     * Each position matches the same position in tabTitleList, and the empty filter goes with the
     * all tab.
     */
    private val orderFragTitleList by lazy {
        listOf(
            OrderListFrag.newInstance(""),
            OrderListFrag.newInstance("unpaid"),
            OrderListFrag.newInstance("processing"),
            OrderListFrag.newInstance("completed"),
            OrderListFrag.newInstance("cancelled")
        )
    }

    private val profilesVM by lazy { ViewModelProvider(this, ViewModelFactories.profilesVMFactory()).get(ProfilesVM::class.java) }

    override fun initView() {
        binding.toolbar.setTitle(R.string.profiles_my_orders)
        // A limit equal to the tab count keeps all five list fragments alive while the user swipes
        // between tabs.
        binding.viewPager.offscreenPageLimit = tabTitleList.size
        binding.viewPager.adapter = PagerAdapter(supportFragmentManager, orderFragTitleList)
        binding.viewPager.currentItem = intent.orderType
    }

    override fun inflateBinding(): ActivityMineOrderBinding {
        return ActivityMineOrderBinding.inflate(layoutInflater).also { it.activity = this }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the badges whenever the user comes back to this screen.
        profilesVM.loadOrderCount()
    }

    override fun loadData() {
        profilesVM.loadOrderCount()

    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun observeData() {
        // Each pair maps a tab index to a badge count: index 1 is the unpaid tab and index 2 is
        // the processing tab.
        profilesVM.orderCount.observe(this) { count ->
                binding.indicator.bindViewPagerWithBadge(
                    this,
                    binding.viewPager,
                    tabTitleList,
                    listOf(Pair(1, count.unpaid), Pair(2, count.unused)),
                    "RED_CIRCLE"
                )
        }
    }
}
