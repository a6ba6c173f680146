/*
 * Shows a page built from blocks in a scrolling list: either the "index" page or a custom page
 * picked by id, chosen by the arguments the two companion factories write. inflateBinding reads
 * the page type into fitUpPage, and dispatchByPage then uses it to choose the loader in refresh
 * and the header views in initView. The view models publish block lists, products, carts and
 * videos. Observers push these into FitUpAdapter, and the adapter's listeners call back into the
 * view models. The flags detailPending, pendingBlockIndex, bannerPending and refreshFlag tie each
 * async result to the request that caused it. Shared video playback is paused, resumed and
 * released with the lifecycle and the visibility hint.
 */
package com.raldavik.raldavik.ui.fragment.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.CustomDetail
import com.raldavik.raldavik.databinding.FragFitUpBinding
import com.raldavik.raldavik.ext.BundleBooleanDelegate
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ScrollViewGoTopSupport
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.home.PageNotFoundActivity
import com.raldavik.raldavik.ui.adapter.home.FitUpAdapter
import com.raldavik.raldavik.ui.fragment.product.ProductArrivalNoticeDialogFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.viewmodel.home.HomeVM
import com.raldavik.raldavik.viewmodel.product.ProductVM
import com.raldavik.raldavik.widget.dialog.BannerDialog
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.ProductOptionDialog
import com.raldavik.freshbag.R
import com.shuyu.gsyvideoplayer.GSYVideoManager

class FitUpFrag : BaseFrag<FragFitUpBinding>() {

    companion object {
        /**
         * Extension properties on Bundle, backed by the delegates, let the factories write the
         * arguments and the fragment read them back by name.
         */
        private var Bundle.isChangeLanguage by BundleBooleanDelegate()
        private var Bundle.fitUpPage by BundleStringProperty()

        private var Bundle.customPageId by BundleStringProperty()

        /**
         * A custom page always sets isChangeLanguage to true, so the index branch's language flag
         * never matters here.
         */
        fun createCustomPage(customPageId: String): FitUpFrag {
            val fitUpFrag = FitUpFrag()
            val bundle = Bundle()
            bundle.isChangeLanguage = true
            bundle.fitUpPage = "CUSTOM_PAGE"
            bundle.customPageId = customPageId
            fitUpFrag.arguments = bundle
            return fitUpFrag
        }

        /**
         * The empty customPageId is never read, because the index branch of refresh does not use
         * it.
         */
        fun createIndexPage(isChangeLanguage: Boolean): FitUpFrag {
            val fitUpFrag = FitUpFrag()
            val bundle = Bundle()
            bundle.isChangeLanguage = isChangeLanguage
            bundle.fitUpPage = "index"
            bundle.customPageId = ""
            fitUpFrag.arguments = bundle
            return fitUpFrag
        }
    }

    val vm: HomeVM by lazy {
        ViewModelProvider(this, ViewModelFactories.homeVMFactory()).get(HomeVM::class.java)
    }
    private val productVM: ProductVM by lazy {
        ViewModelProvider(this, ViewModelFactories.productVMFactory()).get(ProductVM::class.java)
    }
    private val cartVM: CartVM by lazy {
        ViewModelProvider(this, ViewModelFactories.cartVMFactory()).get(CartVM::class.java)
    }
    private val blogVideoVM: BlogVideoVM by lazy {
        ViewModelProvider(this, ViewModelFactories.blogVideoVMFactory()).get(BlogVideoVM::class.java)
    }
    val homeFitUpAdapter: FitUpAdapter by lazy {
        FitUpAdapter(childFragmentManager).apply {
            // Batch products go through a detail fetch and may end in the option dialog. Others
            // are added straight away, with autoPurchase passed as a string.
            setOnAddCartListener { productId, isBatch, autoPurchase ->
                if (isBatch) {
                    detailPending = true
                    productVM.fetchProductDetail(productId)
                } else {
                    cartVM.addToCart(productId, autoPurchase.toString())
                }
            }
            // The position is kept even when brandIds is null and nothing loads, so a later
            // blogVideos result lands on the latest selected block.
            setOnTopicSelectedListener { blogVideoTopic, brandIds, position ->
                pendingBlockIndex = position
                brandIds?.let { blogVideoVM.loadBlogVideos(it, blogVideoTopic.id) }
            }
            setOnVideoLoadMoreListener {
                blogVideoVM.loadMore(it)
            }
        }
    }

    var customCallback: ((CustomDetail) -> Unit)? = null
    private var productOptionDialog: ProductOptionDialog? = null
    /**
     * The adapter row that the next blogVideos result belongs to.
     */
    private var pendingBlockIndex: Int? = null
    private var fitUpPage = "index"
    /**
     * True until the first custom detail with blocks has shown its banner dialog, so the dialog
     * appears at most once per fragment instance.
     */
    private var bannerPending = true
    /**
     * Set only when a batch add-to-cart is waiting for its product detail.
     */
    private var detailPending = false

    // Passed to the cart badge update; cleared when the cart is reloaded on resume
    private var refreshFlag: Boolean = true

    // Runs the callback that matches the current page type
    private fun dispatchByPage(index: () -> Unit, custom: () -> Unit, customHome: () -> Unit) {
        // A value matching none of the three strings runs no callback at all.
        when (fitUpPage) {
            "index" -> index()
            "CUSTOM_PAGE" -> custom()
            "CUSTOM_PAGE_FOR_HOME" -> customHome()
        }
    }

    override fun inflateBinding() = FragFitUpBinding.inflate(layoutInflater).apply {
        // Without arguments, the default "index" stays in place.
        fitUpPage = arguments?.fitUpPage ?: fitUpPage
        lifecycleOwner = this@FitUpFrag
        setFitUpFrag(this@FitUpFrag)
    }

    override fun registerObservers() {
        with(cartVM) {
            getLoadingData().observe(this@FitUpFrag) { show ->
                if (show) LoadingDialog.getInstance().show(requireContext())
                else LoadingDialog.getInstance().dismiss()
            }
            getAddSuccessData().observe(this@FitUpFrag) { value ->
                if (value) {
                    // Only custom pages refresh the cart after an add. refreshFlag is set to true
                    // first, so the badge update from that refresh receives true.
                    if (arguments?.fitUpPage == "CUSTOM_PAGE") {
                        refreshFlag = true
                        cartVM.refreshCart()
                    }
                    showToast(R.string.shopping_cart_success, requireContext(), R.drawable.hook_circle)
                }
            }
            getCartCountData().observe(this@FitUpFrag) { count ->
                binding.cartView.updateCount(count, refreshFlag)
            }
            errorLiveData.observe(this@FitUpFrag) {
                showToast(it,requireContext())
            }
        }
        with(vm) {
            hasContentLive.observe(this@FitUpFrag){
                binding.loadingView.gone()
            }
            fitUpBlocksLive.observe(this@FitUpFrag) { list ->
                binding.loadingView.gone()
                // A mutable copy is passed so the adapter does not hold the live list itself.
                homeFitUpAdapter.setList(list.toMutableList())
            }
            productPositionLive.observe(this@FitUpFrag) { index ->
                homeFitUpAdapter.notifyItemChanged(index)
            }
            blogVideoTopicPositionLive.observe(this@FitUpFrag) { index ->
                homeFitUpAdapter.notifyItemChanged(index)
            }
            customDetailLive.observe(this@FitUpFrag) { block ->
                block ?: return@observe
                val blockList = block.blockList
                // The banner shows only for a non-empty block list. A heightType that is null or
                // not numeric, such as "abc", falls back to 4. Each image is paired with its link,
                // and a null image becomes an empty string.
                if (!blockList.isNullOrEmpty() && bannerPending) {
                    bannerPending = false
                    BannerDialog(
                        requireContext(),
                        blockList.map { it.image.orEmpty() to it.link },
                        block.setting?.heightType?.toIntOrNull() ?: 4
                    ).show()
                }
            }
            // A second observer on the same data forwards every detail to customCallback, whether
            // or not a banner was shown.
            customDetailLive.observe(this@FitUpFrag) {
                customCallback?.invoke(it)
            }
            // A custom page the shop answers with "not found" gives way to the page-not-found screen.
            pageNotFoundLive.observe(this@FitUpFrag) {
                if (it) PageNotFoundActivity.start(requireContext()).also { activity?.finish() }
            }
        }
        with(productVM) {
            productDetailData.observe(this@FitUpFrag) { productDetail ->
                if (productDetail == null || !detailPending) return@observe
                detailPending = false
                productOptionDialog = ProductOptionDialog(requireContext(), productDetail).apply {
                    setAddCartListener {  quantity, variantId, optionList ->
                        cartVM.addSpecToCart(quantity, productDetail.id.toString(), variantId, optionList)
                    }
                    setArrivalNoticeListener { modelId, variantId ->
                        ProductArrivalNoticeDialogFrag.newInstance(modelId, variantId)
                            .show(childFragmentManager, "")
                    }
                }
                // Products with no option groups skip the dialog and are added at their minimum
                // unit. For example, a null minNumUnit adds a quantity of 1.
                if (productDetail.isNoGroup()) {
                    cartVM.addToCart(productDetail.id.toString(), (productDetail.minNumUnit ?: 1).toString())
                } else {
                    productOptionDialog?.show("COME_FROM_ADD_CART")
                }
            }
            notifyLoadingData.observe(this@FitUpFrag) {
                if (it) LoadingDialog.getInstance().show(requireContext())
                else LoadingDialog.getInstance().dismiss()
            }
        }
        blogVideoVM.run {
            loading.observe(this@FitUpFrag) {
                if (it) LoadingDialog.getInstance().show(requireContext())
                else LoadingDialog.getInstance().dismiss()
            }
            blogVideos.observe(this@FitUpFrag) { list ->
                pendingBlockIndex?.let { index ->
                    vm.fitUpBlocksLive.value?.get(index)?.blogVideoList = list
                    homeFitUpAdapter.notifyItemChanged(index)
                }
            }
            errorMessage.observe(this@FitUpFrag){
                showToast(it,requireContext())
            }
        }
    }

    override fun setEvent() {
        // A pull refresh passes true, which forces the index page's first argument to true. The
        // refresh indicator is finished at once instead of waiting for the load.
        binding.refreshLayout.setOnRefreshListener { refresh(true); it.finishRefresh() }
        // The scroll helper reports when the go-top button should appear, and clicking it scrolls
        // smoothly back to the first row.
        ScrollViewGoTopSupport.bind(binding.rv, object : ScrollViewGoTopSupport.OnGoTopListener {
            override fun onShowGoTop(show: Boolean) {
                if (show) binding.topImage.visible() else binding.topImage.gone()
            }
        })
        binding.topImage.onClick { binding.rv.smoothScrollToPosition(0) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is torn down when the fragment is destroyed, not only paused.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        // Video resumes only while the fragment is marked visible to the user, which matches the
        // handling in setUserVisibleHint.
        if (userVisibleHint) {
            GSYVideoManager.onResume(false)
        }
        // An event is posted on the shared bus each time the fragment resumes.
        RxBusProvider.getInstance().post(15)
        // Logged-in custom pages reload the cart on each resume with refreshFlag false. Only a
        // cart add switches it back to true.
        if (LoginStatusManager.getInstance().isLoggedIn() && arguments?.fitUpPage == "CUSTOM_PAGE") {
            refreshFlag = false
            cartVM.refreshCart()
        }
    }

    override fun onStop() {
        super.onStop()
        GSYVideoManager.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            GSYVideoManager.onResume(false)
        } else {
            GSYVideoManager.onPause()
        }
    }

    /**
     * With refresh true, the index page loads with true. With the default null, it uses
     * isChangeLanguage from the arguments, or false if there is none. Both custom branches load by
     * customPageId and do nothing when it is absent.
     */
    private fun refresh(refresh: Boolean? = null) {
        dispatchByPage({
            vm.generateHomeFitUp(if (refresh == true) true else arguments?.isChangeLanguage ?: false, getString(R.string.common_recommend))
        }, {
            arguments?.customPageId?.let { vm.loadCustomDetail(it, getString(R.string.common_recommend)) }
        }, {
            arguments?.customPageId?.let { vm.loadCustomDetail(it, getString(R.string.common_recommend)) }
        })
    }

    override fun initData() {
        // The first load passes no refresh flag, so the index page takes its language flag from
        // the arguments.
        refresh()
    }

    override fun initView() {
        // The index page and the home custom page show the search bar and hide the cart. A plain
        // custom page does the opposite.
        dispatchByPage(
            { binding.searchBar.visible().also { binding.cartView.gone() } },
            { binding.searchBar.gone().also { binding.cartView.visible() } },
            { binding.searchBar.visible().also { binding.cartView.gone() } }
        )
    }
}
