/*
 * Hosts the activities list fragment under a titled header; the fragment is placed in the
 * container once, during initView.
 */
package com.raldavik.raldavik.ui.activity.activities

import android.content.Context
import android.content.Intent
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityActivitiesBinding
import com.raldavik.raldavik.ext.replaceFragment
import com.raldavik.raldavik.ui.fragment.activities.ActivitiesFrag

class ActivitiesActivity : BaseActivity<ActivityActivitiesBinding>() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, ActivitiesActivity::class.java))
        }
    }

    override fun inflateBinding() = ActivityActivitiesBinding.inflate(layoutInflater)

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun initView() {
        binding.header.setTitle(R.string.lo_all_activities)
        // The same ActivitiesFrag is built with these flags for this full-screen list.
        replaceFragment(this, R.id.container, ActivitiesFrag.newInstance(false, true))
    }

    override fun setEvent() {
        // The header's back only finishes this screen.
        binding.header.setOnBackClickListener { finish() }
    }
}
