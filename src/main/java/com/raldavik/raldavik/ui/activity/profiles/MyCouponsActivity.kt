/*
 * Shows the user's coupons in three pager tabs (unused, used, expired), each a MyCouponFrag built
 * with its status string, and labels the tabs with counts. The view model supplies the counts, the
 * loading state, errors and the result of adding a coupon. Its LiveData is observed here to drive
 * a shared loading dialog, the tab badges and toasts. Adding a coupon runs from the button,
 * through the dialog, to viewModel.addCoupon. Its result then reloads the counts and refreshes the
 * unused tab.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityMyCouponsBinding
import com.raldavik.raldavik.ext.bindViewPagerWithBadge
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.profiles.MyCouponFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVM
import com.raldavik.raldavik.widget.dialog.AddCouponDialog
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class MyCouponsActivity : BaseActivity<ActivityMyCouponsBinding>() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCouponsActivity::class.java))
        }
    }

    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.myCouponVMFactory()).get(MyCouponVM::class.java)
    }

    /**
     * Kept as its own field so the add-coupon result can refresh the same instance that sits first
     * in fragments.
     */
    private val unusedFrag by lazy {
        MyCouponFrag.newInstance("unused")
    }

    /**
     * The order must match fragments and the badge indices 0, 1 and 2 below, or titles and counts
     * land on the wrong tab.
     */
    private val tabNames by lazy {
        listOf(getString(R.string.common_unused), getString(R.string.common_used), getString(R.string.mycoupons_expired))
    }

    private val fragments by lazy {
        listOf(
            unusedFrag,
            MyCouponFrag.newInstance("used"),
            MyCouponFrag.newInstance("expired")
        )
    }

    private val pagerAdapter by lazy {
        PagerAdapter(supportFragmentManager, fragments)
    }

    /**
     * Built on the first button click; whatever the dialog passes to its add listener goes
     * straight to viewModel.addCoupon.
     */
    private val addCouponDialog by lazy {
        AddCouponDialog(this).apply {
            setOnAddListener { viewModel.addCoupon(it) }
        }
    }

    override fun inflateBinding(): ActivityMyCouponsBinding {
        return ActivityMyCouponsBinding.inflate(layoutInflater).also { it.setActivity(this) }
    }

    override fun initView() {
        binding.titleBar.setTitle(R.string.profiles_my_coupons)
        // Only the adapter is set here; the indicator is bound later, once a count arrives.
        binding.viewPagerMycoupon.setAdapter(pagerAdapter)
    }

    override fun observeData() {
        viewModel.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        viewModel.couponCount.observe(this) {
            // The loading view is hidden on every emission, even null; a null count leaves the
            // indicator unbound.
            gone(binding.loadingView)
            if (it == null) return@observe

            // Each pair maps a tab position to its badge number, e.g. 0 to it.unused puts the
            // unused count on the first tab.
            binding.indicator.bindViewPagerWithBadge(
                this,
                binding.viewPagerMycoupon,
                tabNames,
                listOf(
                    0 to it.unused,
                    1 to it.used,
                    2 to it.expired
                ),
                "PARENTHESES",
                true
            )
        }

        viewModel.addCouponResult.observe(this) {
            // Counts are reloaded so the badges change, and only the unused tab is refreshed; the
            // used and expired lists are left alone.
            viewModel.loadCouponCount()
            unusedFrag.refresh()
            showToast(R.string.mycoupons_add_successfully, this)
        }

        viewModel.errorMessage.observe(this) {
            // Blank messages produce no toast.
            if (it.isNotBlank()) {
                showToast(it, this)
            }
        }

        viewModel.networkError.observe(this) { it ->
            if (it) {
                showToast(R.string.network_error, this)
            }
        }
    }

    override fun loadData() {
        viewModel.loadCouponCount()
    }

    override fun getThemeColorKey(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun setEvent() {
        binding.addCouponButton.onClick {
            addCouponDialog.showDialog()
        }
    }
}
