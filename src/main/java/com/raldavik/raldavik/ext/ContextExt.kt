package com.raldavik.raldavik.ext

import android.content.Context
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

/** Puts [fragment] into the container [containerId] of [activity], replacing what is there. */
fun replaceFragment(activity: FragmentActivity, @IdRes containerId: Int, fragment: Fragment?) {
    fragment ?: return
    activity.supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
}
