/*
 * Shows a user's liked items in one of two forms, chosen by the "tabType" argument: "video" gives
 * a two-column staggered grid of blog videos and "activity" gives a linear list of activities.
 * Pull-to-refresh and load-more call the matching MyLikeVM methods. The resulting LiveData values
 * come back through the observers, which fill the adapter, end the refresh or load-more animation
 * and show or hide the empty view. Like taps go to BlogVideoVM or ActivitiesVM, and a bus event
 * updates matching videos in place. setEvent ends by starting the first refresh.
 */
package com.raldavik.raldavik.ui.fragment.profiles

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragMyLikeBinding
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.EmptyEvent
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.parseUrlParams
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.activities.ActivitiesDetailActivity
import com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity
import com.raldavik.raldavik.ui.activity.home.CustomPageActivity
import com.raldavik.raldavik.ui.adapter.activities.ActivitiesAdapter
import com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.activities.ActivitiesVM
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.viewmodel.profiles.MyLikeVM

class MyLikeFrag : BaseFrag<FragMyLikeBinding>() {

    companion object {

        /**
         * The tab type lives in the arguments bundle through a delegated extension property, and
         * dispatchByTabType reads it back from there.
         */
        private var Bundle.tabType: String? by BundleStringProperty()

        /**
         * Only the values "video" and "activity" are acted on later. Any other value gives a
         * fragment with no adapter and no refresh listeners.
         */
        fun newInstance(tabType: String): MyLikeFrag {
            val args = Bundle()
            args.tabType = tabType
            val fragment = MyLikeFrag()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A single view model serves both tabs, and the tab type decides which of its lists and
     * methods are used.
     */
    val myLikeVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.myLikeVMFactory()
        ).get(MyLikeVM::class.java)
    }

    private val blogVideoVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.blogVideoVMFactory()
        ).get(BlogVideoVM::class.java)
    }

    private val activitiesVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.activitiesVMFactory()
        ).get(ActivitiesVM::class.java)
    }

    /**
     * Runs at most one of the two lambdas. If the arguments or the tab type are null, or the value
     * is anything else, nothing runs. The match is exact, so "Video" matches neither case.
     */
    private fun dispatchByTabType(fVideo : () -> Unit, fActivity : () -> Unit) {
        arguments?.tabType?.run {
            when (this){
                "video" -> {
                    fVideo()
                }
                "activity" -> {
                    fActivity()
                }
                else -> {}
            }
        }
    }


    /**
     * A video tap opens the detail screen with the source "LIKE", the item id and the current
     * number of loaded items. A like tap hands the item to blogVideoVM.
     */
    private val blogVideoAdapter by lazy {
        BlogVideoAdapter(tag = javaClass.name).apply {
            setOnVideoClick {
                BlogVideoDetailActivity.launch(requireContext(), "LIKE", it.id, data.size)
            }
            setOnLikeClick {
                blogVideoVM.likeVideo(it)
            }
        }
    }

    private val activitiesAdapter by lazy {
        ActivitiesAdapter().apply {
            setOnLikeClick {
                activitiesVM.toggleLike(it)
            }
            // Taps on items without a URL do nothing. A "custom" link opens CustomPageActivity
            // only when the URL has an id query parameter; for example, "...?id=42" passes "42".
            // Other link types open the detail screen with the URL and its name.
            setOnItemClick {
                val url = it.activityUrl.url
                if (!url.isNullOrEmpty()) {
                    if (it.activityUrl.type == "custom") {
                        val id = url.parseUrlParams()["id"]
                        if (id != null) {
                            CustomPageActivity.start(this.context, id)
                        }
                    } else {
                        ActivitiesDetailActivity.start(this.context, url, it.activityUrl.name)
                    }
                }
            }
        }
    }

    /**
     * Setting the fragment as lifecycle owner lets LiveData bound in the layout update the views.
     */
    override fun inflateBinding() = FragMyLikeBinding.inflate(layoutInflater).apply {
        setLifecycleOwner(this@MyLikeFrag)
    }

    override fun registerObservers() {
        // Both tabs' streams are observed whatever the tab, and only the one the view model fills
        // reaches an adapter.
        myLikeVM
            .videoList
            .observe(this, Observer {
                binding.refreshLayout.finishRefresh()
                // A non-empty result replaces the adapter contents. An empty one shows the empty
                // view but leaves the earlier items in the adapter.
                if (it.isNotEmpty()) {
                    blogVideoAdapter.setList(it.toList())
                    binding.emptyView.gone()
                } else {
                    binding.emptyView.visible()
                }
            })

        myLikeVM
            .moreVideoList
            .observe(this, Observer {
                // Further pages are appended after the existing items instead of replacing them.
                blogVideoAdapter.addData(it)
                binding.refreshLayout.finishLoadMore()
            })

        myLikeVM
            .videoFinishState
            .observe(this, Observer {
                // A false value turns off load-more, so further paging stops until this stream
                // emits true again.
                binding.refreshLayout.setEnableLoadMore(it)
            })

        myLikeVM
            .activityList
            .observe(this, Observer {
                binding.refreshLayout.finishRefresh()
                if (it.isNotEmpty()) {
                    activitiesAdapter.setList(it.toList())
                    binding.emptyView.gone()
                } else {
                    binding.emptyView.visible()
                }
            })

        myLikeVM
            .moreActivityList
            .observe(this, Observer {
                activitiesAdapter.addData(it)
                binding.refreshLayout.finishLoadMore()
            })

        myLikeVM
            .activityFinishState
            .observe(this, Observer {
                binding.refreshLayout.setEnableLoadMore(it)
            })

        myLikeVM
            .errorMessage
            .observe(this, Observer {
                // Errors from either tab are shown as a toast.
                it.showToast(requireContext())
            })

        // Like changes posted on the bus update the matching videos in the list
        RxBusProvider.getInstance()
            .bindLifecycle(this)
            .code(9)
            .subscribe { event ->
                event.data?.let {
                    // Only Triple payloads are applied, and other data is ignored. Every video
                    // whose id equals the first element gets the update and is redrawn at its own
                    // index.
                    if (it is Triple<*, *, *>) {
                        it as Triple<Int, Int, Long>
                        blogVideoAdapter
                            .data
                            .forEachIndexed { index, blogVideo ->
                                if (blogVideo.id == it.first) {
                                    blogVideo.setLike(it.second)
                                    blogVideo.setLike(it.third)
                                    blogVideoAdapter.notifyItemChanged(index)
                                }
                            }
                    }
                    EmptyEvent()
                }
            }
    }

    override fun initView() {
        dispatchByTabType(
            {
                // Two vertical columns whose items may differ in height.
                binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                binding.recyclerView.adapter = blogVideoAdapter
            },{
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.adapter = activitiesAdapter
            }
        )
    }

    override fun setEvent() {
        dispatchByTabType(
            {
                binding.refreshLayout.setOnRefreshListener {
                    myLikeVM.refreshVideos()
                }
                binding.refreshLayout.setOnLoadMoreListener {
                    myLikeVM.loadMoreVideos()
                }
            },{
                binding.refreshLayout.setOnRefreshListener {
                    myLikeVM.refreshActivities()
                }
                binding.refreshLayout.setOnLoadMoreListener {
                    myLikeVM.loadMoreActivities()
                }
            }
        )

        // Triggers the refresh listener registered above, so the first page loads here. For an
        // unknown tab no listener exists and nothing loads.
        binding.refreshLayout.autoRefresh()
    }
}
