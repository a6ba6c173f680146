/*
 * Shows an image whose liked state is kept in isSelected and displayed through a red or white
 * colour filter, starting unliked.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.raldavik.freshbag.R

/** A heart/star toggle of the video page: tinted while liked, plain white otherwise. */
class LikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // A drawable given in the layout is kept; only an empty view gets the default icon.
        if (drawable == null) setImageResource(R.drawable.common_ic_collect)
        setLiked(false)
    }

    fun setLiked(liked: Boolean) {
        isSelected = liked
        setColorFilter(if (liked) Color.RED else Color.WHITE)
    }

    fun isLiked(): Boolean = isSelected
}
