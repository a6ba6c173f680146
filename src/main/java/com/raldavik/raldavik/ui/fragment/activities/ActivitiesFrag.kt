/*
 * Shows activity categories as swipeable pages under a tab indicator, with an optional search bar.
 * newInstance stores two flags in the arguments Bundle. initView reads the search-bar flag, and
 * the other flag decides whether categories load at once in initData or the first time
 * setUserVisibleHint reports the fragment visible. In either case the categories LiveData drives
 * registerObservers, which builds one child fragment per category, wires them into the pager and
 * indicator, and hides the loading view; message emissions become toasts.
 */
package com.raldavik.raldavik.ui.fragment.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragActivitiesBinding
import com.raldavik.raldavik.ext.BundleBooleanDelegate
import com.raldavik.raldavik.ext.bindIndicator
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.activities.ActivitiesVM

class ActivitiesFrag : BaseFrag<FragActivitiesBinding>() {
    companion object ActivitiesArgs {
        /**
         * Kept in the arguments Bundle through the delegate rather than in a field, so newInstance
         * and the lifecycle callbacks read the same value.
         */
        private var Bundle.isShowSearchBar by BundleBooleanDelegate()

        private var Bundle.isInSeparateActivity by BundleBooleanDelegate()

        fun newInstance(isShowSearchBar: Boolean, isInSeparateActivity: Boolean): ActivitiesFrag =
            ActivitiesFrag().apply {
                arguments = Bundle().apply {
                    this.isShowSearchBar = isShowSearchBar
                    this.isInSeparateActivity = isInSeparateActivity
                }
            }
    }

    private val categoryFragments = ArrayList<ActivitiesCategoryFrag>()
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.activitiesVMFactory()).get(
            ActivitiesVM::class.java
        )
    }

    /**
     * Cleared after the first visible hint, so the load there runs at most once.
     */
    private var recommendPending = true

    override fun initData() {
        arguments?.let {
            // When true, categories load as soon as data is initialised instead of waiting for a
            // visibility hint.
            if (it.isInSeparateActivity) {
                viewModel.loadCategories(getString(R.string.common_recommend))
            }
        }
    }

    override fun initView() {
        arguments?.let {
            if (it.isShowSearchBar) binding.searchBar.visible() else binding.searchBar.gone()
        }
    }

    override fun registerObservers() {
        viewModel.categories.observe(this) { list ->
            for (cate in list) categoryFragments += ActivitiesCategoryFrag.newInstance(
                cate.id,
                cate.isRecommend
            )
            // One offscreen page per category keeps every page retained, so 4 categories keep all
            // 4 pages alive while swiping.
            binding.viewpager.offscreenPageLimit = list.size
            binding.viewpager.adapter = PagerAdapter(childFragmentManager, categoryFragments)
            // Tabs take titles in list order, and a null title becomes an empty label.
            binding.indicator.bindIndicator(requireContext(), binding.viewpager, list.map { it.title.orEmpty() })
            binding.loadingView.gone()
        }
        viewModel.message.observe(this) {
            it.showToast(requireContext())
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && recommendPending) {
            viewModel.loadCategories(getString(R.string.common_recommend))
            recommendPending = false
        }
    }

    override fun inflateBinding() = FragActivitiesBinding.inflate(layoutInflater)
}
