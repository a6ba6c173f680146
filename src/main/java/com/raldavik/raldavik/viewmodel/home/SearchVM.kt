/*
 * Keeps search keywords on the device and runs a keyword's searches against the shop API. History
 * and suggestions are each stored in SharedPreferences as one newline-joined string. read reads
 * them back and remember rewrites them. searchKeyword or setKeyword stores the keyword that the
 * product and video loaders later send, so one of them must run first. Every request goes through
 * call, which drives loading, loadFinished and toast.
 */
package com.raldavik.raldavik.viewmodel.home

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import appcontext.appContext
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.SearchTab
import com.raldavik.raldavik.ext.toObservable
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ShopApi
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Search: the keyword history (kept on the device, newest last) and, as suggestions, the keywords
 * that found something; the result tabs of a keyword; each tab's first page of products or videos.
 */
class SearchVM(private val api: ShopApi) : BaseViewModel(), DefaultLifecycleObserver {
    val focusState = MutableLiveData<Boolean>()
    val history = MutableLiveData<List<String>>()
    val suggestions = MutableLiveData<List<String>?>()
    val tabs = MutableLiveData<List<SearchTab>>()
    val loading = MutableLiveData<Boolean>()
    val loadFinished = MutableLiveData<Boolean>()
    val toast = MutableLiveData<String>()
    val productList = MutableLiveData<List<Product>>()
    val moreProducts = MutableLiveData<List<Product>>()
    val videoList = MutableLiveData<List<BlogVideo>>()
    val moreVideos = MutableLiveData<List<BlogVideo>>()

    private var keyword = ""
    /**
     * Looked up from the application context on each access rather than stored.
     */
    private val prefs get() = appContext.getSharedPreferences("search", Context.MODE_PRIVATE)

    /**
     * An unset key gives an empty list, and empty entries are dropped. A word that contains a
     * newline comes back as several entries.
     */
    private fun read(key: String) = prefs.getString(key, null)?.split('\n')?.filter { it.isNotEmpty() }.orEmpty()

    /**
     * The word moves to the end: it is removed if present, then appended, and only the last ten
     * are kept. For example, [a, b, c] plus b gives [a, c, b], and an eleventh distinct word drops
     * the oldest.
     */
    private fun remember(key: String, word: String) =
        (read(key) - word + word).takeLast(MAX_KEPT).also { prefs.edit().putString(key, it.joinToString("\n")).apply() }

    fun load() {
        history.value = read(KEY_HISTORY)
        // Suggestions are stored oldest first and shown newest first.
        suggestions.value = read(KEY_SUGGESTIONS).reversed()
    }

    fun addHistory(word: String) {
        history.value = remember(KEY_HISTORY, word)
    }

    fun setKeyword(word: String) {
        keyword = word
    }

    private fun <T> call(source: Observable<ResponseWrapper<T>>, onSuccess: (T?) -> Unit) {
        source.toObservable().subscribe(object : ApiCallback<T>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loading.value = true
            }

            override fun onSuccess(data: T?) {
                loading.value = false
                // loadFinished becomes true after a success and after a failure alike.
                loadFinished.value = true
                onSuccess(data)
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loading.value = false
                loadFinished.value = true
                toast.value = apiErrorModel.message
            }
        })
    }

    fun searchKeyword(word: String) {
        keyword = word
        // The keyword enters history before the search, so it stays there even if the search fails
        // or finds nothing.
        addHistory(word)
        call(api.searchCategories(word)) { tabs.value = it.orEmpty() }
    }

    /** A keyword whose results hold something becomes a suggestion. */
    private fun <T> found(results: List<T>?): List<T> =
        results.orEmpty().also { if (it.isNotEmpty()) suggestions.value = remember(KEY_SUGGESTIONS, keyword).reversed() }

    fun loadProducts() = refreshProducts()

    /**
     * Always asks for the first page of 20 from offset 0. found also records the keyword as a
     * suggestion when the list is not empty.
     */
    fun refreshProducts() = call(api.searchProducts(keyword, 0, PAGE_SIZE)) { productList.value = found(it?.list) }

    fun loadVideos() = refreshVideos()

    fun refreshVideos() = call(api.searchPodcasts(keyword, 0, PAGE_SIZE)) { videoList.value = found(it?.list) }

    private companion object {
        const val KEY_HISTORY = "history"
        const val KEY_SUGGESTIONS = "suggestions"
        const val MAX_KEPT = 10
        const val PAGE_SIZE = 20
    }
}
