package com.raldavik.raldavik.network

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * Observes a ShopApi call that returns no body: completion is onSuccess, a failure onFailure.
 */
abstract class ActionCallback : CompletableObserver {

    override fun onSubscribe(d: Disposable) {}

    abstract fun onSuccess()

    abstract fun onFailure(error: ApiErrorModel)

    override fun onComplete() {
        onSuccess()
    }

    override fun onError(e: Throwable) {
        onFailure(ApiCallback.toErrorModel(e))
    }
}
