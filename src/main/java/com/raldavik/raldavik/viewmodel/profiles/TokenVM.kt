/*
 * Loads a token list filtered by a status string from TokenRepository, one page at a time, and
 * separately loads a token count, publishing both through LiveData. refreshTokens resets page and
 * loadedCount, then publishes the first page on tokens. loadMoreTokens continues from the stored
 * page and publishes only the new items on moreTokens. The status is not stored, so loadMoreTokens
 * must get the same status as the last refresh, or the cursor and count would span two different
 * lists. loadCount uses its own callback that sends network errors to networkError.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.TokenRepository
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Token
import com.raldavik.raldavik.data.bean.response.TokenCount
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiErrorType
import io.reactivex.disposables.Disposable

class TokenVM(
    private val repository: TokenRepository
) : BaseViewModel() {

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val countState = MutableLiveData<TokenCount>()
    val count: LiveData<TokenCount> = countState

    private val tokensState = MutableLiveData<List<Token>>()
    val tokens: LiveData<List<Token>> = tokensState

    private val moreTokensState = MutableLiveData<List<Token>>()
    val moreTokens: LiveData<List<Token>> = moreTokensState

    /**
     * Public and mutable; only loadCount's error handler writes it, and only to true.
     */
    val networkError = MutableLiveData<Boolean>()

    private val hasMoreState = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = hasMoreState

    /**
     * Items received since the last refreshTokens; loadMoreTokens compares it with the total
     * count.
     */
    private var loadedCount = 0

    /**
     * Page argument for the next getTokens call, replaced by each response's skip value.
     */
    private var page: Int = 1

    fun refreshTokens(status: String) {
        this.page = 1
        this.loadedCount = 0
        // Always requests page 1, matching the reset just above.
        repository.getTokens(status, 1).subscribe(createObserver { tokenPagination ->
            page = tokenPagination.skip
            loadedCount += tokenPagination.list.size
            // On the first page, hasMore comes from the response's count versus its size, e.g.
            // count 30 with size 10 gives true.
            hasMoreState.value = tokenPagination.count > tokenPagination.size
            tokensState.value = tokenPagination.list
        })
    }

    fun loadCount() {
        repository.getTokenCount().subscribe(object : ApiCallback<TokenCount>() {

            override fun onError(apiErrorModel: ApiErrorModel) {
                loadingState.value = false
                // A network error only raises networkError. Any other error goes to errorLiveData,
                // unlike the paging callback, which sends every error there.
                if (apiErrorModel.code == ApiErrorType.NETWORK_ERROR.code) networkError.value = true
                else errorLiveData.value = apiErrorModel.message
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loadingState.value = true
            }

            override fun onSuccess(tokenCount: TokenCount?) {
                loadingState.value = false
                // A null count leaves the previous countState value in place.
                tokenCount?.let {
                    countState.value = it
                }
            }
        })
    }

    fun loadMoreTokens(status: String) {
        repository.getTokens(status, page).subscribe(createObserver { tokenPagination ->
            page = tokenPagination.skip
            loadedCount += tokenPagination.list.size
            moreTokensState.value = tokenPagination.list
            // True while the running total is below the server's count, e.g. 20 of 30 gives true.
            hasMoreState.value = loadedCount < tokenPagination.count
        })
    }

    /**
     * Same loading, disposal and error handling as the paging callback in MyNftVM. A null body
     * skips onNext entirely.
     */
    private fun <T> createObserver(onNext: (PaginationData<T>) -> Unit): ApiCallback<PaginationData<T>> {
        return object : ApiCallback<PaginationData<T>>() {
            override fun onError(apiErrorModel: ApiErrorModel) {
                loadingState.value = false
                errorLiveData.value = apiErrorModel.message
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loadingState.value = true
            }

            override fun onSuccess(data: PaginationData<T>?) {
                data?.let(onNext)
                loadingState.value = false
            }
        }
    }
}
