package com.raldavik.raldavik

import android.content.Intent
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 1, and the README's start command: the launcher reaches the main screen against the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    @Test
    fun launcherReachesTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val main = follow(MainActivity::class.java)
        waitUntil("the splash to finish") { splash.isFinishing }
        val texts = visibleTexts(main)
        println("Reached ${main.javaClass.simpleName}: $texts")
        assertTrue(texts.toString(), texts.isNotEmpty())
    }
}
