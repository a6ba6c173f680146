package com.raldavik.raldavik.ext

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import appcontext.appContext
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Loads an image (URL, Uri, File or resource id) into the view. With [width] > 0 the image is
 * decoded at that width, its height following the image's aspect ratio.
 */
fun ImageView.loadImage(source: Any?, width: Int = 0) {
    val model = if (source is String) fullUrl(source) else source
    val request = Glide.with(this).load(model)
    if (width > 0) {
        request.override(width, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).into(this)
    } else {
        request.into(this)
    }
}

/** JPEG bytes of the bitmap, at most [maxBytes] (32 KB: WeChat's limit for a share thumbnail). */
fun Bitmap.toByteArray(maxBytes: Int = 32 * 1024): ByteArray {
    var quality = 100
    var bytes: ByteArray
    do {
        val out = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, quality, out)
        bytes = out.toByteArray()
        quality -= 10
    } while (bytes.size > maxBytes && quality > 0)
    return bytes
}

/** Saves the bitmap as a PNG in the shared Pictures collection (API 29+); null on failure. */
fun Bitmap.saveBitmapToMediaStore(): Uri? {
    val resolver = appContext.contentResolver
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    return try {
        resolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.PNG, 100, it) } ?: return null
        uri
    } catch (e: Exception) {
        resolver.delete(uri, null, null)
        null
    }
}

/** Saves the bitmap as a PNG file in the app's Pictures folder; null on failure. */
fun Bitmap.saveBitmapToFile(): Uri? {
    val dir = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: appContext.filesDir
    val file = File(dir, "${System.currentTimeMillis()}.png")
    return try {
        FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
        Uri.fromFile(file)
    } catch (e: Exception) {
        null
    }
}
