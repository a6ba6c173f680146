/*
 * Shows text followed by a tappable icon. setTextWithIcon sets the plain text at once and, when
 * both text and icon are present, schedules a runnable for 100 ms later. That runnable replaces
 * the text with a spannable whose last character is drawn as the icon and made clickable. A new
 * call cancels any runnable still waiting, and taps reach onEndIconClick through EndIconClickSpan.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.R.styleable
import skin.support.content.res.SkinCompatResources

/**
 * 将插入图片的 TextView 封装成 TextView 调用风格
 */
class SuffixIconTextView : AppCompatTextView {

    private var icon: Drawable? = null
    /** The icon text still waiting to be shown; a newer text drops it. */
    private var pendingSuffix: Runnable? = null
    /**
     * 点击 icon 事件
     */
    var onEndIconClick: (() -> Unit)? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            styleable.SuffixIconTextView, defStyle, 0
        )
        icon = typedArray.getDrawable(0)
        typedArray.recycle()
    }

    /**
     * 设置文本及尾部图标
     */
    fun setTextWithIcon(text: String?, icon: Drawable?, needTint: Boolean = false) {
        // Cancelling first stops an older delayed icon text from overwriting the text set here.
        removeCallbacks(pendingSuffix)
        setText(text)
        if (!text.isNullOrEmpty() && icon != null) {
            if (needTint) {
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // users of the same drawable.
                icon.mutate().setColorFilter(
                    SkinCompatResources.getColor(context, R.color.global_themeColor),
                    PorterDuff.Mode.SRC_IN
                )
            }
            postApplySuffix(text, icon)
        }
    }

    /**
     * 延迟 100ms 后设置带尾部图标的文本
     */
    private fun postApplySuffix(text: String, icon: Drawable) {
        val view = this
        // The runnable is stored in pendingSuffix so a later call can remove it before it runs.
        postDelayed(Runnable {
            applySuffixText(text, icon, view)
        }.also { pendingSuffix = it }, 100)
    }

    /**
     * 在文本末尾追加可点击的图标
     */
    private fun applySuffixText(text: String, icon: Drawable, view: SuffixIconTextView) {
        // The trailing '#' is a placeholder: both spans cover exactly that last character, which
        // is drawn as the icon.
        val fullText = "$text #"
        val builder = SpannableString(fullText)
        icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        builder.setSpan(CenteredImageSpan(icon), fullText.length - 1, fullText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // 设置点击图片的事件监听
        builder.setSpan(EndIconClickSpan(view), fullText.length - 1, fullText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // ClickableSpan only receives taps with LinkMovementMethod; the transparent highlight
        // hides the tap colour.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = Color.TRANSPARENT
        view.text = builder
    }

    /**
     * 图片和文字居中对齐处理
     */
    private class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint,
        ) {
            val b = drawable
            val fm = paint.fontMetricsInt
            // y is the baseline, so the first term is the middle between ascent and descent, and
            // subtracting half the icon's height centres the icon there. Example: y 40, ascent
            // -30, descent 8 give 29; a 20-pixel icon gets transY 19.
            val transY = (y + fm.descent + y + fm.ascent) / 2 - b.bounds.bottom / 2
            canvas.save()
            canvas.translate(x, transY.toFloat())
            b.draw(canvas)
            canvas.restore()
        }
    }
    /**
     * 用于点击事件
     */
    class EndIconClickSpan(
        private val view: SuffixIconTextView
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // The callback is read at click time, so assigning it after the text is set still
            // works; null does nothing.
            view.onEndIconClick?.invoke()
        }
    }
}
