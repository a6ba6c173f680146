/*
 * Each fetch goes through CategoryVM with the current sort key, category ids and discount.
 * Choosing a sub-category or a sort calls refresh, and load-more appends through pageProducts. An
 * add-to-cart tap either posts straight to CartVM or first loads the product detail through
 * ProductVM, guarded by detailPending, so that a dialog can ask for the variant and options.
 */
package com.raldavik.raldavik.ui.fragment.category

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.FirstCategory
import com.raldavik.raldavik.databinding.FragCategoryDataBinding
import com.raldavik.raldavik.ext.BundleIntProperty
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.setVisible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.adapter.category.SecondaryCategoryAdapter
import com.raldavik.raldavik.ui.adapter.home.ProductListAdapter
import com.raldavik.raldavik.ui.fragment.product.ProductArrivalNoticeDialogFrag
import com.raldavik.raldavik.util.JsonParser
import com.raldavik.raldavik.util.JsonSerializer
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.category.CategoryVM
import com.raldavik.raldavik.viewmodel.product.ProductVM
import com.raldavik.raldavik.widget.dialog.ProductOptionDialog

/**
 * One category tab: its sub-categories as a filter, a sort switch and the product grid with
 * add-to-cart. The "all" tab (no id) asks for the products of every listed category.
 */
class CategoryDataFrag : BaseFrag<FragCategoryDataBinding>() {
    companion object {
        private var Bundle.categoryJson by BundleStringProperty()
        private var Bundle.source by BundleStringProperty()
        private var Bundle.discountId by BundleIntProperty()

        /**
         * A missing discountId is stored as -1, which the discountId getter turns back into null.
         */
        fun newInstance(category: FirstCategory, allIds: ArrayList<Int>, source: String, discountId: Int?) =
            CategoryDataFrag().apply {
                arguments = Bundle().apply {
                    categoryJson = JsonSerializer.toJson(category)
                    putIntegerArrayList("allIds", allIds)
                    this.source = source
                    this.discountId = discountId ?: -1
                }
            }

        /** Server order key and its label, switched in turn by the sort button. */
        private val SORTS = listOf("" to R.string.ah_sort_default, "price_asc" to R.string.ah_sort_price_asc,
            "price_desc" to R.string.ah_sort_price_desc, "sales" to R.string.ah_sort_sales)
    }

    val viewModel by lazy { ViewModelProvider(this, ViewModelFactories.categoryVMFactory())[CategoryVM::class.java] }
    private val cartVM by lazy { ViewModelProvider(this, ViewModelFactories.cartVMFactory())[CartVM::class.java] }
    private val productVM by lazy { ViewModelProvider(this, ViewModelFactories.productVMFactory())[ProductVM::class.java] }

    private val category by lazy {
        JsonParser.fromJson<FirstCategory>(arguments?.categoryJson, FirstCategory::class.java)
    }
    /**
     * -1 means no discount filter.
     */
    private val discountId get() = arguments?.discountId?.takeIf { it != -1 }
    /**
     * An index into SORTS; 0 is the default order.
     */
    private var sortIndex = 0
    private var selectedSub: FirstCategory? = null

    /**
     * The narrowest choice wins; e.g. tab 12 with sub-category 34 chosen queries [34], clearing
     * the sub gives [12], and the all tab with no id uses allIds.
     */
    private val categoryIds: List<Int>
        get() = selectedSub?.id?.let { listOf(it) } ?: category?.id?.let { listOf(it) }
            ?: arguments?.getIntegerArrayList("allIds").orEmpty()

    /**
     * A null sub hides the filter bar; any change refreshes without the loading indicator.
     */
    val secondaryCategoryAdapter = SecondaryCategoryAdapter().apply {
        setOnSelected { sub ->
            selectedSub = sub
            binding.filterLayout.setVisible(sub != null)
            binding.filterText.text = sub?.name
            refresh(false)
        }
    }

    val productListAdapter = ProductListAdapter("two", discountTagType = null).apply {
        itemClickListener = { ProductDetailActivity.start(requireContext(), it.id) }
        // Products that need options fetch their detail first and raise detailPending; others add
        // their minNum straight to the cart.
        addToCartListener = { sku, isShowOptionDialog, minNum ->
            if (isShowOptionDialog) {
                detailPending = true
                productVM.fetchProductDetail(sku)
            } else cartVM.addToCart(sku, minNum.toString())
        }
    }

    /**
     * Set by an add-to-cart tap and cleared by the first detail that follows, so any other detail
     * emission opens no dialog.
     */
    private var detailPending = false

    override fun inflateBinding() = FragCategoryDataBinding.inflate(layoutInflater)

    /**
     * showLoading is true only for pull-to-refresh; the first load, filter changes and sort
     * changes refresh without it.
     */
    private fun refresh(showLoading: Boolean) =
        viewModel.refreshProducts(SORTS[sortIndex].first, categoryIds, showLoading, discountId)

    override fun initView() {
        secondaryCategoryAdapter.setList(category?.subcategories.orEmpty())
        binding.secondaryRecyclerView.setVisible(!category?.subcategories.isNullOrEmpty())
        binding.sort.setText(R.string.ah_sort)
        binding.tvSort.setText(SORTS[sortIndex].second)
    }

    override fun registerObservers() {
        viewModel.products.observe(this) { productListAdapter.setList(it) }
        // Load-more pages are appended, while products replaces the whole list.
        viewModel.pageProducts.observe(this) { productListAdapter.addData(it) }
        // Only the end of a refresh closes the pull indicator.
        viewModel.refreshing.observe(this) { if (!it) binding.refreshLayout.finishRefresh() }
        cartVM.getCartCountData().observe(this) { binding.cartButton.updateCount(it, false) }
        cartVM.getAddSuccessData().observe(this) {
            if (it) showToast(R.string.shopping_cart_success, requireContext(), R.drawable.hook_circle)
        }
        // the cart changed (true) or its user signed out (false), as on the main screen
        RxBusProvider.getInstance().bindLifecycle(viewLifecycleOwner).code(10).subscribe {
            // A payload that is not a Boolean does nothing.
            if (it.data == true) cartVM.refreshCart() else if (it.data == false) binding.cartButton.updateCount(0, false)
        }
        cartVM.errorLiveData.observe(this) { showToast(it, requireContext()) }
        productVM.productDetailData.observe(this) { detail ->
            if (detail == null || !detailPending) return@observe
            detailPending = false
            // A product without variant groups goes straight to the cart with its minimum unit, or
            // 1 if that is unset; otherwise the dialog collects quantity, variant and options.
            if (detail.isNoGroup()) cartVM.addToCart(detail.id.toString(), (detail.minNumUnit ?: 1).toString())
            else ProductOptionDialog(requireContext(), detail).apply {
                setAddCartListener { quantity, variantId, options ->
                    cartVM.addSpecToCart(quantity, detail.id.toString(), variantId, options)
                }
                // Shown on childFragmentManager, so the arrival-notice dialog belongs to this
                // fragment.
                setArrivalNoticeListener { id, variantId ->
                    ProductArrivalNoticeDialogFrag.newInstance(id, variantId).show(childFragmentManager, "")
                }
            }.show("COME_FROM_ADD_CART")
        }
    }

    override fun setEvent() {
        binding.refreshLayout.setOnRefreshListener { refresh(true) }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreProducts(SORTS[sortIndex].first, categoryIds, discountId)
        }
        binding.sortLayout.onClick {
            // Wraps after the fourth sort: index 3 plus one gives 0, the default order.
            sortIndex = (sortIndex + 1) % SORTS.size
            binding.tvSort.setText(SORTS[sortIndex].second)
            refresh(false)
        }
        binding.clearFilter.onClick {
            secondaryCategoryAdapter.clearSelection()
        }
        binding.cartButton.onClick { MainActivity.start(requireContext(), "cart") }
        // The go-top button shows once the scroll offset passes one view height, e.g. beyond 800
        // px in an 800 px tall scroll view.
        binding.rootScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, y, _, _ ->
            if (y > v.height) binding.goTop.visible() else binding.goTop.gone()
        })
        binding.goTop.onClick { binding.rootScroll.smoothScrollTo(0, 0) }
    }

    override fun initData() = refresh(false)

    override fun onResume() {
        super.onResume()
        // Logged-in users get a fresh cart count on every resume; for others the badge is left as
        // it is.
        if (LoginStatusManager.getInstance().isLoggedIn()) cartVM.refreshCart()
    }
}
