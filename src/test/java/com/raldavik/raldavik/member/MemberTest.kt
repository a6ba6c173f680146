package com.raldavik.raldavik.member

import android.app.Activity
import android.widget.EditText
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.freshbag.BuildConfig
import java.net.HttpURLConnection
import java.net.URL
import com.raldavik.raldavik.ui.activity.profiles.MyCouponsActivity
import com.raldavik.raldavik.waitUntil
import com.raldavik.freshbag.R
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Logs the seeded customer in through the login endpoint and keeps the token as the app does. */
fun logInAmy() {
    val c = URL(BuildConfig.BASE_URL.trimEnd('/') + "/app/v1.0/auth/email/login").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write("""{"email":"amy@example.com","password":"Secret123"}""".toByteArray()) }
    val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(c.inputStream.bufferedReader().readText())!!.groupValues[1]
    LoginStatusManager.getInstance().setUser(User(token = token))
}

/** Issue 13: the logged-in customer's points, coupons and vouchers against the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get().also { logInAmy() }

    @Test
    fun couponAddedByCode() {
        MyCouponsActivity.start(caller())
        val page = follow(MyCouponsActivity::class.java)
        page.findViewById<android.view.View>(R.id.add_coupon_button)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_add_code)!!.setText("WELCOME20")
        dialog.findViewById<android.view.View>(R.id.confirm)!!.performClick()
        waitUntil("the coupon to be held") { Shop.server.customer(1)["coupons"].toString().contains("coupon_id=1,") }
    }
}
