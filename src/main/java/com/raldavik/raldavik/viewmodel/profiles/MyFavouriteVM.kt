/*
 * Supplies the favourite screen with its tab list and with two paged lists, products and videos,
 * each split into a replacing stream and an appending one. Loading goes through TabPagingVM's page
 * and call, and the tab list is posted even when null.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.network.ShopApi

/**
 * The favourite tabs, and the favourite products or videos of one tab page by page; the
 * *Refreshing streams say whether another page is left.
 */
class MyFavouriteVM(api: ShopApi) : TabPagingVM(api) {
    val favouriteTypes = MutableLiveData<List<TypeValue>?>()
    val productList = MutableLiveData<List<Product>>()
    val productAppendList = MutableLiveData<List<Product>>()
    val productRefreshing = MutableLiveData<Boolean>()
    val videoList = MutableLiveData<List<BlogVideo>>()
    val videoAppendList = MutableLiveData<List<BlogVideo>>()
    val videoRefreshing = MutableLiveData<Boolean>()

    fun loadFavouriteTypes() {
        call(api.getCollectTabs()) { favouriteTypes.value = it }
    }

    /**
     * The paging skip lives in TabPagingVM and is shared with videos, so loadMoreProducts
     * continues from whichever list was loaded last.
     */
    fun refreshProducts() = page(api::getCollectedProducts, productList, productRefreshing, true)

    fun loadMoreProducts() = page(api::getCollectedProducts, productAppendList, productRefreshing, false)

    fun refreshVideos() = page(api::getCollectedPodcasts, videoList, videoRefreshing, true)

    fun loadMoreVideos() = page(api::getCollectedPodcasts, videoAppendList, videoRefreshing, false)
}
