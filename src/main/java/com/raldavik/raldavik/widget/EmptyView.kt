/*
 * Builds a centred vertical stack of four TextViews: a large glyph used as an icon, a main text, a
 * grey second line and a theme-coloured action link. The views are created and styled in init,
 * which applies the ONE_TEXT style and the default icon and text. setEmptyViewStyle later decides
 * whether the last two are visible and sets the main text colour, while the setters only change
 * content.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raldavik.freshbag.R

/**
 * Placeholder for an empty list: an icon glyph and one text, or (style "TWO_TEXT") a title, a
 * second line and a link that runs an action.
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val imageView = TextView(context)
    private val textView = TextView(context)
    private val secondTextView = TextView(context)
    private val actionView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Puts 16 dp of padding around the stack; the action link uses the same amount sideways
        // and half of it vertically.
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        imageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48f)
        imageView.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
        // Adding the views in this order fixes the top-to-bottom order: icon, text, second line,
        // action.
        listOf(imageView, textView, secondTextView, actionView).forEach {
            it.gravity = Gravity.CENTER
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        secondTextView.setTextColor(ContextCompat.getColor(context, R.color.color_8f9bb3))
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        actionView.setTextColor(ContextCompat.getColor(context, R.color.global_themeColor))
        actionView.setPadding(pad, pad / 2, pad, pad / 2)
        setEmptyViewStyle("ONE_TEXT")
        imageView.setText(R.string.icon_font_no_result)
        textView.setText(R.string.ap_empty_list)
    }

    /** "ONE_TEXT", "ONE_TEXT_GRAY" (the text in grey) or "TWO_TEXT" (title, line and link). */
    fun setEmptyViewStyle(style: String) {
        // Any string other than the three listed gets the ONE_TEXT look: the extra lines are
        // hidden and the main text is dark.
        val twoTexts = style == "TWO_TEXT"
        secondTextView.visibility = if (twoTexts) View.VISIBLE else View.GONE
        actionView.visibility = if (twoTexts) View.VISIBLE else View.GONE
        textView.setTextColor(
            ContextCompat.getColor(context, if (style == "ONE_TEXT_GRAY") R.color.color_8f9bb3 else R.color.color_222b45)
        )
    }

    /** The icon, as a glyph text. */
    fun setEmptyImage(image: String) {
        imageView.text = image
    }

    fun setEmptyText(text: String) {
        textView.text = text
    }

    /**
     * Only fills in the texts and the action; the second line and the link stay hidden until
     * setEmptyViewStyle("TWO_TEXT") is called.
     */
    fun setTwoTexts(title: String, text: String, actionText: String, action: () -> Unit) {
        textView.text = title
        secondTextView.text = text
        actionView.text = actionText
        // A later call replaces the earlier click listener, so only the last action runs.
        actionView.setOnClickListener { action() }
    }
}
