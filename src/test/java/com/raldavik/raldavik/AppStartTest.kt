/*
 * Starts the app from its splash screen under Robolectric, against a ShopServer that runs once for
 * the whole class, and follows each activity the app launches. The tests edit the server's shared
 * state (the upgrade version and mode, the core data's examine flag) and restore it in finally
 * blocks, because later tests read the same state.
 */
package com.raldavik.raldavik

import android.app.AlertDialog
import android.content.Intent
import android.widget.TextView
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.account.startFacebookProvider
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The README's start command: the launcher reaches the main screen against the shop stand-in, or stops at
 * a forced upgrade (a suggested one goes on however it is closed), or at the login screen of a shop that wants its customers logged in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    @Test
    fun launcherReachesTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // follow waits until the splash starts MainActivity and then builds it. The splash may not
        // have finished by then, which is why the wait comes next.
        val main = follow(MainActivity::class.java)
        waitUntil("the splash to finish") { splash.isFinishing }
        val texts = visibleTexts(main)
        println("Reached ${main.javaClass.simpleName}: $texts")
        assertTrue(texts.toString(), texts.isNotEmpty())
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun forcedUpgradeHoldsTheStartASuggestedOneGoesOn() {
        // The test relies on 9.0.0 being newer than the app's version, so that the splash asks for
        // an upgrade; the mode chooses between forced and suggested.
        val upgrade = Shop.server.state()["upgrade"] as MutableMap<String, Any?>
        upgrade["latest_version"] = "9.0.0"; upgrade["mode"] = "force"
        // Launches a fresh splash, waits until the latest dialog is a showing AlertDialog whose
        // message contains the given word, and returns that dialog.
        fun dialog(says: String): AlertDialog {
            Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            waitUntil("the upgrade dialog saying $says") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.findViewById<TextView>(android.R.id.message)?.text?.contains(says) == true }
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        try {
            dialog("required")
            // While an upgrade is forced, no activity may start after the dialog.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            upgrade["mode"] = "suggest"
            // With a suggested upgrade, both ways of closing, the negative button and a back
            // press, must still reach the main screen. The positive button must open a market:
            // link and then go on as well.
            dialog("available").getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            follow(MainActivity::class.java)
            dialog("available").onBackPressed()
            follow(MainActivity::class.java)
            dialog("available").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            assertEquals("market", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data!!.scheme)
            follow(MainActivity::class.java)
        } finally { upgrade["latest_version"] = "1.0.0"; upgrade["mode"] = "suggest" }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun shopThatForcesLoginStartsAtLogin() {
        // need_examine set to 1 makes the shop require login, so a start with no user logged in
        // must end on LoginActivity.
        val examine = (Shop.server.state()["core"] as MutableMap<String, Any?>)["examine_collection"] as MutableMap<String, Any?>
        examine["need_examine"] = 1L
        try {
            startFacebookProvider()
            // Logging out first ensures that no saved user lets the start skip the login screen.
            LoginStatusManager.getInstance().logout()
            Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            follow(LoginActivity::class.java)
        } finally { examine["need_examine"] = 0L }
        // The app keeps the shop's core data: start once more so that later tests see the shop as it is.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        follow(MainActivity::class.java)
    }
}
