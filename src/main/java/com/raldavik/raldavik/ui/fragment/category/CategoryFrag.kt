/*
 * Shows product categories as pager pages, either as a standalone screen for the "unused_coupon"
 * source or as a lazily loaded tab. newInstance stores a source string and a discount id in the
 * arguments Bundle. For the coupon source, initData loads categories at once and initView makes
 * the title bar's back action finish the hosting activity. Otherwise loading waits for the first
 * visible setUserVisibleHint. The categories observer gives each child fragment its category, the
 * full id list, the source and the discount id, then fills the pager and indicator.
 */
package com.raldavik.raldavik.ui.fragment.category

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragCategoryBinding
import com.raldavik.raldavik.ext.BundleIntProperty
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.bindIndicator
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.category.CategoryVM

class CategoryFrag : BaseFrag<FragCategoryBinding>() {
    companion object CategoryArgs {
        private var Bundle.categorySource by BundleStringProperty()

        private var Bundle.discountId by BundleIntProperty()

        fun newInstance(categorySource: String, discountId: Int?): CategoryFrag =
            CategoryFrag().apply {
                arguments = Bundle().apply {
                    this.categorySource = categorySource
                    // -1 stands for "no discount"
                    this.discountId = discountId ?: -1
                }
            }
    }

    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.categoryVMFactory()).get(CategoryVM::class.java)
    }

    private val categoryFragments = ArrayList<CategoryDataFrag>()

    /**
     * Cleared after the first visible hint, so the load there happens only once.
     */
    private var recommendPending = true

    override fun initData() {
        // Only this source loads eagerly; any other value, or missing arguments, defers to
        // setUserVisibleHint.
        if (arguments?.categorySource == "unused_coupon")
            viewModel.loadCategories(getString(R.string.category_all))
    }

    override fun initView() {
        if (arguments?.categorySource == "unused_coupon") binding.titleBar.setOnBackClick {
            activity?.finish()
        }
    }

    override fun inflateBinding(): FragCategoryBinding =
        FragCategoryBinding.inflate(layoutInflater).apply {
            // Gives the layout's data binding a reference to this fragment.
            frag = this@CategoryFrag
        }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && recommendPending) {
            viewModel.loadCategories(getString(R.string.category_all))
            recommendPending = false
        }
    }

    override fun registerObservers() = with(viewModel) {
        categories.observe(this@CategoryFrag) { list ->
            if (list.size == 1) binding.indicator.gone()
            // Child fragments are created only when a source is present; without one the pager
            // receives the current, possibly empty, fragment list.
            arguments?.categorySource?.let { source ->
                val categoryIds = ArrayList<Int>()
                // Categories with a null id are left out of the id list but still get a page, so
                // ids 3, null, 7 give [3, 7] with three pages.
                for (cate in list) cate.id?.let { categoryIds.add(it) }
                for (cate in list) categoryFragments += CategoryDataFrag.newInstance(
                    cate,
                    categoryIds,
                    source,
                    arguments?.discountId
                )
            }
            binding.viewpager.offscreenPageLimit = list.size
            binding.viewpager.adapter = PagerAdapter(childFragmentManager, categoryFragments)
            binding.indicator.bindIndicator(requireContext(), binding.viewpager, list.map { it.title.orEmpty() })
            // a single category needs no tab indicator
            if (list.size != 1) binding.indicator.visible()
            binding.loadingView.gone()
        }
    }
}
