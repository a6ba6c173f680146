/*
 * Shows a paged product list for the block id given to start, with add-to-cart handling and a cart
 * view. loadData and pull-to-refresh ask ProductVM for the first page and load-more asks for the
 * next; the observers replace or append adapter items and turn load-more on or off from
 * hasMoreData. Adding a product either goes straight to CartVM or first fetches the product
 * detail, and detailPending lets only a detail requested by such a tap reach
 * dispatchProductDetail. Each successful add refreshes the cart, and firstLaunch goes along with
 * every count passed to the cart view.
 */
package com.raldavik.raldavik.ui.activity.product

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.databinding.ActivitySeeAllProductsBinding
import com.raldavik.raldavik.ext.IntExtraDelegate
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.support.ScrollViewGoTopSupport
import com.raldavik.raldavik.ui.adapter.home.ProductListAdapter
import com.raldavik.raldavik.ui.fragment.product.ProductArrivalNoticeDialogFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.product.ProductVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.ProductOptionDialog

class SeeAllProductsActivity : BaseActivity<ActivitySeeAllProductsBinding>() {

    private val productVM: ProductVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.productVMFactory()
        )[ProductVM::class.java]
    }
    private val cartVM: CartVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.cartVMFactory()
        )[CartVM::class.java]
    }
    /**
     * Cleared in onResume and set again after each successful add, so it tells the cart view which
     * of those two paths triggered the count it receives.
     */
    private var firstLaunch: Boolean = true

    /**
     * Built once from the "product_category" page config. Each flag is on only when its setting
     * equals 1, so a missing config or setting hides that element.
     */
    private val productAdapter: ProductListAdapter by lazy {
        val categorySetting = BaseFitUpConfigurator.getInstance().getBaseFitUp()
            ?.getTargetFitUpPageConfig("product_category")?.categorySetting
        ProductListAdapter(
            productListLayout = "waterfall",
            isShowProductName = categorySetting?.showName == 1,
            isShowPrice = categorySetting?.showPrice == 1,
            isShowOriginPrice = categorySetting?.showOriginPrice == 1,
            isShowAdd = categorySetting?.buy?.show == 1,
            isShowDiscountTag = categorySetting?.tag?.show == 1,
            discountTagType = categorySetting?.tag?.discountType,
        ).apply {
            itemClickListener = { product ->
                ProductDetailActivity.start(
                    this@SeeAllProductsActivity,
                    product.id,
                )
            }
            // For an isNoGroup product the add is deferred until its detail arrives in
            // dispatchProductDetail. Otherwise quantityState is sent as a string and also added to
            // the cart view's count at once.
            addToCartListener = { productId, isNoGroup, quantityState ->
                if (isNoGroup) {
                    detailPending = true
                    productVM.fetchProductDetail(productId)
                } else {
                    cartVM.addToCart(productId, quantityState.toString())
                    binding.cartView.setAddCount(quantityState)
                }
            }
        }
    }

    override fun inflateBinding(): ActivitySeeAllProductsBinding {
        return ActivitySeeAllProductsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@SeeAllProductsActivity
        }
    }

    override fun observeData() {
        productVM.seeAllProductsData.observe(this, ::dispatchProducts)
        productVM.moreSeeAllProductsData.observe(this, ::dispatchMoreProducts)
        productVM.hasMoreData.observe(this, ::dispatchRefreshState)
        productVM.productDetailData.observe(this, ::dispatchProductDetail)
        cartVM.getAddSuccessData().observe(this, ::dispatchCartSuccess)
        cartVM.getCartCountData().observe(this, ::dispatchCartCount)
        cartVM.getLoadingData().observe(this, ::dispatchLoading)
    }

    private fun dispatchProducts(products: List<Product>?) {
        binding.loading.gone()
        // Replaces the whole list, so a refresh drops the pages loaded before it.
        productAdapter.setList(products?.toMutableList())
    }

    private fun dispatchMoreProducts(products: List<Product>?) {
        // A null page appends nothing instead of failing.
        productAdapter.addData(products.orEmpty().toMutableList())
    }

    private fun dispatchRefreshState(hasMore: Boolean) {
        // Load-more stays off once the view model reports no further pages.
        binding.refreshLayout.setEnableLoadMore(hasMore)
    }

    /**
     * Set only by the add button and cleared on use, so a detail that arrives without a tap, such
     * as a value LiveData re-delivers to a new observer, opens no dialog.
     */
    private var detailPending = false

    private fun dispatchProductDetail(detail: ProductDetail?) {
        if (detail == null || !detailPending) return
        // Cleared before the dialog is built, so one tap handles at most one detail.
        detailPending = false
        ProductOptionDialog(this, detail).apply {
            setAddCartListener { quantity, variantId, optionList ->
                cartVM.addSpecToCart(quantity, detail.id.toString(), variantId, optionList)
                // Quantity arrives as a string here and is parsed only to update the cart view.
                binding.cartView.setAddCount(quantity.toInt())
            }
            setArrivalNoticeListener { id, variantId ->
                ProductArrivalNoticeDialogFrag.newInstance(id, variantId)
                    .show(this@SeeAllProductsActivity.supportFragmentManager, "")
            }
            if (detail.isNoGroup()) {
                // Adds the minimum unit directly, defaulting to 1 when minNumUnit is null, for
                // example 3 when minNumUnit is 3.
                cartVM.addToCart(detail.id.toString(), (detail.minNumUnit ?: 1).toString())
            } else {
                show("COME_FROM_ADD_CART")
            }
        }
    }

    private fun dispatchCartSuccess(success: Boolean) {
        if (success) {
            // Set before refreshCart so the count from this refresh reaches the cart view with
            // true.
            firstLaunch = true
            cartVM.refreshCart()
            R.string.shopping_cart_success.showToast(this, R.drawable.hook_circle)
        }
    }

    private fun dispatchCartCount(count: Int) {
        binding.cartView.setCount(count, firstLaunch)
    }

    private fun dispatchLoading(isShowing: Boolean) {
        if (isShowing) {
            LoadingDialog.getInstance().show(this)
        } else {
            LoadingDialog.getInstance().dismiss()
        }
    }

    override fun setEvent() {
        // finishRefresh runs right after the request is made, so the spinner closes before the new
        // page arrives.
        binding.refreshLayout.setOnRefreshListener { refreshProducts(); it.finishRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { loadMoreProducts() }

        // The go-top button is shown only while the list reports itself scrolled.
        ScrollViewGoTopSupport.bind(binding.rvProduct, object : ScrollViewGoTopSupport.OnGoTopListener {
            override fun onShowGoTop(isScrolled: Boolean) {
                if (isScrolled) {
                    binding.goTop.visible()
                } else {
                    binding.goTop.gone()
                }
            }

        })
        binding.goTop.onClick {
            binding.rvProduct.smoothScrollToPosition(0)
        }
    }

    override fun loadData() {
        // The block id comes from the extra written by start.
        val sn = intent.blockId
        productVM.refreshSeeAllProducts(sn)
    }

    override fun getThemeColorKey(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun initView() {
        binding.header.setTitle(intent.title)
        binding.rvProduct.adapter = productAdapter
    }

    private fun refreshProducts() {
        val sn = intent.blockId
        productVM.refreshSeeAllProducts(sn)
    }

    private fun loadMoreProducts() {
        val sn = intent.blockId
        productVM.loadMoreSeeAllProducts(sn)
    }

    override fun onResume() {
        super.onResume()
        // Cleared before refreshCart, so the count fetched on resume is passed with false.
        firstLaunch = false
        cartVM.refreshCart()
    }

    companion object {
        private val titleExtra = IntentExtraDelegate()
        private val blockIdExtra = IntExtraDelegate()

        /**
         * Private delegated extras, so only start writes them and only this activity reads them.
         */
        private var Intent.title: String by titleExtra
        private var Intent.blockId: Int by blockIdExtra

        /**
         * Entry point: stores the header title and block id in the intent before launching.
         */
        fun start(context: Context, title: String, blockId: Int) {
            val intent = Intent(context, SeeAllProductsActivity::class.java)
            intent.title = title
            intent.blockId = blockId
            context.startActivity(intent)
        }
    }
}
