/*
 * Checks registering and resetting a password with an e-mailed code while logged out. Each test
 * starts its form from a fresh host whose setup also logs out. It takes the code the server made
 * for the address through Shop.server.lastCode and types it with a password. It then submits and
 * waits for the server's customer records and the login state to change. The registration test
 * first checks the sign-in link on the form started with 2, then registers on the one started with
 * 4.
 */
package com.raldavik.raldavik.account

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.iconToastText
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.profiles.auth.ForgetPasswordActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.RegisterEmailActivity
import com.raldavik.raldavik.waitUntil
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Registering and resetting a password with the code the shop sends. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    /**
     * The logout runs after the host is set up, so each form under test opens with no signed-in
     * customer.
     */
    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get().also { LoginStatusManager.getInstance().logout() }

    @Test
    fun registersANewCustomerWithTheEmailedCode() {
        // the phone form's sign-in prompt: its link part goes back to sign in
        RegisterEmailActivity.start(caller(), 2)
        // The second start argument picks the form's mode; both modes used in this test show the
        // same sign-in prompt.
        val phone = follow(RegisterEmailActivity::class.java)
        val prompt = phone.findViewById<TextView>(R.id.login_now)!!
        val tips = prompt.text as Spanned
        // single() fails unless the prompt holds exactly one clickable span.
        val link = tips.getSpans(0, tips.length, ClickableSpan::class.java).single()
        assertEquals("Already have an account? Sign in", tips.toString())
        assertEquals("Sign in", tips.substring(tips.getSpanStart(link), tips.getSpanEnd(link)))
        // Calling the span directly does what a tap on its text would, and the form should then
        // finish.
        link.onClick(prompt)
        waitUntil("back to sign in") { phone.isFinishing }
        RegisterEmailActivity.start(caller(), 4)
        val page = follow(RegisterEmailActivity::class.java)
        assertEquals("Already have an account? Sign in", page.findViewById<TextView>(R.id.login_now)!!.text.toString())
        page.findViewById<EditText>(R.id.input_email)!!.setText("cara@example.com")
        page.findViewById<View>(R.id.get_code_button)!!.performClick()
        // The code exists only once the request has reached the server, so lastCode is polled
        // until it stops returning null.
        waitUntil("the code to be made") { Shop.server.lastCode("cara@example.com") != null }
        page.findViewById<EditText>(R.id.input_code)!!.setText(Shop.server.lastCode("cara@example.com"))
        page.findViewById<EditText>(R.id.password_input)!!.setText("Secret456")
        page.findViewById<View>(R.id.submit_button)!!.performClick()
        @Suppress("UNCHECKED_CAST")
        val customers = Shop.server.state()["customers"] as List<Map<String, Any?>>
        waitUntil("the new customer") { synchronized(Shop.server) { customers.any { it["email"] == "cara@example.com" && it["password"] == "Secret456" } } }
        waitUntil("Cara to be signed in") { LoginStatusManager.getInstance().getUser()?.customer?.email == "cara@example.com" }
        // The success toast is read only after sign-in, by which point it has been shown.
        assertEquals("Signed up successfully", iconToastText())
    }

    @Test
    fun forgottenPasswordIsResetWithTheEmailedCode() {
        ForgetPasswordActivity.start(caller(), 4)
        val page = follow(ForgetPasswordActivity::class.java)
        page.findViewById<EditText>(R.id.input_email)!!.setText("amy@example.com")
        page.findViewById<View>(R.id.get_code_button)!!.performClick()
        waitUntil("the code to be made") { Shop.server.lastCode("amy@example.com") != null }
        page.findViewById<EditText>(R.id.input_code)!!.setText(Shop.server.lastCode("amy@example.com"))
        page.findViewById<EditText>(R.id.password_input)!!.setText("Renewed789")
        page.findViewById<View>(R.id.submit_button)!!.performClick()
        // The password is compared as stored by the server for customer 1, once the reset request
        // has been handled.
        waitUntil("the new password on the server") { Shop.server.customer(1)["password"] == "Renewed789" }
        waitUntil("the form to close") { page.isFinishing }
    }
}
