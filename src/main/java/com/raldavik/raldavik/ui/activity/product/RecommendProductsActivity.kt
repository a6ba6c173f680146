/*
 * Shows a pull-to-refresh waterfall list of related products from which items can be opened or
 * added to the cart. A plain add goes straight to CartVM. A product with more specs first fetches
 * its detail through ProductVM and then either adds its minimum unit or opens an option dialog.
 * The detailPending flag ties each detail result to the add request that asked for it. The
 * firstLoad flag is switched by onResume and by add success and passed on with every cart count
 * update. A shared loading dialog follows the cart view model's loading state.
 */
package com.raldavik.raldavik.ui.activity.product

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityRecommendProductsBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.ScrollViewGoTopSupport
import com.raldavik.raldavik.ui.adapter.home.ProductListAdapter
import com.raldavik.raldavik.ui.fragment.product.ProductArrivalNoticeDialogFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.product.ProductVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.ProductOptionDialog

class RecommendProductsActivity : BaseActivity<ActivityRecommendProductsBinding>() {

    val productViewModel: ProductVM by lazy {
        ViewModelProvider(this, ViewModelFactories.productVMFactory()).get(ProductVM::class.java)
    }

    val cartViewModel: CartVM by lazy {
        ViewModelProvider(this, ViewModelFactories.cartVMFactory()).get(CartVM::class.java)
    }

    /**
     * Set only by the add button for a multi-spec product and cleared when the detail arrives, so
     * detail results this screen did not request are ignored.
     */
    private var detailPending = false

    val productAdapter: ProductListAdapter by lazy {
        val adapter = ProductListAdapter(productListLayout = "waterfall", discountTagType = "tag")
        adapter.run {
            itemClickListener = {
                ProductDetailActivity.start(this@RecommendProductsActivity, it.id)
            }
            // Without more specs the quantity is sent as a string at once; with more specs the
            // choice is delayed until the product detail is fetched.
            addToCartListener = { productId, isMoreSpecs, quantity ->
                if (isMoreSpecs) {
                    detailPending = true
                    productViewModel.fetchProductDetail(productId)
                } else {
                    cartViewModel.addToCart(productId, "$quantity")
                }
            }
        }
        adapter
    }
    /**
     * Passed to cartButton.updateCount: it is true at start and after each successful add, and
     * false after each onResume.
     */
    private var firstLoad = true

    override fun observeData() {
        productViewModel.relatedProductsData.observe(this) {
            binding.shimmer.gone()
            productAdapter.setList(it?.toMutableList())
        }
        productViewModel.productDetailData.observe(this) {
            // Skips null details and any detail that no add request here is waiting for.
            if (it == null || !detailPending) return@observe
            detailPending = false
            // The dialog is built on every accepted detail, but it is shown only when the product
            // has option groups.
            val optionDialog = ProductOptionDialog(this@RecommendProductsActivity, it).apply {
                setAddCartListener { quantity, variantId, optionList ->
                    cartViewModel.addSpecToCart(quantity, it.id.toString(), variantId, optionList)
                    // The cart button's add count follows the quantity picked in the dialog.
                    this@RecommendProductsActivity.binding.cartButton.setAddCount(quantity.toInt())
                }
                setArrivalNoticeListener { productId, variantId ->
                    ProductArrivalNoticeDialogFrag.newInstance(productId, variantId)
                        .show(supportFragmentManager, "")
                }
            }

            // A product with no groups is added directly with minNumUnit, which falls back to 1
            // when null; a null minNumUnit adds "1" and sets the add count to 1.
            if (it.isNoGroup()) {
                cartViewModel.addToCart(
                    "${it.id}",
                    "${it.minNumUnit ?: 1}"
                )
                binding.cartButton.setAddCount(it.minNumUnit ?: 1)
            } else {
                optionDialog.show("COME_FROM_ADD_CART")
            }
        }
        cartViewModel.getAddSuccessData().observe(this) {
            if (it) {
                // Set to true before the refresh so that the count update caused by this add
                // receives true.
                firstLoad = true
                cartViewModel.refreshCart()
                showToast(
                    R.string.shopping_cart_success,
                    this,
                    R.drawable.hook_circle
                )
            }
        }
        cartViewModel.getCartCountData().observe(this) {
            binding.cartButton.updateCount(it, firstLoad)
        }
        cartViewModel.getLoadingData().observe(this) {
            if (it) {
                // Uses one shared dialog instance, shown and dismissed as the loading flag
                // changes.
                LoadingDialog.getInstance().show(this@RecommendProductsActivity)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
    }

    override fun setEvent() {
        binding.refreshLayout.setOnRefreshListener {
            // Runs the same request as loadData. The observer hides the shimmer and replaces the
            // whole list with the result.
            productViewModel.loadRelatedProducts()
        }
        ScrollViewGoTopSupport.bind(binding.recyclerView, object : ScrollViewGoTopSupport.OnGoTopListener {
            override fun onShowGoTop(isShowGoTop: Boolean) {
                if (isShowGoTop) {
                    binding.goTop.visible()
                } else {
                    binding.goTop.gone()
                }
            }
        })
        binding.goTop.onClick {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun inflateBinding(): ActivityRecommendProductsBinding {
        return ActivityRecommendProductsBinding.inflate(layoutInflater).apply {
            activity = this@RecommendProductsActivity
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared before refreshing, so count updates from this refresh receive false unless an
        // add success sets the flag again.
        firstLoad = false
        cartViewModel.refreshCart()
    }


    override fun loadData() {
        productViewModel.loadRelatedProducts()
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, RecommendProductsActivity::class.java))
        }
    }
}
