package com.raldavik.raldavik.widget.countdown

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Counts down a number of seconds once a second, showing the time left as HH:MM:SS (centred).
 * Subclasses change the text shown.
 */
open class CenterCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var endAt = 0L
    private var onFinish: (() -> Unit)? = null
    private val tick = object : Runnable {
        override fun run() {
            val left = ((endAt - SystemClock.elapsedRealtime() + 999) / 1000).coerceAtLeast(0)
            text = format(left)
            if (left > 0) {
                postDelayed(this, 1000)
            } else {
                val done = onFinish
                onFinish = null
                done?.invoke()
            }
        }
    }

    init {
        gravity = Gravity.CENTER
    }

    /** Starts counting down [seconds] (nothing or 0: shows 00:00:00 and stops). */
    fun start(seconds: Number?, onFinish: (() -> Unit)? = null) {
        shutdown()
        this.onFinish = onFinish
        endAt = SystemClock.elapsedRealtime() + (seconds?.toLong() ?: 0L).coerceAtLeast(0) * 1000
        tick.run()
    }

    /** Stops the countdown; the finish action is not run. */
    fun shutdown() {
        removeCallbacks(tick)
        onFinish = null
        endAt = 0L
    }

    protected open fun format(secondsLeft: Long): CharSequence =
        String.format("%02d:%02d:%02d", secondsLeft / 3600, secondsLeft / 60 % 60, secondsLeft % 60)

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (endAt > 0L) {
            removeCallbacks(tick)
            tick.run()
        }
    }
}
