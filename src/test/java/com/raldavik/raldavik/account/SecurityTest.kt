package com.raldavik.raldavik.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.member.logInAmy
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountChangeSuccessActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountSecurityActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.ChangePasswordActivity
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

/** Issue 12 job 5: account security, changing the password. */
@RunWith(RobolectricTestRunner::class)
class SecurityTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    @Test
    fun changedPasswordIsHeldByTheServer() {
        AccountSecurityActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get().also { startFacebookProvider(); logInAmy() })
        follow(AccountSecurityActivity::class.java).findViewById<View>(R.id.change_password_view)!!.performClick()
        val page = follow(ChangePasswordActivity::class.java)
        page.findViewById<EditText>(R.id.current_password)!!.setText("Secret123")
        page.findViewById<EditText>(R.id.new_password)!!.setText("Fresh4567")
        page.findViewById<View>(R.id.submit)!!.performClick()
        follow(AccountChangeSuccessActivity::class.java)
        assertEquals("Fresh4567", Shop.server.customer(1)["password"])
    }
}
