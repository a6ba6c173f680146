package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.Activities
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.ext.toObservable
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ShopApi
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The like tabs, and the liked videos or activities of one tab page by page; the *FinishState
 * streams say whether another page is left.
 */
class MyLikeVM(private val api: ShopApi) : BaseViewModel() {
    val likeTypes = MutableLiveData<List<TypeValue>?>()
    val errorMessage = MutableLiveData<String?>()
    val videoList = MutableLiveData<List<BlogVideo>>()
    val moreVideoList = MutableLiveData<List<BlogVideo>>()
    val videoFinishState = MutableLiveData<Boolean>()
    val activityList = MutableLiveData<List<Activities>>()
    val moreActivityList = MutableLiveData<List<Activities>>()
    val activityFinishState = MutableLiveData<Boolean>()

    private var skip = 0

    fun fetchLikeTypes() {
        call(api.getLikeTabs()) { likeTypes.value = it }
    }

    fun refreshVideos() {
        skip = 0
        page(api.getLikedPodcasts(skip, PAGE_SIZE), videoList, videoFinishState)
    }

    fun loadMoreVideos() {
        page(api.getLikedPodcasts(skip, PAGE_SIZE), moreVideoList, videoFinishState)
    }

    fun refreshActivities() {
        skip = 0
        page(api.getLikedActivities(skip, PAGE_SIZE), activityList, activityFinishState)
    }

    fun loadMoreActivities() {
        page(api.getLikedActivities(skip, PAGE_SIZE), moreActivityList, activityFinishState)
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
