/*
 * Hosts the topic tabs for videos. The first time it becomes visible, it asks the view model for
 * the topic list and passes the localized recommend label. When the topics arrive, it creates one
 * MenuVideoDataFrag per topic id, puts them in a view pager with a tab indicator, and hides the
 * loading view.
 */
package com.raldavik.raldavik.ui.fragment.home

import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragMenuVideoBinding
import com.raldavik.raldavik.ext.bindIndicator
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM

class MenuVideoFrag : BaseFrag<FragMenuVideoBinding>() {

    private val blogVideoVM: BlogVideoVM by lazy {
        ViewModelProvider(this, ViewModelFactories.blogVideoVMFactory()).get(BlogVideoVM::class.java)
    }

    companion object {
        fun newInstance() = MenuVideoFrag()
    }

    /**
     * Fragments are added in topic order, so page index i matches the title at index i given to
     * the indicator.
     */
    private val topicFragments: MutableList<MenuVideoDataFrag> = ArrayList()

    override fun inflateBinding(): FragMenuVideoBinding = FragMenuVideoBinding.inflate(layoutInflater).apply { lifecycleOwner = this@MenuVideoFrag }

    private var isFirstVisibleToUser = true

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The topic request is sent only on the first visible hint. Hints received later do not
        // request it again.
        if (isVisibleToUser && isFirstVisibleToUser) {
            blogVideoVM.loadTopics(getString(R.string.common_recommend))
            isFirstVisibleToUser = false
        }
    }

    override fun registerObservers() {
        blogVideoVM.topicList.observe(this) { topics ->
            topics.forEach {
                topicFragments.add(MenuVideoDataFrag.newInstance(it.id))
            }
            with(binding.viewpager) {
                // Keeps every topic page alive, so each page keeps its loaded list and its
                // once-only load flag while the user swipes between tabs.
                offscreenPageLimit = topics.size
                adapter = PagerAdapter(childFragmentManager, topicFragments)
            }
            // The tab titles are the topic names, in the same order as the fragments.
            binding.indicator.bindIndicator(requireContext(), binding.viewpager, topics.map { it.name })
            visible(binding.indicator)
            gone(binding.loadingView)
        }
    }

}
