package com.raldavik.raldavik.ext

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Runs the stream on the IO pool and delivers it on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** A backend call as the view models take it: run on the IO pool, delivered on the main thread. */
fun <T> execute(observable: Observable<T>): Observable<T> = observable.applySchedulers()

/** A backend call of the repositories: run on the IO pool, delivered on the main thread. */
fun <T> Observable<T>.toObservable(): Observable<T> = applySchedulers()

/** A backend call without a body: run on the IO pool, delivered on the main thread. */
fun Completable.toCompletable(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** The value a bus callback yields when it has nothing to hand back. */
class EmptyEvent
