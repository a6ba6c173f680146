/*
 * Subclasses implement onDebouncedClick, which runs only when more than 300 ms separate a click
 * from the last accepted one; a CheckBox or RadioButton is also disabled until a 300-tick, 1 ms
 * interval completes on the main thread.
 */
package com.raldavik.raldavik.ext

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class DebounceClickListener: View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        if (v is CheckBox || v is RadioButton) {
            v.isEnabled = false
        }
        //计时结束后重新启用控件
        Flowable.intervalRange(0, 300, 0, 1, TimeUnit.MILLISECONDS).onBackpressureDrop().observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { v.isEnabled = true }.doOnError { }.subscribe()
        val newTime = System.currentTimeMillis()
        // For example, if a click is accepted at 1000 ms, a click at 1200 is dropped and one at
        // 1301 runs.
        if (newTime - lastClickTime > 300) {
            lastClickTime = newTime
            onDebouncedClick(v)
        }
    }

    abstract fun onDebouncedClick(v: View)

    private companion object
}
