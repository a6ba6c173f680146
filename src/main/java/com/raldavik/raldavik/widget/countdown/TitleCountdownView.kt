package com.raldavik.raldavik.widget.countdown

import android.content.Context
import android.util.AttributeSet

/**
 * Flash-sale countdown shown beside the product title: a title followed by the time left, with
 * the days counted apart when there is more than one.
 */
class TitleCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CenterCountdownView(context, attrs, defStyleAttr) {
    var title: CharSequence = ""

    override fun format(secondsLeft: Long): CharSequence {
        val days = secondsLeft / 86400
        val time = super.format(secondsLeft % 86400)
        val prefix = if (title.isEmpty()) "" else "$title "
        return if (days > 0) "$prefix${days}d $time" else "$prefix$time"
    }
}
