/*
 * Supplies the like screen with its tab list and two paged lists, videos and activities, each with
 * a replacing stream and an appending one, all loaded through TabPagingVM's page and call. The tab
 * list may be posted as null.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.data.bean.response.Activities
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.network.ShopApi

/**
 * The like tabs, and the liked videos or activities of one tab page by page; the *FinishState
 * streams say whether another page is left.
 */
class MyLikeVM(api: ShopApi) : TabPagingVM(api) {
    val likeTypes = MutableLiveData<List<TypeValue>?>()
    val videoList = MutableLiveData<List<BlogVideo>>()
    val moreVideoList = MutableLiveData<List<BlogVideo>>()
    val videoFinishState = MutableLiveData<Boolean>()
    val activityList = MutableLiveData<List<Activities>>()
    val moreActivityList = MutableLiveData<List<Activities>>()
    val activityFinishState = MutableLiveData<Boolean>()

    fun fetchLikeTypes() {
        call(api.getLikeTabs()) { likeTypes.value = it }
    }

    fun refreshVideos() = page(api::getLikedPodcasts, videoList, videoFinishState, true)

    /**
     * Uses the one skip TabPagingVM keeps for every list, so it follows on from the last refresh
     * or load of either list.
     */
    fun loadMoreVideos() = page(api::getLikedPodcasts, moreVideoList, videoFinishState, false)

    fun refreshActivities() = page(api::getLikedActivities, activityList, activityFinishState, true)

    fun loadMoreActivities() = page(api::getLikedActivities, moreActivityList, activityFinishState, false)
}
