/*
 * Acts as the picker library's compression step. Each source Uri is compressed in turn, and its
 * string is reported to the listener together with the output path, or null. Compression reads the
 * bounds first, picks a power-of-two sample size, decodes at that size and writes a JPEG into the
 * sandbox directory.
 */
package com.raldavik.raldavik.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks picked images before upload: at most 1280 px on the long side, JPEG quality 80, written
 * to the sandbox. An image that cannot be read is handed back uncompressed (null result).
 */
class CompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        for (uri in source) {
            // With a null listener the safe call skips the whole call, so the compression in its
            // argument does not run either.
            call?.onCallback(uri.toString(), compress(context, uri))
        }
    }

    private fun compress(context: Context, uri: Uri): String? = try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // A 4000×3000 image gives 4000, then 2000, then 1000, which is at most 1280, so the sample
        // is 4 and the bitmap is 1000×750.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        }
        bitmap?.let {
            val file = File(SandboxDirHelper.getSandboxDir(context), "CMP_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
            FileOutputStream(file).use { out -> it.compress(Bitmap.CompressFormat.JPEG, QUALITY, out) }
            file.absolutePath
        }
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val MAX_SIDE = 1280
        const val QUALITY = 80
    }
}
