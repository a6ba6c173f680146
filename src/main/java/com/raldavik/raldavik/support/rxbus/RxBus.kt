package com.raldavik.raldavik.support.rxbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * The app's event bus. Screens post a numeric code (with an optional payload) and subscribers
 * bound to a lifecycle receive the events of one code until that lifecycle is destroyed.
 * Events are delivered on the posting thread.
 */
class RxBus internal constructor() {

    /** One posted event: its [code] and optional [data]. */
    class Event(val code: Int, val data: Any? = null)

    private val subject = PublishSubject.create<Event>().toSerialized()

    fun post(code: Int, data: Any? = null) {
        subject.onNext(Event(code, data))
    }

    /** Subscriptions made through the result end when [owner] is destroyed. */
    fun bindLifecycle(owner: LifecycleOwner) = Binding(owner)

    inner class Binding internal constructor(private val owner: LifecycleOwner) {
        fun code(code: Int) = CodeBinding(owner, code)
    }

    inner class CodeBinding internal constructor(private val owner: LifecycleOwner, private val code: Int) {
        fun subscribe(onEvent: (Event) -> Unit): Disposable {
            val disposable = subject.filter { it.code == code }.subscribe { onEvent(it) }
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                disposable.dispose()
            } else {
                owner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            disposable.dispose()
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
            return disposable
        }
    }
}
