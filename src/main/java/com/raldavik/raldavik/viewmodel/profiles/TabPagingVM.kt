package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.toObservable
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ShopApi
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The paging shared by MyFavouriteVM and MyLikeVM: one tab's items page by page, the first page
 * from the start and each later one from where the last answer left off.
 */
abstract class TabPagingVM(protected val api: ShopApi) : BaseViewModel() {
    val errorMessage = MutableLiveData<String?>()

    private var skip = 0

    /** Asks [request] for the first page, or with [first] false the next one, into [target]; [hasMore] says whether another is left. */
    protected fun <T> page(
        request: (skip: Int, num: Int) -> Observable<ResponseWrapper<PaginationData<T>>>,
        target: MutableLiveData<List<T>>,
        hasMore: MutableLiveData<Boolean>,
        first: Boolean
    ) {
        if (first) skip = 0
        call(request(skip, PAGE_SIZE)) { page ->
            page ?: return@call
            skip = page.skip
            hasMore.value = page.skip < page.count
            target.value = page.list
        }
    }

    protected fun <T> call(source: Observable<ResponseWrapper<T>>, onData: (T?) -> Unit) {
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
