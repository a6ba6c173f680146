/*
 * Starts through the launcher with no extras and only sets the warning icon on its image view.
 * Everything else on the screen comes from the layout and the shop's global theme color key, and
 * there is no data to load.
 */
package com.raldavik.raldavik.ui.activity.home

import android.content.Context
import android.content.Intent
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityPageNotFoundBinding

/** Shown in place of a custom page that the shop answers with "not found". */
class PageNotFoundActivity : BaseActivity<ActivityPageNotFoundBinding>() {

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, PageNotFoundActivity::class.java))
        }
    }

    override fun inflateBinding(): ActivityPageNotFoundBinding = ActivityPageNotFoundBinding.inflate(layoutInflater)

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun initView() {
        binding.imageView.setImageResource(R.drawable.common_ic_exclamatory_mark)
    }
}
