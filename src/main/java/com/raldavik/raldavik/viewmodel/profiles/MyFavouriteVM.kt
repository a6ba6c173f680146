package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.ext.toObservable
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ShopApi
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The favourite tabs, and the favourite products or videos of one tab page by page; the
 * *Refreshing streams say whether another page is left.
 */
class MyFavouriteVM(private val api: ShopApi) : BaseViewModel() {
    val favouriteTypes = MutableLiveData<List<TypeValue>?>()
    val errorMessage = MutableLiveData<String?>()
    val productList = MutableLiveData<List<Product>>()
    val productAppendList = MutableLiveData<List<Product>>()
    val productRefreshing = MutableLiveData<Boolean>()
    val videoList = MutableLiveData<List<BlogVideo>>()
    val videoAppendList = MutableLiveData<List<BlogVideo>>()
    val videoRefreshing = MutableLiveData<Boolean>()

    private var skip = 0

    fun loadFavouriteTypes() {
        call(api.getCollectTabs()) { favouriteTypes.value = it }
    }

    fun refreshProducts() {
        skip = 0
        page(api.getCollectedProducts(skip, PAGE_SIZE), productList, productRefreshing)
    }

    fun loadMoreProducts() {
        page(api.getCollectedProducts(skip, PAGE_SIZE), productAppendList, productRefreshing)
    }

    fun refreshVideos() {
        skip = 0
        page(api.getCollectedPodcasts(skip, PAGE_SIZE), videoList, videoRefreshing)
    }

    fun loadMoreVideos() {
        page(api.getCollectedPodcasts(skip, PAGE_SIZE), videoAppendList, videoRefreshing)
    }

    private fun <T> page(
        source: Observable<ResponseWrapper<PaginationData<T>>>,
        target: MutableLiveData<List<T>>,
        hasMore: MutableLiveData<Boolean>
    ) {
        call(source) { page ->
            page ?: return@call
            skip = page.skip
            hasMore.value = page.skip < page.count
            target.value = page.list
        }
    }

    private fun <T> call(source: Observable<ResponseWrapper<T>>, onData: (T?) -> Unit) {
        source.toObservable().subscribe(object : ApiCallback<T>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(data: T?) {
                onData(data)
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                errorMessage.value = apiErrorModel.message
            }
        })
    }

    companion object {
        const val PAGE_SIZE = 15
    }
}
