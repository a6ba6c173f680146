/*
 * Shows the video list for one topic inside a pull-to-refresh list with a go-to-top button, driven
 * by a shared video view model. The first time the page becomes visible it asks the view model to
 * refresh. After that, LiveData observers replace or append the adapter's items and show the
 * loading dialog or error toasts. Like changes made elsewhere arrive on the RxBus as code 8
 * (toggle and adjust the count) or code 9 (set the state and count outright), and they update the
 * matching rows in place. The per-instance sender tag lets code 8 skip the events this page sent
 * itself.
 */
package com.raldavik.raldavik.ui.fragment.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragMenuVideoDataBinding
import com.raldavik.raldavik.ext.BundleIntProperty
import com.raldavik.raldavik.ext.EmptyEvent
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.ScrollViewGoTopSupport
import com.raldavik.raldavik.support.rxbus.RxBus
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity
import com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class MenuVideoDataFrag : BaseFrag<FragMenuVideoDataBinding>() {

    val blogVideoVM: BlogVideoVM by lazy {
        ViewModelProvider(this, ViewModelFactories.blogVideoVMFactory()).get(BlogVideoVM::class.java)
    }

    /**
     * Built from the class name and the identity hash of this instance, so each topic page of this
     * class gets its own tag.
     */
    private val senderTag: String = javaClass.name + "#" + System.identityHashCode(this)

    val blogVideoAdapter: BlogVideoAdapter by lazy {
        // The tag is unique to this page instance. It is the same value the
        // code-8 handler compares against.
        BlogVideoAdapter(tag = senderTag)
            .apply {
                setOnVideoClick {
                    // Passes the number of items the adapter holds right now, and this page's
                    // topic id, which is null if no arguments were set.
                    BlogVideoDetailActivity.launch(requireContext(), "MENU_VIDEO", it.id, data.size, topicId = arguments?.topicId)
                }
                setOnLikeClick {
                    blogVideoVM.likeVideo(it)
                }
            }
    }

    companion object {

        /**
         * Reads and writes the topic id in the argument bundle through BundleIntProperty.
         * newInstance writes it, and every arguments?.topicId read gets it back.
         */
        private var Bundle.topicId: Int by BundleIntProperty()

        fun newInstance(topicId: Int): MenuVideoDataFrag {
            val bundle = Bundle()
            bundle.topicId = topicId
            val frag = MenuVideoDataFrag()
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Makes sure the first-visibility load runs only once per instance. Later reloads come only
     * from pull-to-refresh and load-more.
     */
    private var isLoadedData = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && !isLoadedData) {
            isLoadedData = true
            blogVideoVM.refresh(arguments?.topicId)
        }
    }

    override fun inflateBinding(): FragMenuVideoDataBinding = FragMenuVideoDataBinding.inflate(layoutInflater).apply { lifecycleOwner = this@MenuVideoDataFrag; frag = this@MenuVideoDataFrag }

    override fun registerObservers() {
        blogVideoVM.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(requireContext())
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        // A refresh replaces the whole list. toList hands the adapter a new list, so the adapter
        // does not share the view model's collection.
        blogVideoVM.refreshList.observe(this) { data ->
            blogVideoAdapter.setList(data.toList())
        }
        // A load-more appends the page after the rows already shown.
        blogVideoVM.loadMoreList.observe(this) { data ->
            blogVideoAdapter.addData(data.toList())
        }
        blogVideoVM.errorMessage.observe(this) {
            it.showToast(requireContext())
        }
        // Like state changed by another page: apply it and adjust the like count
        RxBusProvider.getInstance().bindLifecycle(this).code(8).subscribe { event: RxBus.Event ->
            val payload = event.data
            if (payload != null) {
                if (payload is Triple<*, *, *>) {
                    @Suppress("UNCHECKED_CAST")
                    val n = payload as Triple<String, Int, Int>
                    // Skips events whose sender is this page instance. Likes from other topic
                    // pages of this class are applied here.
                    if (n.first != senderTag) {
                        // Every row with a matching id is updated. If no row matches, the event
                        // changes nothing.
                        blogVideoAdapter.data.forEachIndexed { index, blogVideo ->
                            if (blogVideo.id == n.second) {
                                blogVideo.isLike = n.third
                                // The count moves by one from its current value: with like 10, a
                                // new isLike of 1 gives 11 and any other value gives 9.
                                if (blogVideo.isLike == 1) {
                                    blogVideo.like++
                                } else {
                                    blogVideo.like--
                                }
                                blogVideoAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
                EmptyEvent()
            }
        }
        // Like state and like count set explicitly for a video id
        RxBusProvider.getInstance().bindLifecycle(this).code(9).subscribe { event: RxBus.Event ->
            val payload = event.data
            // Payloads that are null or not a Triple are ignored.
            if (payload != null) {
                if (payload is Triple<*, *, *>) {
                    @Suppress("UNCHECKED_CAST")
                    val n = payload as Triple<Int, Int, Long>
                    // The triple is video id, like state and absolute like count. There is no
                    // sender check, so the page that sent the event also applies it.
                    blogVideoAdapter.data.forEachIndexed { index, blogVideo ->
                        if (blogVideo.id == n.first) {
                            blogVideo.isLike = n.second
                            blogVideo.like = n.third
                            blogVideoAdapter.notifyItemChanged(index)
                        }
                    }
                }
                EmptyEvent()
            }
        }
    }

    override fun setEvent() {
        binding.refreshLayout.setOnRefreshListener {
            blogVideoVM.refresh(arguments?.topicId)
            // The pull spinner is closed as soon as the request starts. Progress is then shown by
            // the loading dialog that the loading observer drives.
            it.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            blogVideoVM.loadMore()
        }
        // The go-top button follows the visibility flag that the scroll support reports for the
        // list.
        ScrollViewGoTopSupport.bind(binding.rv, object : ScrollViewGoTopSupport.OnGoTopListener {
            override fun onShowGoTop(b: Boolean) {
                if (b) {
                    visible(binding.goTop)
                } else {
                    gone(binding.goTop)
                }
            }

        })
        binding.goTop.onClick {
            binding.rv.smoothScrollToPosition(0)
        }
    }

}
