/*
 * Turns views into bitmaps and shrinks image files into PNG bytes. The scroll-view capture draws
 * the full content height, not just the visible part. The plain view capture uses the view's
 * current size. compressImage decodes a file, scales it down so that its longer side fits within
 * 800 pixels, and encodes it.
 */
package com.raldavik.raldavik.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.widget.ScrollView
import java.io.ByteArrayOutputStream

/**
 * 将scrollview 转化为 bitmap
 */
object ImageUtil{

    fun captureScrollView(scrollView: ScrollView): Bitmap {
        var h = 0
        var bitmap: Bitmap? = null
        for (i in 0 until scrollView.childCount) {
            // A ScrollView holds at most one child, so this sum is the content height, which can
            // exceed the visible height.
            h += scrollView.getChildAt(i).height
            // The white background stays on the child after the capture.
            scrollView.getChildAt(i)
                .setBackgroundColor(Color.parseColor("#ffffff"))
        }
        bitmap = Bitmap.createBitmap(
            scrollView.width,
            h,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    /** The view as drawn now, at its laid-out size. */
    fun captureView(view: android.view.View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /**
     * 缩放到800像素以内，再压缩为PNG
     */
    fun compressImage(imgPath: String): ByteArray {
        // decodeFile returns null for a missing or undecodable file, so the width read below then
        // throws.
        val bitmap = BitmapFactory.decodeFile(imgPath)

        val width = bitmap.width
        val height = bitmap.height

        val matrix = Matrix()

        val scaleHeight = 800 / height.toFloat()
        val scaleWidth = 800/ width.toFloat()
        val scale: Float

        // A 1600 by 1000 image gives 0.5 and 0.8, so it picks 0.5 and becomes 800 by 500. Images
        // within 800 on both sides keep scale 1.
        scale = if (scaleWidth < 1 && scaleWidth <= scaleHeight) {
            scaleWidth
        }else if(scaleHeight<1 && scaleHeight<scaleWidth){
            scaleHeight
        }else{
            1F
        }
        matrix.postScale(scale,scale)

        val bitmap1 = Bitmap.createBitmap(bitmap,0,0,width,height,matrix,true)

        val bos = ByteArrayOutputStream()

        // PNG is lossless, so the quality value is ignored.
        bitmap1.compress(Bitmap.CompressFormat.PNG,100,bos)

        return bos.toByteArray()
    }
}
