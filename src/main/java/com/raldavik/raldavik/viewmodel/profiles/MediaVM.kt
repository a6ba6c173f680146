package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.OssApi
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.OssCertificate
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import io.reactivex.disposables.Disposable

/**
 * The OSS upload certificate (STS) a picked image or file is uploaded with. Without one the
 * upload can't start, which uploadFailed tells.
 */
class MediaVM(private val ossApi: OssApi) : BaseViewModel() {
    val ossCertificate = MutableLiveData<OssCertificate>()

    val uploadFailed = MutableLiveData<Boolean>()

    private val loading = MutableLiveData<Boolean>()
    fun loadingState(): LiveData<Boolean> = loading

    /** [type] is the kind of media, e.g. "image". */
    fun fetchOssCertificate(type: String) {
        ossApi.getOssCertificate(type).subscribe(object : ApiCallback<OssCertificate>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loading.value = true
            }

            override fun onSuccess(data: OssCertificate?) {
                loading.value = false
                if (data != null) ossCertificate.value = data else uploadFailed.value = true
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loading.value = false
                uploadFailed.value = true
                errorLiveData.value = apiErrorModel.message
            }
        })
    }
}
