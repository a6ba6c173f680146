package com.raldavik.raldavik.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the view model's subscriptions (disposed when it is cleared) and the streams every view
 * model shares: the server's error message, a page-not-found flag and a first-load flag.
 */
open class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    /** The message of the last failed request. */
    val errorLiveData = MutableLiveData<String>()

    val pageNotFoundLive = MutableLiveData<Boolean>()

    val initialized = MutableLiveData<Boolean>()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
