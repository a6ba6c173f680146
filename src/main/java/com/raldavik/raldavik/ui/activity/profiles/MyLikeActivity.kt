/*
 * Shows the user's liked items split into tabs: loadData asks the view model for the like types,
 * and observeData turns each emitted type into a MyLikeFrag page and a tab title. The pager
 * adapter and the indicator are bound inside that observer, so the tabs are built only after the
 * types arrive.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityMyLikeBinding
import com.raldavik.raldavik.ext.bindIndicator
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.profiles.MyLikeFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MyLikeVM

class MyLikeActivity : BaseActivity<ActivityMyLikeBinding>() {

    val vm: MyLikeVM by lazy {
        ViewModelProvider(
            this, ViewModelFactories.myLikeVMFactory()
        )[MyLikeVM::class.java]
    }

    /**
     * Kept in step, index by index, with tabNames: the page at index i is the one titled
     * tabNames[i].
     */
    private val fragments = ArrayList<MyLikeFrag>()
    private val tabNames = ArrayList<String>()

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun initView() {
        binding.titleBar.setTitle(R.string.profiles_my_like)
    }

    override fun inflateBinding(): ActivityMyLikeBinding =
        ActivityMyLikeBinding.inflate(layoutInflater).apply { setActivity(this@MyLikeActivity) }

    override fun loadData() {
        vm.fetchLikeTypes()
    }

    override fun observeData() {
        // A null or empty result still reaches the adapter and indicator lines below with empty
        // lists, so the pager shows no pages behind the empty view.
        vm.likeTypes.observe(this) {
            gone(binding.loadingView)
            if (it.isNullOrEmpty()) {
                visible(binding.emptyView)
            } else {
                gone(binding.emptyView)
                // One tab and one fragment per like type
                it.forEach { item ->
                    fragments.add(MyLikeFrag.newInstance(item.type))
                    tabNames.add(item.value)
                }
            }
            binding.viewPager.setAdapter(PagerAdapter(supportFragmentManager, fragments))
            binding.indicator.bindIndicator(this, binding.viewPager, tabNames)
        }
        // Only a toast is shown here; the loading view is hidden solely by the likeTypes observer.
        vm.errorMessage.observe(this) {
            it.showToast(this)
        }
    }

    companion object Launcher {

        fun start(context: Context) {
            context.startActivity(Intent(context, MyLikeActivity::class.java))
        }
    }
}
