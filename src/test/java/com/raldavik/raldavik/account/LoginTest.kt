package com.raldavik.raldavik.account

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.databinding.FragProfilesBinding
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.member.played
import com.raldavik.raldavik.startApp
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logging in, a refused password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    /** Logged out, the Me tab's log-in prompt opens the login page and waits for the shop's login methods; gives the main screen, its Me tab and the login page. */
    private fun loginFromMe(): Triple<MainActivity, FragProfilesBinding, LoginActivity> {
        startFacebookProvider()
        LoginStatusManager.getInstance().logout()
        val main = startApp()
        tapText({ main.window.decorView }, "Me")
        val me = main.supportFragmentManager.fragments.filterIsInstance<ProfilesFrag>().single().binding
        played("the log-in prompt") { me.loginLayout.isShown }
        me.loginLayout.performClick()
        val login = follow(LoginActivity::class.java)
        waitUntil("the shop's login methods") { login.viewModel.loginTypes.value != null }
        return Triple(main, me, login)
    }

    /** From the Me tab, logged out, and its log-in prompt; she then sees herself there. */
    @Test
    fun emailLoginRefusesAWrongPasswordThenSignsAmyIn() {
        val (main, me, login) = loginFromMe()
        val register = login.findViewById<View>(R.id.register)!!
        assertEquals(false, register.isShown) // phone and code: no sign-up form for it
        login.findViewById<View>(R.id.change_login_method)!!.performClick()
        tapText({ ShadowDialog.getLatestDialog().window!!.decorView }, login.getString(R.string.login_with_email))
        assertEquals(true, register.isShown)
        assertEquals("Please enter your password", login.findViewById<EditText>(R.id.password_input)!!.hint) // the field to type it in
        login.findViewById<EditText>(R.id.input_email)!!.setText("amy@example.com")
        login.findViewById<EditText>(R.id.password_input)!!.setText("Wrong123")
        Thread.sleep(400) // the login button takes one tap in 300 ms
        login.findViewById<View>(R.id.login_button)!!.performClick()
        shownWithText({ ShadowDialog.getLatestDialog().window!!.decorView }, "Incorrect e-mail or password.")
        assertEquals(false, LoginStatusManager.getInstance().isLoggedIn())

        Thread.sleep(400)
        login.findViewById<EditText>(R.id.password_input)!!.setText("Secret123")
        login.findViewById<View>(R.id.login_button)!!.performClick()
        waitUntil("Amy to be signed in") { LoginStatusManager.getInstance().getUser()?.customer?.id == 1 }
        waitUntil("the login screen to close") { login.isFinishing }
        played("her name, level, points and order counts on the Me tab") {
            listOf(me.userInfoLayout, me.pointsLayout, me.unpaidCount, me.unusedCount, me.memberBadgeList).all { it.isShown } && visibleTexts(main).any { it.startsWith("Amy") } }
    }

    /** A shop that offers no phone or e-mail log-in: Register and Forgot password have no method to open. */
    @Test
    fun registerWaitsForAPhoneOrEmailLogin() {
        val types = Shop.server.state()["login_types"]
        Shop.server.state()["login_types"] = listOf(mapOf("login_type_id" to 5, "type" to "facebook", "default" to 1))
        try {
            val login = loginFromMe().third
            val register = login.findViewById<View>(R.id.register)!!
            assertEquals(true, register.isShown)
            register.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        } finally {
            Shop.server.state()["login_types"] = types
        }
    }
}
