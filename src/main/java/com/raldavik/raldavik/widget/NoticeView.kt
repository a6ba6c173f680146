/*
 * Lays out a text glyph and the notice text side by side on a light background with 12 dp padding.
 * setText and getText read and write only the text view.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raldavik.freshbag.R

/**
 * A notice box: an information mark followed by the notice text, on a light background.
 */
class NoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val iconView = TextView(context)
    private val textView = TextView(context)

    init {
        orientation = HORIZONTAL
        // Top gravity keeps the glyph beside the first line when the text wraps onto several
        // lines.
        gravity = Gravity.TOP
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_f7f9fc))
        iconView.text = "\u24D8"
        iconView.setTextColor(ContextCompat.getColor(context, R.color.color_ff9f2a))
        iconView.setPadding(0, 0, pad / 2, 0)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_222b45))
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 gives the text all the width left after the glyph, so long
        // notices wrap instead of pushing past the edge.
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun getText(): CharSequence = textView.text
}
