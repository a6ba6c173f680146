/*
 * Shows one product. loadData fetches its detail, using the cache, and the related products by the
 * productId extra, and showDetail fills the media banner, description, sold-out state, buy label
 * and favourite flag before loading coupons. Account actions go through withDetail, which sends a
 * logged-out user to login and otherwise runs on the loaded detail. Adding to cart is direct for a
 * product without option groups and otherwise opens ProductOptionDialog. Recommended products use
 * a second ProductVM, so their details never replace this page's.
 */
package com.raldavik.raldavik.ui.activity.product

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.databinding.ActivityProductDetailBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.setVisible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.adapter.home.ProductListAdapter
import com.raldavik.raldavik.ui.adapter.product.ProductCouponAdapter
import com.raldavik.raldavik.ui.adapter.reusable.VideoImageBannerAdapter
import com.raldavik.raldavik.ui.fragment.product.ProductArrivalNoticeDialogFrag
import com.raldavik.raldavik.ui.fragment.product.PromotionDialogFrag
import com.raldavik.raldavik.util.JsonSerializer
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.product.ProductVM
import com.raldavik.raldavik.widget.decoration.GridItemDecoration
import com.raldavik.raldavik.widget.dialog.ProductOptionDialog
import com.raldavik.raldavik.widget.dialog.ShareDialog

class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>() {

    val productVM: ProductVM by lazy {
        ViewModelProvider(this, ViewModelFactories.productVMFactory())[ProductVM::class.java]
    }
    private val cartVM: CartVM by lazy {
        ViewModelProvider(this, ViewModelFactories.cartVMFactory())[CartVM::class.java]
    }
    /** Fetches a recommended product's detail for its option dialog, apart from this page's product. */
    private val recommendVM: ProductVM by lazy {
        // The "recommend" key gives a separate instance from the same factory. Without it,
        // ViewModelProvider would return productVM itself, and a recommended product's detail
        // would overwrite this page.
        ViewModelProvider(this, ViewModelFactories.productVMFactory())["recommend", ProductVM::class.java]
    }

    val couponAdapter by lazy { ProductCouponAdapter() }
    /**
     * 8dp in pixels; for example, a density of 2.75 gives a 22px gap.
     */
    val itemDecoration by lazy { GridItemDecoration((8 * resources.displayMetrics.density).toInt()) }
    val recommendAdapter by lazy {
        ProductListAdapter(productListLayout = "two", discountTagType = null).apply {
            itemClickListener = { start(this@ProductDetailActivity, it.id) }
            addToCartListener = { productId, isShowOptionDialog, quantity ->
                if (isShowOptionDialog) {
                    // The flag marks this fetch, so only a detail requested from the list opens
                    // the add-to-cart path.
                    recommendPending = true
                    recommendVM.fetchProductDetail(productId)
                } else cartVM.addToCart(productId, quantity.toString())
            }
        }
    }

    /**
     * Mirrors isCollect == 1 after each detail load, and toggleFavourite flips it locally.
     */
    private var favourite = false
    /**
     * Set just before a recommended detail is fetched and cleared on its first non-null answer. A
     * value LiveData redelivers to a fresh observer therefore adds nothing.
     */
    private var recommendPending = false

    override fun inflateBinding(): ActivityProductDetailBinding =
        ActivityProductDetailBinding.inflate(layoutInflater).apply {
            // Lets the layout's data bindings follow LiveData within this activity's lifecycle.
            lifecycleOwner = this@ProductDetailActivity
            setActivity(this@ProductDetailActivity)
        }

    override fun initView() {
        binding.productDetailTabView.setTabs(
            listOf(getString(R.string.ap_tab_product), getString(R.string.ap_tab_detail), getString(R.string.ap_tab_recommend))
        )
    }

    override fun observeData() {
        productVM.productDetailData.observe(this) { it?.let(::showDetail) }
        recommendVM.productDetailData.observe(this) { d ->
            if (d != null && recommendPending) {
                recommendPending = false
                addToCart(d)
            }
        }
        productVM.relatedProductsData.observe(this) {
            binding.recommendLayout.setVisible(!it.isNullOrEmpty())
            recommendAdapter.setList(it?.toMutableList())
        }
        productVM.couponsData.observe(this) {
            binding.couponLayout.setVisible(!it.isNullOrEmpty())
            couponAdapter.setList(it?.toMutableList())
        }
        productVM.productDiscountData.observe(this) { d ->
            d?.flashSale?.let { binding.countdownView.title = it.title.orEmpty(); binding.countdownView.start(it.countTime) }
        }
        productVM.errorLiveData.observe(this) { it.showToast(this) }
        cartVM.errorLiveData.observe(this) { it.showToast(this) }
        cartVM.getCartCountData().observe(this) { binding.cartNumber.badge.setBadgeText(if (it > 0) it.toString() else null) }
        cartVM.getAddSuccessData().observe(this) {
            if (it) {
                cartVM.refreshCart()
                R.string.shopping_cart_success.showToast(this, R.drawable.hook_circle)
            }
        }
    }

    private fun showDetail(detail: ProductDetail) {
        val media = detail.media.orEmpty()
        // The cast is needed because the binding field isn't typed as a BannerViewPager of Media.
        // The banner is rebuilt on every detail, for example after pull-to-refresh, and is tied to
        // this activity's lifecycle.
        @Suppress("UNCHECKED_CAST")
        (binding.mediaBanner as com.zhpan.bannerview.BannerViewPager<com.raldavik.raldavik.data.bean.response.Media>)
            .setAdapter(VideoImageBannerAdapter(this, true, "PRODUCT_DETAIL_ACTIVITY"))
            .setLifecycleRegistry(lifecycle)
            .create(media)
        binding.detail.setRichText(detail.description)
        // A product that can't be sold shows the sold-out badge and the arrival notice and hides
        // both cart and buy buttons.
        binding.icSoldOut.setVisible(detail.canNotSell)
        binding.productArrivalNotice.setVisible(detail.canNotSell)
        binding.addToCart.setVisible(!detail.canNotSell)
        binding.buy.setVisible(!detail.canNotSell)
        binding.buy.text = detail.buyText(this)
        // The options row appears only when the product has option groups.
        binding.specsLayout.setVisible(!detail.isNoGroup())
        favourite = detail.isCollect == 1
        binding.collectNormalChecked.setVisible(favourite)
        binding.collectBorderChecked.setVisible(favourite)
        // Coupons are fetched per detail, so each refresh reloads them too.
        productVM.loadCoupons(detail)
    }

    override fun setEvent() {
        binding.backNormal.onClick { finish() }
        binding.backBorder.onClick { finish() }
        binding.refreshLayout.setOnRefreshListener { loadData() }
        binding.productDetailTabView.setOnTabSelected { index ->
            val target = when (index) {
                0 -> 0
                1 -> binding.detailLayout.top
                else -> binding.recommendLayout.top
            }
            binding.nestedScrollView.smoothScrollTo(0, target)
        }
        binding.goTop.onClick { binding.nestedScrollView.smoothScrollTo(0, 0) }
        binding.productMore.onClick { RecommendProductsActivity.start(this) }
        binding.addToCart.onClick { withDetail { addToCart(it) } }
        binding.addOne.onClick { withDetail { addToCart(it) } }
        // The options row and the buy button open the same dialog but pass different origin
        // strings.
        binding.specsLayout.onClick { withDetail { openOptions(it, "COME_FROM_ADD_CART") } }
        binding.buy.onClick { withDetail { openOptions(it, "COME_FROM_PRODUCT") } }
        binding.productArrivalNotice.onClick {
            withDetail { ProductArrivalNoticeDialogFrag.newInstance(it.id).show(supportFragmentManager, "") }
        }
        binding.moreCoupons.onClick {
            // A coupon picked in the sheet is marked grabbed on the matching item of
            // couponAdapter's list; an unknown id changes nothing.
            PromotionDialogFrag.newInstance(emptyList(), couponAdapter.data).also { sheet ->
                sheet.onCouponSelected = { id -> couponAdapter.data.find { it.id == id }?.grabbed = true }
            }.show(supportFragmentManager, "")
        }
        binding.collectNormal.onClick { toggleFavourite() }
        binding.collectBorder.onClick { toggleFavourite() }
        binding.shareNormal.onClick { share() }
        binding.shareBorder.onClick { share() }
        binding.tvCart.onClick { MainActivity.start(this, "cart") }
    }

    /**
     * Also does nothing while no detail has loaded yet.
     */
    private fun withDetail(action: (ProductDetail) -> Unit) {
        if (!LoginStatusManager.getInstance().isLoggedIn()) {
            LoginActivity.start(this)
            return
        }
        productVM.productDetailData.value?.let(action)
    }

    private fun addToCart(detail: ProductDetail) {
        if (detail.isNoGroup()) {
            // The quantity is minNumUnit, or 1 when unset; a minimum unit of 3 adds 3.
            cartVM.addToCart(detail.id.toString(), (detail.minNumUnit ?: 1).toString())
        } else {
            openOptions(detail, "COME_FROM_ADD_CART")
        }
    }

    private fun openOptions(detail: ProductDetail, whereFrom: String) {
        ProductOptionDialog(this, detail).apply {
            // The dialog's quantity, variant and options go to the cart with this page's product
            // id.
            setAddCartListener { quantity, variantId, options ->
                cartVM.addSpecToCart(quantity, detail.id.toString(), variantId, options)
            }
            setArrivalNoticeListener { productId, variantId ->
                ProductArrivalNoticeDialogFrag.newInstance(productId, variantId).show(supportFragmentManager, "")
            }
        }.show(whereFrom)
    }

    /**
     * Flips the icons at once and sends the new state, without waiting for the server's answer.
     */
    private fun toggleFavourite() = withDetail {
        favourite = !favourite
        productVM.setProductWishlisted(it.id.toString(), favourite)
        binding.collectNormalChecked.setVisible(favourite)
        binding.collectBorderChecked.setVisible(favourite)
    }

    private fun share() {
        // Needs a loaded detail but no login, unlike the actions that go through withDetail.
        val detail = productVM.productDetailData.value ?: return
        ShareDialog(this, detail.title, detail.shareUrl, detail.cover, detail.subtitle).show()
    }

    override fun loadData() {
        productVM.fetchProductDetailWithCache(intent.productId)
        productVM.loadRelatedProducts()
    }

    override fun onResume() {
        super.onResume()
        // Logged-out users skip the cart refresh.
        if (LoginStatusManager.getInstance().isLoggedIn()) cartVM.refreshCart()
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    companion object {
        /**
         * Non-null String, which holds because start only launches with a non-null id.
         */
        private var Intent.productId: String by IntentExtraDelegate()

        /**
         * A null context or a null id starts nothing.
         */
        fun start(context: Context?, id: String?) {
            context ?: return
            id ?: return
            context.startActivity(Intent(context, ProductDetailActivity::class.java).apply { productId = id })
        }

        fun launch(context: Context, productId: String) = start(context, productId)
    }
}
