package com.raldavik.raldavik.support

import android.content.Context
import java.io.File

/** The app-private folder where picked and captured images are kept. */
object SandboxDirHelper {
    @JvmStatic
    fun getSandboxDir(context: Context): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "Sandbox")
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath + File.separator
    }
}
