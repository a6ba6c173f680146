/*
 * Shows search results for one search type, products or podcast videos, in a pull-to-refresh list.
 * The type is passed through the fragment arguments and read in inflateBinding. It then picks the
 * layout manager, adapter, first load and refresh call. setEvent hands the hosting
 * SearchActivity's keyword to the fragment-scoped SearchVM. Observers on its LiveData replace or
 * append adapter items, hide the shimmer placeholder and toggle a loading dialog.
 */
package com.raldavik.raldavik.ui.fragment.home

import android.os.Bundle
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragSearchResultBinding
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity
import com.raldavik.raldavik.ui.activity.home.SearchActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.adapter.home.search.SearchProductAdapter
import com.raldavik.raldavik.ui.adapter.home.search.SearchVideoAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.SearchVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class SearchResultFrag : BaseFrag<FragSearchResultBinding>() {

    companion object {
        private val searchTypeDelegate = BundleStringProperty()

        /**
         * This Bundle extension lets newInstance write and inflateBinding read the same argument
         * through one delegate.
         */
        private var Bundle.searchType: String? by searchTypeDelegate

        /**
         * Putting the type in arguments keeps it when the system recreates the fragment, where
         * constructor parameters would be lost.
         */
        fun newInstance(searchType: String): SearchResultFrag {
            val bundle = Bundle()
            bundle.searchType = searchType
            val frag = SearchResultFrag()
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so each result fragment has
     * its own SearchVM.
     */
    private val viewModel by lazy { ViewModelProvider(this, ViewModelFactories.searchVMFactory())[SearchVM::class.java] }

    private val productAdapter by lazy {
        SearchProductAdapter().apply {
            setOnItemClick {
                // The product id is passed on as a string.
                ProductDetailActivity.start(requireContext(), it.id.toString())
            }
        }
    }

    private val videoAdapter by lazy {
        SearchVideoAdapter().apply {
            setOnItemClick {
                BlogVideoDetailActivity.launch(requireContext(), "SEARCH", it.id)
            }
        }
    }

    // Either "product" or "podcast"
    private var searchType: String = "product"

    override fun inflateBinding(): FragSearchResultBinding {
        val bind = FragSearchResultBinding.inflate(layoutInflater)
        // With no arguments the default "product" stays. Any other unmatched value is stored too,
        // and then none of the when branches below match.
        arguments?.searchType?.run {
            searchType = this
        }
        // Exposes the fragment to the layout's binding variable.
        bind.fragment = this
        return bind
    }

    override fun registerObservers() {
        // On the first load the shimmer is visible, so loading=true falls through to dismiss.
        // After a list hides the shimmer, a later loading=true shows the dialog.
        viewModel.loading.observe(this) {
            // The dialog is only shown once the shimmer placeholder is gone
            if (it && binding.shimmer.isGone) {
                LoadingDialog.getInstance().show(requireContext())
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        // Hides the placeholder on this signal as well, not only when a list arrives.
        viewModel.loadFinished.observe(this) {
            binding.shimmer.gone()
        }
        viewModel.productList.observe(this) {
            binding.shimmer.gone()
            // setList replaces all items with a new mutable copy of the emitted list.
            productAdapter.setList(it.toMutableList())
        }
        viewModel.moreProducts.observe(this) {
            // addData appends to the current items instead of replacing them.
            productAdapter.addData(it)
        }
        viewModel.videoList.observe(this) {
            binding.shimmer.gone()
            videoAdapter.setList(it.toMutableList())
        }
        viewModel.moreVideos.observe(this) {
            videoAdapter.addData(it)
        }
        viewModel.toast.observe(this) {
            it.showToast(requireContext())
        }
    }

    override fun setEvent() {
        // as? yields null under any other activity, and then no keyword is set.
        val activity = activity as? SearchActivity
        activity?.keyword?.run {
            viewModel.setKeyword(this)
        }

        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
            // Called right after starting the refresh, so the pull indicator closes without
            // waiting for the result.
            it.finishRefresh()
        }
    }

    override fun initData() {
        when (searchType) {
            "product" -> {
                viewModel.loadProducts()
            }

            "podcast" -> {
                viewModel.loadVideos()
            }
        }
    }

    override fun initView() {
        when (searchType) {
            "product" -> {
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.adapter = productAdapter
            }

            "podcast" -> {
                // Videos go in a two-column staggered grid, while products use a single column.
                binding.recyclerView.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                binding.recyclerView.adapter = videoAdapter
            }
        }
    }

    private fun onRefresh() {
        when (searchType) {
            "product" -> {
                viewModel.refreshProducts()
            }

            "podcast" -> {
                viewModel.refreshVideos()
            }
        }
    }

}
