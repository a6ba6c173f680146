/*
 * Lists the user's favourites with one pager tab per favourite type returned by the view model, or
 * shows an empty view when there are none. The type list is requested in loadData and arrives
 * through favouriteTypes. The observer then builds the fragments, tab titles, adapter and
 * indicator in one pass.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityMyFavouriteBinding
import com.raldavik.raldavik.ext.bindIndicator
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.profiles.MyFavouriteFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MyFavouriteVM

class MyFavouriteActivity : BaseActivity<ActivityMyFavouriteBinding>() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyFavouriteActivity::class.java))
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.myFavouriteVMFactory()).get(MyFavouriteVM::class.java)
    }

    /**
     * Filled in the observer in step with tabNames, so the same index pairs a fragment with its
     * title.
     */
    private val fragments = mutableListOf<MyFavouriteFrag>()
    private val tabNames = mutableListOf<String>()

    override fun inflateBinding(): ActivityMyFavouriteBinding {
        return ActivityMyFavouriteBinding.inflate(layoutInflater).also { it.setActivity(this) }
    }

    override fun initView() {
        binding.titleBar.setTitle(R.string.profiles_my_favorite)
    }

    override fun observeData() {
        viewModel.favouriteTypes.observe(this) {
            gone(binding.loadingView)
            // A null or empty list shows the empty view, but the adapter and indicator below are
            // still set with whatever the lists hold.
            if (it.isNullOrEmpty()) {
                visible(binding.emptyView)
            } else {
                gone(binding.emptyView)
                // Each type adds a fragment keyed by fav.type and a title from fav.value at the
                // same position.
                it.forEach { fav ->
                    fragments.add(MyFavouriteFrag.newInstance(fav.type))
                    tabNames.add(fav.value)
                }
            }

            // A new adapter is created on every emission.
            binding.viewPager.setAdapter(PagerAdapter(supportFragmentManager, fragments))
            binding.indicator.bindIndicator(this, binding.viewPager, tabNames)
        }

        viewModel.errorMessage.observe(this) {
            // Unlike a blank check, any message, even an empty one, is shown.
            showToast(it, this)
        }
    }

    override fun loadData() {
        viewModel.loadFavouriteTypes()
    }

    override fun getThemeColorKey(): String {
        return "GLOBAL_THEME_COLOR"
    }
}
