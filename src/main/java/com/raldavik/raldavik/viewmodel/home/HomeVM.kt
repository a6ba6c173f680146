/*
 * Drives the home page and custom pages. It gets a list of fit-up blocks from the config held by
 * BaseFitUpConfigurator, from the network, or from a custom-page detail, and publishes them
 * through LiveData. renderBlocks is the common sink: it prunes empty product lists, publishes the
 * poster block and the list, and starts per-block requests. Their callbacks fill the same block
 * objects in place and post that block's index.
 */
package com.raldavik.raldavik.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.BaseFitUp
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.BlogVideoTopic
import com.raldavik.raldavik.data.bean.response.CustomDetail
import com.raldavik.raldavik.data.bean.response.FitUpBlock
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiErrorType
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import io.reactivex.disposables.Disposable
import homerepo.BlogVideoRepository
import homerepo.HomeRepository
import repository.ProductRepository
import configrepo.ConfigRepo

class HomeVM(
    private val homeRepo: HomeRepository,
    private val productRepo: ProductRepository,
    private val blogVideoRepo: BlogVideoRepository,
    private val configRepo: ConfigRepo
) : BaseViewModel() {
    /**
     * Both public methods set this before any request starts; the blog topic callback reads it, so
     * renderBlocks must not be reached before one of them runs.
     */
    private lateinit var recommendTabText: String
    private val _loadingLive = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean>
        get() = _loadingLive
    private val _fitUpBlocksLive = MutableLiveData<List<FitUpBlock>>()
    val fitUpBlocksLive: LiveData<List<FitUpBlock>>
        get() = _fitUpBlocksLive
    private val _posterBlockLive = MutableLiveData<FitUpBlock?>()
    val posterBlockLive: LiveData<FitUpBlock?>
        get() = _posterBlockLive
    /**
     * Index, in the posted block list, of a product_list block whose products just arrived, so the
     * view can refresh only that position.
     */
    private val _productPositionLive = MutableLiveData<Int>()
    val productPositionLive: LiveData<Int>
        get() = _productPositionLive
    /**
     * Both the topic and the video callbacks of a blog_video block post here, so one block index
     * may arrive twice.
     */
    private val _blogVideoTopicPositionLive = MutableLiveData<Int>()
    val blogVideoTopicPositionLive: LiveData<Int>
        get() = _blogVideoTopicPositionLive
    private val _customDetail = MutableLiveData<CustomDetail>()
    val customDetailLive: LiveData<CustomDetail>
        get() = _customDetail
    /**
     * Starts true; renderBlocks sets it false on a null list, and so does a network failure when
     * no config is held.
     */
    private val _hasContentLive = MutableLiveData<Boolean>(true)
    val hasContentLive: LiveData<Boolean>
        get() = _hasContentLive
    /**
     * Alias for pageNotFoundLive: writing errorLive.value writes that LiveData.
     */
    private val errorLive: MutableLiveData<Boolean>
        get() = pageNotFoundLive

    /**
     * Null means no blocks: only hasContentLive changes (to false), and no other LiveData is
     * touched.
     */
    private fun renderBlocks(blocks: MutableList<FitUpBlock>?) {
        if (blocks != null)
            _hasContentLive.value = true
        else {
            _hasContentLive.value = false
            return
        }
        // Only the first block of type poster is published, or null if there is none; pruning
        // below removes only product_list blocks, so this is unaffected.
        _posterBlockLive.value = blocks.firstOrNull { it.type == "poster" }
        // drop product lists that have nothing to show
        val it = blocks.iterator()
        // Walks with the iterator so blocks can be removed mid-loop; e.g. [poster, product_list
        // with no collection and no products, blog_video] becomes [poster, blog_video], and later
        // indexes refer to this pruned list.
        while (it.hasNext()) {
            val block = it.next()
            val productId = block.productId
            if (block.type != "product_list")
                continue
            if (productId?.productCollection.isNullOrEmpty() && productId?.products.isNullOrEmpty())
                it.remove()
        }
        // These indexes match the list posted at the end, because the callbacks report them as
        // positions in that list.
        blocks.forEachIndexed { index, block ->
            val type = block.type
            val productId = block.productId
            when (type) {
                "product_list" -> {
                    if (productId != null) {
                        val productCollection = productId.productCollection
                        val productList = productId.products
                        if (!productCollection.isNullOrEmpty() || !productList.isNullOrEmpty()) {
                            // The callback writes the products into this same block object, which
                            // is in the posted list, then posts its index; a failure leaves the
                            // block unchanged and posts nothing.
                            productRepo.getProducts(productId)
                                .subscribe(object : ApiCallback<List<Product>>() {
                                    override fun onSuccess(result: List<Product>?) {
                                        block.products = result
                                        _productPositionLive.value = index
                                    }

                                    override fun onError(apiErrorModel: ApiErrorModel) {
                                    }

                                    override fun onSubscribe(d: Disposable) {
                                        addDisposable(d)
                                    }
                                })
                        }
                    }
                }

                "blog_video" -> {
                    val setting = block.setting
                    if (setting?.showCategory == 1) { // 显示分类
                        homeRepo.getBlogVideoTopics()
                            .subscribe(object : ApiCallback<List<BlogVideoTopic>>() {
                                override fun onSuccess(result: List<BlogVideoTopic>?) {
                                    // Prepends BlogVideoTopic(-1, recommendTabText, true) at index
                                    // 0, so even a null result yields a one-entry topic list.
                                    block.blogVideoTopics = (result?.toMutableList() ?: ArrayList<BlogVideoTopic>()).apply {
                                        add(0, BlogVideoTopic(-1, recommendTabText, true))
                                    }
                                    _blogVideoTopicPositionLive.value = index
                                }

                                override fun onError(apiErrorModel: ApiErrorModel) {
                                }

                                override fun onSubscribe(d: Disposable) {
                                    addDisposable(d)
                                }
                            })
                    }
                    val blogVideoIdList = block.blogVideoIdList
                    // Requested independently of the topics; either callback may complete first,
                    // and each posts the same index.
                    if (!blogVideoIdList.isNullOrEmpty()) {
                        blogVideoRepo.getBlogVideos(blogVideoIdList)
                            .subscribe(object : ApiCallback<List<BlogVideo>>() {
                                override fun onSuccess(blogVideos: List<BlogVideo>?) {
                                    block.blogVideoList = blogVideos
                                    _blogVideoTopicPositionLive.value = index
                                }

                                override fun onError(apiErrorModel: ApiErrorModel) {}

                                override fun onSubscribe(d: Disposable) {
                                    addDisposable(d)
                                }

                            })
                    }
                }
            }

        }
        // Posted after all per-block requests have been subscribed; later callbacks change blocks
        // inside this same list.
        _fitUpBlocksLive.value = blocks
    }

    /**
     * Looks up the index page in the config held by BaseFitUpConfigurator. onNotFound runs only
     * when that config or its index page is missing; a present page with a null block list goes to
     * onSuccess(null), which marks the page empty.
     */
    private fun loadFitUpConfig(
        onSuccess: (List<FitUpBlock>?) -> Unit,
        onNotFound: () -> Unit
    ) {
        BaseFitUpConfigurator.getInstance().getBaseFitUp()
            ?.getTargetFitUpPageConfig("index")
            ?.let { onSuccess(it.homeFitUpBlockList) }
            ?: onNotFound.invoke()
    }

    /**
     * Network path; the loading flag is on from subscription until either outcome.
     */
    private fun fetchBaseFitUp() {
        configRepo.baseFitUp.subscribe(object : ApiCallback<BaseFitUp>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                _loadingLive.value = true
            }

            // On failure, falls back to the held config; if none is held, the page is marked
            // empty.
            override fun onError(apiErrorModel: ApiErrorModel) {
                _loadingLive.value = false
                loadFitUpConfig(
                    { renderBlocks(it?.toMutableList()) },
                    { _hasContentLive.value = false }
                )
            }

            override fun onSuccess(result: BaseFitUp?) {
                _loadingLive.value = false
                // Renders first, then hands the fresh config to manage; a null result renders
                // null, which marks the page empty.
                renderBlocks(result?.getTargetFitUpPageConfig("index")?.homeFitUpBlockList?.toMutableList())
                result?.let { BaseFitUpConfigurator.getInstance().manage(it) }
            }
        })
    }

    /**
     * Loads a custom page by id and renders its blocks through the same renderBlocks path as the
     * home page.
     */
    fun loadCustomDetail(id: String, recommendTabText: String) {
        this.recommendTabText = recommendTabText
        homeRepo.getCustomDetail(id).subscribe(object : ApiCallback<CustomDetail>() {
            override fun onSubscribe(d: Disposable) {
                _loadingLive.value = true
                addDisposable(d)
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                _loadingLive.value = false
                // True only for a PAGE_NOT_FOUND code; any other error sets it false.
                errorLive.value = apiErrorModel.code == ApiErrorType.PAGE_NOT_FOUND.code
            }

            override fun onSuccess(result: CustomDetail?) {
                // A null result posts nothing but the loading flag.
                result?.let {
                    _customDetail.value = result
                    _hasContentLive.value = result.block.isNullOrEmpty().not()
                    renderBlocks(result.block?.toMutableList())
                }
                _loadingLive.value = false
            }
        })
    }

    /**
     * With loadBaseFitUp true, the network is always asked; with false, the held config is used,
     * and the network is asked only when no config or index page is held.
     */
    fun generateHomeFitUp(loadBaseFitUp: Boolean, recommendTabText: String) {
        this.recommendTabText = recommendTabText
        if (loadBaseFitUp)
            fetchBaseFitUp()
        else loadFitUpConfig(
            onSuccess = { list -> renderBlocks(list?.toMutableList()) },
            onNotFound = { fetchBaseFitUp() }
        )
    }
}
