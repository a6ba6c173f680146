package com.raldavik.raldavik.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The video description: two lines ending in an ellipsis, the full text on a tap. */
class EllipsizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener { maxLines = if (maxLines == 2) Int.MAX_VALUE else 2 }
    }
}
