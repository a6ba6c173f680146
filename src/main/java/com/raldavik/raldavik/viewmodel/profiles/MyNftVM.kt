/*
 * Pages a user's NFT list from NftApi into LiveData for a screen to observe. refresh clears the
 * cursor and running count, then publishes the first page on nfts. loadMore asks for the stored
 * page and publishes only the newly received items on moreNfts, so the screen appends them. Both
 * methods share page and loadedCount, so refresh is expected to run before any loadMore. Both
 * route their requests through createObserver, which handles the loading flag, disposal and error
 * messages.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.NftApi
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.Nft
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import io.reactivex.disposables.Disposable

class MyNftVM(
    private val repository: NftApi
) : BaseViewModel() {

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val nftsState = MutableLiveData<List<Nft>>()
    val nfts: LiveData<List<Nft>> = nftsState

    private val moreNftsState = MutableLiveData<List<Nft>>()
    val moreNfts: LiveData<List<Nft>> = moreNftsState

    private val hasMoreState = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = hasMoreState

    /**
     * Number of items received since the last refresh; loadMore compares it with the server's
     * total to decide hasMore.
     */
    private var loadedCount = 0

    /**
     * Argument for the next getNfts call; each successful response overwrites it with that
     * response's skip value.
     */
    private var page: Int = 1

    /**
     * 加载nfts
     */
    fun loadMore() {
        repository.getNfts(page).subscribe(createObserver { nftPagination ->
            page = nftPagination.skip
            loadedCount += nftPagination.list.size
            moreNftsState.value = nftPagination.list
            // More pages remain while fewer items are held than the server total, e.g. 40 loaded
            // of 45 gives true, and 45 of 45 gives false.
            hasMoreState.value = loadedCount < nftPagination.count
        })
    }

    fun refresh() {
        this.page = 1
        this.loadedCount = 0
        repository.getNfts(1).subscribe(createObserver { nftPagination ->
            page = nftPagination.skip
            loadedCount += nftPagination.list.size
            // The first page decides hasMore from the response's own count and size fields rather
            // than loadedCount, e.g. count 45 with size 20 gives true.
            hasMoreState.value = nftPagination.count > nftPagination.size
            nftsState.value = nftPagination.list
        })
    }

    /**
     * Shared callback. onSubscribe hands the disposable to addDisposable and raises loading.
     * Success runs onNext and then clears loading. Failure clears loading and sends the message to
     * errorLiveData.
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
                // A null body skips onNext, so page, loadedCount and the lists keep their previous
                // values.
                data?.let(onNext)
                loadingState.value = false
            }
        }
    }
}
