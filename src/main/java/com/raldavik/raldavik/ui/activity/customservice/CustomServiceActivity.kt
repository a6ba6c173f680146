/*
 * Opens from any Context with no extras and adds only its inflated binding and the theme color
 * key, so its behavior comes from BaseActivity and the layout.
 */
package com.raldavik.raldavik.ui.activity.customservice

import android.content.Context
import android.content.Intent
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityCustomServiceBinding

class CustomServiceActivity : BaseActivity<ActivityCustomServiceBinding>() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, CustomServiceActivity::class.java))
        }
    }

    override fun getThemeColorKey(): String
        = "GLOBAL_THEME_COLOR"

    override fun inflateBinding() = ActivityCustomServiceBinding.inflate(layoutInflater)
}
