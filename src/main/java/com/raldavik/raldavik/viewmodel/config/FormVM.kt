/*
 * Drives a form screen through three repository calls: loading the form detail, verifying a token,
 * and submitting entries together with that token. Each call registers its subscription with the
 * base view model. Each call sets the shared loading flag when its subscription starts and clears
 * it on success or failure. Results go to detail, verified and submitted, and failure messages go
 * to the inherited errorLiveData.
 */
package com.raldavik.raldavik.viewmodel.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.request.FormData
import com.raldavik.raldavik.data.bean.response.FormDetail
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel

import io.reactivex.disposables.Disposable

import configrepo.FormRepo

class FormVM(private val repo: FormRepo) : BaseViewModel() {
    /**
     * One flag serves all three requests, so if two overlap, the first to finish clears it while
     * the other is still running.
     */
    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData
    private val detailData = MutableLiveData<FormDetail>()
    val detail: LiveData<FormDetail> = detailData
    private val submittedData = MutableLiveData<Boolean>()
    val submitted: LiveData<Boolean> = submittedData
    private val verifiedData = MutableLiveData<Boolean>()
    val verified: LiveData<Boolean> = verifiedData

    fun loadForm() {
        repo.getFormDetail().subscribe(object :
            ApiCallback<FormDetail>() {
            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                loadingData.value = true
            }

            override fun onSuccess(formDetail: FormDetail?) {
                loadingData.value = false
                // A null detail leaves detail unchanged, although loading is already cleared.
                if (null != formDetail) {
                    detailData.value = formDetail
                }
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loadingData.value = false
                errorLiveData.value = apiErrorModel.message
            }
        })
    }

    fun verifyToken(token: String) {
        repo.verifyToken(token).subscribe(object :
            ApiCallback<Any>() {
            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                loadingData.value = true
            }

            // Any success counts as verified, and the payload is ignored.
            override fun onSuccess(data: Any?) {
                loadingData.value = false
                verifiedData.value = true
            }
            // A failure sets verified to false as well as reporting the message, unlike
            // submitForm, which leaves submitted untouched.
            override fun onError(apiErrorModel: ApiErrorModel) {
                loadingData.value = false
                verifiedData.value = false
                errorLiveData.value = apiErrorModel.message
            }
        })
    }

    fun submitForm(formId: Int, formData: List<FormData>, token: String) {
        repo.submitForm(formId, formData, token).subscribe(object :
            ApiCallback<Any>() {
            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                loadingData.value = true
            }

            override fun onSuccess(data: Any?) {
                loadingData.value = false
                submittedData.value = true
            }

            // Only the message is reported; submitted is not set to false, so its observers see no
            // change.
            override fun onError(apiErrorModel: ApiErrorModel) {
                loadingData.value = false
                errorLiveData.value = apiErrorModel.message
            }
        })
    }
}
