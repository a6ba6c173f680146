/*
 * Hosts the app's main tabbed screen: a bottom menu grid drives a view pager of six fragment
 * pages, and cart state from a view model and an event bus feeds a badge on the cart menu entry.
 * The launch intent carries the key of the tab to open and a language-change flag. initView builds
 * the menu list, then routes that intent through handleIntent, which both switches the page and
 * marks the selected menu item. Later intents arrive through onNewIntent and take the same path.
 */
package com.raldavik.raldavik.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.NotificationUtils
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.BottomMenu
import com.raldavik.raldavik.data.bean.response.FitUpBottomMenu
import com.raldavik.raldavik.databinding.ActivityMainBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.support.LocaleHelper
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.adapter.home.MenuAdapter
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.cart.CartFrag
import com.raldavik.raldavik.ui.fragment.category.CategoryFrag
import com.raldavik.raldavik.ui.fragment.customservice.CustomServiceFrag
import com.raldavik.raldavik.ui.fragment.home.FitUpFrag
import com.raldavik.raldavik.ui.fragment.home.MenuVideoFrag
import com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.permissionx.guolindev.PermissionX
import helper.CurrencyHelper

class MainActivity : BaseActivity<ActivityMainBinding>() {

    val menuAdapter by lazy {
        MenuAdapter().apply {
            this.itemClickListener = { menu ->
                navigateToTab(menu.key)
            }
        }
    }
    private lateinit var menuList: List<BottomMenu>

    private val cartVM by lazy {
        ViewModelProvider(this, ViewModelFactories.cartVMFactory()).get(CartVM::class.java)
    }

    companion object {
        /**
         * Extension properties that store the tab key and the language-change flag as intent
         * extras, so start and handleIntent read and write the same entries.
         */
        private var Intent.currentMenuValueKey by IntentExtraDelegate()
        private var Intent.isChangeLanguage by BooleanIntentExtra()

        fun start(
            context: Context,
            menuValue: String? = "home",
            clearTask: Boolean = false,
            changeLanguage: Boolean = false
        ) {
            val intent = Intent(context, MainActivity::class.java)
            intent.isChangeLanguage = changeLanguage
            // With clearTask the existing task is cleared and this screen becomes its root, with
            // the transition animation turned off; otherwise the intent is started plainly. Both
            // branches fall back to "home" when menuValue is null.
            if (clearTask) {
                intent.currentMenuValueKey = menuValue ?: "home"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
                // 禁用切换动画
                (context as Activity).overridePendingTransition(0, 0)
            } else {
                intent.currentMenuValueKey = menuValue ?: "home"
                context.startActivity(intent)
            }
        }
    }

    /**
     * 底部菜单tab不同页面
     */
    private val fragmentList by lazy {
        // Page order must match the indices used in navigateToTab: 0 home, 1 video, 2 category, 3
        // cart, 4 contact, 5 profiles.
        mutableListOf<BaseFrag<out ViewDataBinding>>().apply {
            // Reads the language-change flag from whatever intent is current when this lazy list
            // is first built.
            add(FitUpFrag.createIndexPage(intent.isChangeLanguage))
            add(MenuVideoFrag.newInstance())
            add(CategoryFrag.newInstance("bottom_menu", null))
            add(CartFrag.newInstance())
            add(CustomServiceFrag.newInstance())
            add(ProfilesFrag.create())
        }
    }
    private val viewPagerAdapter by lazy {
        PagerAdapter(supportFragmentManager, fragmentList)
    }
    private var lastBackPressTime = 0L

    //<editor-fold  desc="生命周期">
    override fun getThemeColorKey(): String
        = "GLOBAL_THEME_COLOR"

    override fun inflateBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater).apply {
            this.activity = this@MainActivity
        }
    }

    override fun initView() {
        LocaleHelper.setLocale(
            this,
            LocaleHelper.currentLocale(this)
        )
        binding.viewPager.adapter = viewPagerAdapter
        // Uses the menus from the loaded base configuration when present, else a default list;
        // menuList must be set before handleIntent or updateCartBadge run, since both iterate it.
        menuList =
            BaseFitUpConfigurator.getInstance().getBaseFitUp()?.setting?.menus?.list?.toMutableList() ?: FitUpBottomMenu.generateDefaultMenuList()
        // The limit of 10 is above the six pages, so every page is kept alive once created.
        binding.viewPager.offscreenPageLimit = 10  //设置预加载
        menuAdapter.setList(menuList)
        // One grid column per menu entry puts all menu items in a single row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, menuList.size)
        handleIntent(intent)
        // Asks for the notification permission only when notifications are currently disabled; the
        // request result is ignored.
        if(!NotificationUtils.areNotificationsEnabled()){
            PermissionX.init(this)
                .permissions(Manifest.permission.POST_NOTIFICATIONS)
                .onExplainRequestReason { scope, deniedList ->
                    val message = getString(R.string.push_notice_explain)
                    val positiveText = getString(R.string.push_yes_enable)
                    val negativeText = getString(R.string.push_not_now)
                    scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
                }
                .request { _, _, _ -> }
        }

    }

    override fun observeData() {
        // Each new cart count pushes into the cart entry's badge.
        cartVM.getCartCountData().observe(this) {
            updateCartBadge(it)
        }

        /**
         * 购物车状态同步
         */
        RxBusProvider.getInstance()
            .bindLifecycle(this)
            .code(10)
            .subscribe {
                val value = it.data
                // Only Boolean payloads act: true reloads the cart from the view model, which then
                // updates the badge through the observer above; false clears the badge to 0
                // directly. Any other payload is ignored.
                if (value is Boolean) {
                    if (value) {
                        cartVM.refreshCart()
                    } else {
                        updateCartBadge(count = 0)
                    }
                }
            }

        //退出
        RxBusProvider.getInstance()
            .bindLifecycle(this)
            .code(5)
            .subscribe {
                finish()
            }

        //配置项刷新
        RxBusProvider.getInstance()
            .bindLifecycle(this)
            .code(17)
            .subscribe {
                configVM.refreshConfig()
            }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back must be pressed twice within 2000 ms to close. E.g. a press at t=0 shows the
            // toast and records 0; a press at 1500 finishes; a press at 2500 instead shows the
            // toast again and records 2500.
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                finish()
            } else {
                R.string.home_exit_notice.showToast(this)
                lastBackPressTime = System.currentTimeMillis()
            }
            // Returning true consumes the back key so the default back handling never runs.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cart on each resume so the badge reflects changes made on other screens.
        cartVM.refreshCart()
    }

    //</editor-fold>

    //<editor-fold  desc="业务">
    private fun navigateToTab(key: String?) {
        // Runs before the key check, so it also happens for a null or unknown key, which leaves
        // the current page unchanged.
        configVM.clearNavigation()
        when (key) {
            "home" -> {
                binding.viewPager.currentItem = 0
                CurrencyHelper.onMenuSelected("home")
            }

            "video" -> {
                binding.viewPager.currentItem = 1
                CurrencyHelper.onMenuSelected("video")
            }

            "category" -> {
                binding.viewPager.currentItem = 2
                CurrencyHelper.onMenuSelected("category")
            }

            "cart" -> {
                binding.viewPager.currentItem = 3
                CurrencyHelper.onMenuSelected("cart")
            }

            "contact" -> {
                binding.viewPager.currentItem = 4
                CurrencyHelper.onMenuSelected("contact")
            }

            "profiles" -> {
                binding.viewPager.currentItem = 5
                CurrencyHelper.onMenuSelected("profiles")
            }

            else -> {}
        }
    }

    private fun handleIntent(intent: Intent?) {
        if (intent != null) {
            // Replacing the stored intent lets later reads of intent see the newest tab key.
            setIntent(intent)
            navigateToTab(intent.currentMenuValueKey)
            // Exactly the menu entries whose key equals the intent's key are marked selected; an
            // unmatched key leaves none selected.
            menuList.forEach { menu ->
                menu.isSelected = menu.key == intent.currentMenuValueKey
            }
            menuAdapter.notifyDataSetChanged()
        }
    }
    //</editor-fold>

    //<editor-fold  desc="自定义方法">
    private fun updateCartBadge(count: Int) {
        // Every entry keyed "cart" gets the count and is redrawn individually, leaving the other
        // items untouched.
        menuList.forEachIndexed { index, menu ->
            if (menu.key == "cart") {
                menu.badgeNumber = count
                menuAdapter.notifyItemChanged(index)
            }
        }
    }
    //</editor-fold>

}
