/*
 * Loads the policy list and one policy's detail from LegalApi and exposes them read-only, with the
 * mutable backing fields kept private. Both requests share one callback builder that toggles
 * loading, hands the disposable to the base class and posts failures to error.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.LegalApi
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.Legal
import com.raldavik.raldavik.data.bean.response.LegalDetail
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import io.reactivex.disposables.Disposable

/**
 * The shop's policies: the list and one policy's text.
 */
class LegalVM(private val legalApi: LegalApi) : BaseViewModel() {
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _legalList = MutableLiveData<List<Legal>>()
    val legalList: LiveData<List<Legal>> = _legalList

    private val _detail = MutableLiveData<LegalDetail?>()
    val detail: LiveData<LegalDetail?> = _detail

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    fun loadLegals() {
        // A null list becomes empty, so legalList never holds null.
        legalApi.getLegalList().subscribe(callback { _legalList.value = it.orEmpty() })
    }

    fun load(policyCode: String) {
        // Unlike the list, a null detail is posted as is, so observers of detail must handle null.
        legalApi.getLegalDetail(policyCode).subscribe(callback { _detail.value = it })
    }

    private fun <T> callback(onData: (T?) -> Unit) = object : ApiCallback<T>() {
        override fun onSubscribe(d: Disposable) {
            addDisposable(d)
            _loading.value = true
        }

        override fun onSuccess(data: T?) {
            _loading.value = false
            onData(data)
        }

        override fun onError(apiErrorModel: ApiErrorModel) {
            _loading.value = false
            _error.value = apiErrorModel.message
        }
    }
}
