package com.raldavik.raldavik.util

import android.content.Context
import java.io.File
import java.util.Locale

/** The app's cache folders (internal and external): their size and clearing them. */
object CacheManager {
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /** The cache size as text: "0K", "12.5K", "3.2M", "1.1G". */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String = formatSize(cacheDirs(context).sumOf { sizeOf(it) })

    @JvmStatic
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        return when {
            kb < 1 -> "0K"
            kb < 1024 -> String.format(Locale.US, "%.1fK", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.1fM", kb / 1024)
            else -> String.format(Locale.US, "%.1fG", kb / 1024 / 1024)
        }
    }
}
