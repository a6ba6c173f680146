/*
 * Sends a language change to LocaleApi and reports it back through two LiveData streams.
 * changeLoadingLive is true from subscription until the call succeeds or fails. On success
 * languageLive gets the language that was requested, and failures reach the inherited error
 * stream.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.LocaleApi
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import io.reactivex.disposables.Disposable

class LanguageVM(private val languageRepository: LocaleApi) : BaseViewModel() {
    private val languageData = MutableLiveData<String>()
    val languageLive:LiveData<String> = languageData
    private val changeLoadingData = MutableLiveData<Boolean>()
    val changeLoadingLive:LiveData<Boolean> = changeLoadingData
    /**
     * Returns the error LiveData inherited from BaseViewModel, which onError below writes to.
     */
    fun getMessageLive(): LiveData<String> = errorLiveData

    fun changeLanguage(language: String) {
        languageRepository.setLanguage(language).subscribe(object :ApiCallback<Any?>(){
            override fun onSuccess(result: Any?) {
                // Posts the argument itself rather than anything from the response, and only after
                // the server accepts it, so a failed call leaves languageLive unchanged.
                languageData.value = language
                changeLoadingData.value = false
            }
            override fun onSubscribe(d: Disposable) {
                // Registers the subscription with the base view model before raising the loading
                // flag.
                addDisposable(d)
                changeLoadingData.value = true
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                // A failure posts the server message on the shared error stream.
                errorLiveData.value = apiErrorModel.message
                changeLoadingData.value = false
            }

        })
    }
}
