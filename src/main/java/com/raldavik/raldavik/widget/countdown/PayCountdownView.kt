package com.raldavik.raldavik.widget.countdown

import android.content.Context
import android.util.AttributeSet

/**
 * Time left to pay an order, as MM:SS (hours added when needed); runs the given action when the
 * time is up.
 */
class PayCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CenterCountdownView(context, attrs, defStyleAttr) {

    fun startCountdown(seconds: Long?, onFinish: () -> Unit) = start(seconds, onFinish)

    override fun format(secondsLeft: Long): CharSequence =
        if (secondsLeft >= 3600) super.format(secondsLeft)
        else String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60)
}
