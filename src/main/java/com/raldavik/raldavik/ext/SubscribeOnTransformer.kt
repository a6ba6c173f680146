package com.raldavik.raldavik.ext

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/*rxjava切换订阅线程并在主线程观察*/
class SubscribeOnTransformer<T> private constructor(
        private var subscribeOnScheduler: Scheduler) : ObservableTransformer<T, T> {
    /**
     * Both upstream steps use the one scheduler given to create, and the final step always moves
     * delivery to AndroidSchedulers.mainThread().
     */
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
                .subscribeOn(subscribeOnScheduler)
                .unsubscribeOn(subscribeOnScheduler)
                .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        fun <T> create(
                subscribeOn: Scheduler,
        ): SubscribeOnTransformer<T> {
            return SubscribeOnTransformer(subscribeOn)
        }
    }
}
