/*
 * Collects spans on one spannable copy of the text; each setter returns the builder for chaining.
 * Ranges that do not fit are skipped silently. into also wires the movement method when a
 * clickable part was added.
 */
package com.raldavik.raldavik.support

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Builds a text with coloured and clickable parts, then puts it into a TextView. */
class SpanBuilder(private val context: Context, text: CharSequence) {
    /**
     * Every span is set on this single instance, which build and into hand out.
     */
    private val spannable = SpannableString(text)
    /**
     * Set by setClickSpan so into knows links need a movement method.
     */
    private var clickable = false

    /**
     * Makes [start, end) clickable. With [colorRes] the part takes that colour instead of the
     * view's link colour; [underline] draws the link underline.
     */
    fun setClickSpan(
        start: Int,
        end: Int,
        @ColorRes colorRes: Int = 0,
        underline: Boolean = true,
        onClick: (View) -> Unit
    ): SpanBuilder {
        // An invalid range leaves the text unchanged rather than throwing.
        if (!inRange(start, end)) return this
        // A colorRes of 0 means no colour is set, so the link colour applied by the super call
        // stays.
        val color = if (colorRes != 0) ContextCompat.getColor(context, colorRes) else null
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                // The super call applies the link colour and underline first; the lines after it
                // override them.
                super.updateDrawState(ds)
                if (color != null) ds.color = color
                ds.isUnderlineText = underline
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickable = true
        return this
    }

    /** Colours [start, end) with [colorRes], in bold when [bold] is true. */
    fun setColorSpan(start: Int, end: Int, @ColorRes colorRes: Int, bold: Boolean = false): SpanBuilder {
        if (!inRange(start, end)) return this
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Bold is a separate StyleSpan over the same range.
        if (bold) spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence = spannable

    fun into(textView: TextView) {
        textView.text = spannable
        // Clicks on a ClickableSpan only reach it through LinkMovementMethod; the transparent
        // highlight hides the pressed background.
        if (clickable) {
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Requires 0 <= start < end <= length; for a 10-character text (2,5) passes, while (5,5) and
     * (3,11) are rejected.
     */
    private fun inRange(start: Int, end: Int) = start in 0 until end && end <= spannable.length
}
