/*
 * Implements the picture selector's crop hook. It decodes the source image through a content
 * resolver, optionally trims it, writes it as a JPEG to the destination, and reports back by
 * calling the fragment's onActivityResult directly. The result is either RESULT_OK with the output
 * extras or the selector's crop-error code.
 */
package com.raldavik.raldavik.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import java.io.File
import java.io.FileOutputStream

/**
 * Crops the picked image without a crop screen: with [square] (the avatar) the largest centred
 * square is kept, otherwise the whole image. The result goes back to the picker as a crop result.
 */
class CropEngine(private val context: Context, private val square: Boolean) : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        // Prefers the fragment's context while it is attached and falls back to the context passed
        // to the constructor.
        val resolver = (fragment.context ?: context).contentResolver
        val result = Intent()
        // A null stream, an image that cannot be decoded, or any exception while reading all leave
        // source null.
        val source = try {
            resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        // On failure nothing is written, and the selector gets RESULT_CROP_ERROR with the
        // exception in EXTRA_ERROR.
        if (source == null) {
            result.putExtra(Crop.EXTRA_ERROR, IllegalArgumentException("Cannot read $srcUri"))
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, result)
            return
        }
        // For a 400x300 image, side is 300, so the square starts at x (400-300)/2 = 50 and y 0.
        val side = minOf(source.width, source.height)
        val cropped = if (square) {
            Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
        } else {
            source
        }
        // A URI that has a path is treated as a file path and its parent folders are created;
        // otherwise the resolver opens the output stream.
        val output = destinationUri.path?.let { File(it) }
        if (output != null) {
            output.parentFile?.mkdirs()
            FileOutputStream(output).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } else {
            resolver.openOutputStream(destinationUri)?.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The aspect ratio is width divided by height, for example 300/300 = 1.0 for the square
        // crop.
        result.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.width)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.height)
            .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, cropped.width.toFloat() / cropped.height)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
    }
}
