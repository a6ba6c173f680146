/*
 * Checks changing the password and unbinding the phone from the account-security screens for
 * customer 1. startFacebookProvider makes Robolectric create the app's Facebook init provider
 * before login, as Android would at process start. The unbind test pauses and stops the security
 * list, then walks through unbind, the choice of verification and the password check. It hands
 * each screen's result back by hand, then restarts the list and waits for the phone number to
 * leave it.
 */
package com.raldavik.raldavik.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.member.logInAmy
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountChangeSuccessActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountSecurityActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.ChangeOrUnbindActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.ChangePasswordActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.ChooseIdentityVerificationActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.IdentityVerificationActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.UnBindActivity
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import org.robolectric.Shadows.shadowOf
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Android creates the manifest's content providers as the app's process starts, and the Facebook SDK
 * initialises in its own; Robolectric creates a provider only on its first use.
 */
fun startFacebookProvider() =
    RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.raldavik.freshbag.FacebookInitProvider")!!.close()

/** Account security, changing the password. */
@RunWith(RobolectricTestRunner::class)
class SecurityTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    @Test
    fun changedPasswordIsHeldByTheServer() {
        // The provider is created and the customer logged in after the host is set up, before the
        // security screen starts from it.
        AccountSecurityActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get().also { startFacebookProvider(); logInAmy() })
        val security = follow(AccountSecurityActivity::class.java)
        // its list answered before going on (an answer after the test would run in the next one's set-up)
        waitUntil("the account list") { "+852 91234567" in visibleTexts(security) }
        security.findViewById<View>(R.id.change_password_view)!!.performClick()
        val page = follow(ChangePasswordActivity::class.java)
        page.findViewById<EditText>(R.id.current_password)!!.setText("Secret123")
        page.findViewById<EditText>(R.id.new_password)!!.setText("Fresh4567")
        page.findViewById<View>(R.id.submit)!!.performClick()
        follow(AccountChangeSuccessActivity::class.java)
        // Read once the success screen has opened, after the change request has been made.
        assertEquals("Fresh4567", Shop.server.customer(1)["password"])
    }

    @Test
    fun unboundPhoneLeavesTheListOnReturn() {
        Shop.server.customer(1)["password"] = "Secret123" // the other test may have changed it
        // The provider and login come inside also, before setup() creates the activity, so the
        // list first loads for the logged-in customer.
        val home = Robolectric.buildActivity(AccountSecurityActivity::class.java).also { startFacebookProvider(); logInAmy() }.setup()
        tapText({ home.get().window.decorView }, "+852 91234567")
        // Pausing and stopping the list, as if it were covered by the next screens, lets restart
        // and resume below bring it back to the front.
        home.pause().stop()
        // follow picks up the screen the phone row opened; its unbind button leads on to the
        // unbind page.
        follow(ChangeOrUnbindActivity::class.java).findViewById<View>(R.id.unbind_button)!!.performClick()
        val unbind = follow(UnBindActivity::class.java)
        tapText({ unbind.window.decorView }, unbind.getString(R.string.la_unbind_next_button))
        val choose = follow(ChooseIdentityVerificationActivity::class.java)
        waitUntil("the password check offered") { choose.findViewById<View>(R.id.password)!!.isShown }
        choose.findViewById<View>(R.id.password)!!.performClick()
        val check = follow(IdentityVerificationActivity::class.java)
        check.findViewById<EditText>(R.id.password_view)!!.setText("Secret123")
        check.findViewById<View>(R.id.submit_button)!!.performClick()
        waitUntil("the password checked") { check.isFinishing }
        // each screen's result handed back to the one that asked for it
        shadowOf(choose).receiveResult(Intent(choose, IdentityVerificationActivity::class.java), Activity.RESULT_OK, shadowOf(check).resultIntent)
        shadowOf(unbind).receiveResult(Intent(unbind, ChooseIdentityVerificationActivity::class.java), Activity.RESULT_OK, shadowOf(choose).resultIntent)
        follow(AccountChangeSuccessActivity::class.java).findViewById<View>(R.id.confirm_button)!!.performClick()
        // The list comes back to the front here. The wait passes once the phone number is no
        // longer among its shown texts.
        home.restart().resume()
        waitUntil("the phone gone from the list") { "+852 91234567" !in visibleTexts(home.get()) }
    }
}
