/*
 * Opens the splash screen and waits for it to finish. It then starts the customer-service screen
 * from the splash and checks that the contact e-mail is shown. The e-mail must sit between its
 * icon glyph and its copy button. Shop is started once before the class's tests and stopped after
 * all of them.
 */
package com.raldavik.raldavik.account

import android.content.Intent
import android.view.View
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.activity.customservice.CustomServiceActivity
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The account screens against the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
    fun customerServiceShowsTheShopsContacts() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        waitUntil("the shop's settings") { splash.isFinishing }
        // Drops the start requests the splash has made, so the next started activity that follow
        // picks up is the customer-service screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        CustomServiceActivity.start(splash)
        val service = follow(CustomServiceActivity::class.java)
        // The contacts arrive after the screen opens, so the test polls for the text before it
        // measures anything.
        waitUntil("the contacts") { visibleTexts(service).contains("customer.care.orders@fresh-bag-test-shop.example.org") }
        val email = shownWithText({ service.window.decorView }, "customer.care.orders@fresh-bag-test-shop.example.org")
        // The e-mail, its glyph and its copy button are all reached through the e-mail's own
        // parent, so their left and right bounds share one coordinate space.
        assertTrue(email.left >= (email.parent as View).findViewById<View>(R.id.tv_icon_font)!!.right) // beside its glyph, not under it
        assertTrue(email.right <= (email.parent as View).findViewById<View>(R.id.iv_copy)!!.left) // whole, before its copy button
    }
}
