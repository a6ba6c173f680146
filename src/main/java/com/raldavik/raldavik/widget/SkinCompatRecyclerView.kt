/*
 * A RecyclerView that takes part in runtime skinning. A SkinCompatBackgroundHelper reads the
 * background from XML attributes, records later background resource changes, and reapplies the
 * background whenever applySkin is called.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/**
 * 可换肤的 RecyclerView 控件
 *
 * @title SkinCompatRecyclerView
 */
class SkinCompatRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), SkinCompatSupportable {

    /**
     * Created in the property initializer, which runs before init, so it exists when the
     * attributes are loaded.
     */
    private val mBackgroundTintHelper: SkinCompatBackgroundHelper = SkinCompatBackgroundHelper(this)

    init {
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // The helper records the id after super applies it, so the next skin change reloads this
        // background.
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }

    override fun applySkin() {
        mBackgroundTintHelper.applySkin()
    }
}
