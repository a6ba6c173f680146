/*
 * Shows the user's favourite products or blog videos in one refreshable list, chosen by a tab
 * string that newInstance stores in the fragment arguments. initView and setEvent both branch on
 * that string through dispatchByTab: they pick the layout manager and adapter, and they pick which
 * MyFavouriteVM refresh and load-more calls the refresh layout makes. registerObservers watches
 * the product and video LiveData together, and each result also ends the matching refresh or
 * load-more animation. setEvent ends with autoRefresh, so the first load starts only after its
 * listeners are in place. Bus events with code 9 update the like state of videos that are already
 * loaded.
 */
package com.raldavik.raldavik.ui.fragment.profiles

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragMyFavouriteBinding
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.EmptyEvent
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoAdapter
import com.raldavik.raldavik.ui.adapter.profiles.MyFavouriteProductAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.viewmodel.profiles.MyFavouriteVM

class MyFavouriteFrag : BaseFrag<FragMyFavouriteBinding>() {
    /**
     * Runs the block that matches the tab type in the arguments.
     */
    private fun dispatchByTab(product: () -> Unit, video: () -> Unit) {
        // If there are no arguments or no tab string, nothing runs. The when has no else branch,
        // so any string other than "product" or "video" also runs nothing, and the recycler then
        // gets no adapter and the refresh layout gets no listeners.
        arguments?.tabType?.let {
            when (it) {
                "product" -> product()
                "video" -> video()
            }
        }
    }

    /**
     * The provider is scoped to this fragment, and lazy creates it on first use, which is the
     * first observe call in registerObservers.
     */
    val favouriteViewModel by lazy { ViewModelProvider(this, ViewModelFactories.myFavouriteVMFactory()).get(MyFavouriteVM::class.java) }
    /**
     * This model is used only to send likes from the video adapter.
     */
    private val blogVideoViewModel by lazy { ViewModelProvider(this, ViewModelFactories.blogVideoVMFactory()).get(BlogVideoVM::class.java) }

    private val productAdapter by lazy {
        MyFavouriteProductAdapter().apply {
            onItemClickListener = { product ->
                ProductDetailActivity.start(requireContext(), product)
            }
        }
    }

    private val blogVideoAdapter by lazy {
        // The adapter tag is this fragment's class name, so every instance of this fragment passes
        // the same tag.
        val tabName = javaClass.name
        BlogVideoAdapter(tag = tabName).apply {
            // Opens the detail screen with the "FAVORITE" source, the clicked video's id and the
            // number of videos loaded so far.
            setOnVideoClick { blogVideo ->
                BlogVideoDetailActivity.launch(
                    requireContext(),
                    "FAVORITE",
                    blogVideo.id,
                    data.size
                )
            }
            setOnLikeClick { videoId ->
                blogVideoViewModel.likeVideo(videoId)
            }
        }
    }

    /**
     * Inflates the binding and sets this fragment on it.
     */
    override fun inflateBinding(): FragMyFavouriteBinding {
        return FragMyFavouriteBinding.inflate(layoutInflater).apply {
            setFragment(this@MyFavouriteFrag)
        }
    }

    /**
     * Observes the view model data and like change events.
     */
    override fun registerObservers() {
        // A full load ends the refresh animation. A non-empty list replaces the adapter contents
        // with a mutable copy and hides the empty view.
        favouriteViewModel.productList.observe(this) { products ->
            binding.refreshLayout.finishRefresh()
            if (products.isNotEmpty()) {
                productAdapter.setList(products.toMutableList())
                binding.emptyView.gone()
            } else {
                binding.emptyView.visible()
            }
        }
        // A further page is added after the current items, and then the load-more animation stops.
        favouriteViewModel.productAppendList.observe(this) { products ->
            productAdapter.addData(products)
            binding.refreshLayout.finishLoadMore()
        }
        // The boolean is passed straight to setEnableLoadMore, so load-more is enabled only while
        // it is true.
        favouriteViewModel.productRefreshing.observe(this) { isRefreshing ->
            binding.refreshLayout.setEnableLoadMore(isRefreshing)
        }
        // This handles video results in the same way as product results, but through the video
        // adapter.
        favouriteViewModel.videoList.observe(this) { videos ->
            binding.refreshLayout.finishRefresh()
            if (videos.isNotEmpty()) {
                blogVideoAdapter.setList(videos.toMutableList())
                binding.emptyView.gone()
            } else {
                binding.emptyView.visible()
            }
        }
        favouriteViewModel.videoAppendList.observe(this) { videos ->
            blogVideoAdapter.addData(videos)
            binding.refreshLayout.finishLoadMore()
        }
        favouriteViewModel.videoRefreshing.observe(this) { isRefreshing ->
            binding.refreshLayout.setEnableLoadMore(isRefreshing)
        }
        // Each error message from the view model is shown as a toast.
        favouriteViewModel.errorMessage.observe(this) { msg ->
            msg.showToast(requireContext())
        }

        // Update the like state of matching videos
        RxBusProvider.getInstance().bindLifecycle(this).code(9).subscribe { event ->
            val data = event.data
            // Only a non-null Triple payload is handled: the first value is a video id, and the
            // second and third go to setLike as an Int and a Long. Each loaded row with that id is
            // updated and redrawn.
            if (data != null) {
                if (data is Triple<*, *, *>) {
                    // The cast throws if the first value is not an Int.
                    val videoId = data.first as Int
                    blogVideoAdapter.data.forEachIndexed { index, video ->
                        if (video.id == videoId) {
                            video.setLike(data.second as Int)
                            video.setLike(data.third as Long)
                            blogVideoAdapter.notifyItemChanged(index)
                        }
                    }
                }
                EmptyEvent()
            }
        }
    }

    /**
     * Bind widget listeners.
     */
    override fun setEvent() {
        dispatchByTab(product = {
            binding.refreshLayout.setOnRefreshListener {
                favouriteViewModel.refreshProducts()
            }
            binding.refreshLayout.setOnLoadMoreListener {
                favouriteViewModel.loadMoreProducts()
            }
        }, video = {
            binding.refreshLayout.setOnRefreshListener {
                favouriteViewModel.refreshVideos()
            }
            binding.refreshLayout.setOnLoadMoreListener {
                favouriteViewModel.loadMoreVideos()
            }
        })
        // This runs after the listeners are set, so the refresh it starts calls the loader for the
        // current tab.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Init recycler and adapters.
     */
    override fun initView() {
        // Products use a single-column list, and videos use a two-column vertical staggered grid.
        dispatchByTab(product = {
            binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
            binding.recyclerView.setAdapter(productAdapter)
        }, video = {
            binding.recyclerView.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
            binding.recyclerView.setAdapter(blogVideoAdapter)

        })
    }

    companion object {
        /**
         * Tab type extra: "product" or "video".
         */
        private var Bundle.tabType by BundleStringProperty()

        /**
         * Create frag with tab type.
         */
        fun newInstance(tabType: String): MyFavouriteFrag = MyFavouriteFrag().apply {
            // The arguments are set when the fragment is created, before it is attached, so
            // initView and setEvent can read the tab later.
            arguments = Bundle().apply {
                this.tabType = tabType
            }
        }
    }
}
