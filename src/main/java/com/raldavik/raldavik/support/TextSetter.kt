package com.raldavik.raldavik.support

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/** The text of a TextView as a stream: the current text first, then every change. */
class TextSetter(private val view: TextView) : Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>) {
        val watcher = TextChangeWatcher(view, observer)
        observer.onSubscribe(watcher)
        view.addTextChangedListener(watcher)
        observer.onNext(view.text?.toString() ?: "")
    }
}

/** The text of a TextView as a stream of its changes only (no value on subscribe). */
class TextWriter(private val view: TextView) : Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>) {
        val watcher = TextChangeWatcher(view, observer)
        observer.onSubscribe(watcher)
        view.addTextChangedListener(watcher)
    }
}

private class TextChangeWatcher(
    private val view: TextView,
    private val observer: Observer<in String>
) : MainThreadDisposable(), TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (!isDisposed) observer.onNext(s?.toString() ?: "")
    }

    override fun onDispose() {
        view.removeTextChangedListener(this)
    }
}
