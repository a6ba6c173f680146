/*
 * Supplies the overlay that ImageWatcher shows above its pictures: a close icon and a centered
 * "current / total" page counter. initialView() builds the views once and keeps them in fields.
 * onPageChanged() later rewrites only the counter, so it takes effect only after initialView() has
 * run; before that its null-safe calls do nothing.
 */
package com.raldavik.raldavik.widget

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import byc.imagewatcher.ImageWatcher
import com.raldavik.freshbag.R

/**
 * Overlay for ImageWatcher: a close button plus a centered "current / total" counter, built once
 * in initialView() and updated in onPageChanged().
 */
class ImageWatcherIndicator : ImageWatcher.IndexProvider {

    private var container: RelativeLayout? = null
    private var indexText: TextView? = null
    private var closeButton: ImageView? = null

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initialView(context: Context): View? {
        container = RelativeLayout(context)
        val wLay = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The container spans the parent's width and sits at its top, so the counter centered
        // inside it ends up horizontally centered on screen.
        wLay.gravity = Gravity.TOP or Gravity.CENTER
        container?.layoutParams = wLay
        indexText = TextView(context)
        val tLay = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        tLay.addRule(RelativeLayout.CENTER_IN_PARENT)
        indexText?.layoutParams = tLay
        indexText?.setTextColor(context.getColor(R.color.white))

        closeButton = ImageView(context)
        val pLay = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // With no layout rules the button stays at the container's top-left corner.
        closeButton?.background = context.getDrawable(R.drawable.picture_close)
        closeButton?.layoutParams = pLay

        container?.addView(closeButton)
        container?.addView(indexText)

        // These are pixel offsets for the current screen density; for example, 50dp is 100px at
        // density 2.
        val closeMarginTop = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            50F,
            context.resources.displayMetrics
        ) + 0.5f
        val closeMarginRight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20F,
            context.resources.displayMetrics
        ) + 0.5f

        // Translation moves what is drawn without changing layout. The whole bar is drawn 50dp
        // lower, and only the close button is shifted 20dp to the right of its left-edge position.
        container?.translationY = closeMarginTop
        closeButton?.translationX = closeMarginRight

        return container
    }

    override fun onPageChanged(
        imageWatcher: ImageWatcher?,
        position: Int,
        dataList: List<Uri>
    ) {
        if (dataList.isNotEmpty()) {
            indexText?.visibility = View.VISIBLE
            // position is zero-based, so position 0 in a 3-item list shows "1 / 3".
            val text = "${position + 1} / ${dataList.size}"
            indexText?.text = text
        } else {
            indexText?.visibility = View.GONE
        }
    }

    companion object
}
