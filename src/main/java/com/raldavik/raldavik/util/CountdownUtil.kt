/*
 * Runs a once-per-second countdown on the main thread; the returned Disposable cancels it.
 */
package com.raldavik.raldavik.util

import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 计时工具
 */
object CountdownUtil{

    fun startCountdown(
        seconds: Long,
        doOnNext: ((Long) -> Unit)?,
        doOnComplete: (() -> Unit)?
    ): Disposable {
        // Emits 0 up to seconds minus one, with the first value at once, so 3 gives 0, 1, 2 over
        // two seconds.
        return Flowable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                doOnNext?.invoke(it)
            }.doOnComplete {//结束时调用
                doOnComplete?.invoke()
            }.doOnError {//出错时调用
                // An error also runs the completion callback.
                doOnComplete?.invoke()
            }.subscribe()
    }

}
