/*
 * Checks signing out, the privacy policy page and the language choice. settings() logs in and
 * opens the settings screen from a fresh host. The sign-out test instead starts the app with a
 * cart line of quantity 3, checks the count on the main screen and on the category pages, signs
 * out and expects every count to be 0. The language test picks a language on the Me tab's page and
 * waits for customer 1's locale on the server.
 */
package com.raldavik.raldavik.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.cartBadge
import com.raldavik.raldavik.categoryCartCounts
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.startApp
import com.raldavik.raldavik.member.logInAmy
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.activity.profiles.LanguageActivity
import com.raldavik.raldavik.ui.activity.profiles.LegalActivity
import com.raldavik.raldavik.ui.activity.profiles.LegalDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.SettingsActivity
import com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag
import com.raldavik.raldavik.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings, signing out, the legal pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    private fun settings(): SettingsActivity {
        // Logs in after the host activity is set up, then starts settings from that host.
        SettingsActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get().also { logInAmy() })
        return follow(SettingsActivity::class.java)
    }

    /** Amy, with 3 in her cart, signs out from the Me tab's settings: the main screen and its category pages show no cart count. */
    @Test
    fun signOutForgetsTheUser() {
        // The cart line is set on the server before login and app start, so the first load counts
        // 3.
        Shop.server.customer(1)!!["cart"] = mutableListOf(Shop.cartLine(1L, "101", "1011", 3L))
        logInAmy()
        val main = startApp()
        waitUntil("her cart's count") { cartBadge(main) == 3 }
        // The search is confined to main.binding.recyclerView, so only the Categories label in
        // that view is tapped.
        tapText({ main.binding.recyclerView }, "Categories")
        // isNotEmpty is needed because all { } returns true for an empty list of pages.
        waitUntil("the category pages' count") { categoryCartCounts(main).run { isNotEmpty() && all { it == 3 } } }
        tapText({ main.window.decorView }, "Me")
        main.supportFragmentManager.fragments.filterIsInstance<ProfilesFrag>().single().requireView().findViewById<View>(R.id.settings)!!.performClick()
        follow(SettingsActivity::class.java).findViewById<View>(R.id.sign_out)!!.performClick()
        waitUntil("the sign-out") { !LoginStatusManager.getInstance().isLoggedIn() }
        // Signing out starts a new main screen. Both it and the old one are checked below.
        val back = follow(MainActivity::class.java)
        assertEquals(listOf(0, 0), listOf(cartBadge(main), cartBadge(back)))
        // toSet equals setOf(0) only if there is at least one category page and every page shows
        // 0.
        assertEquals(setOf(0), categoryCartCounts(main).toSet())
    }

    @Test
    fun legalPageShowsThePolicy() {
        settings().findViewById<View>(R.id.legal)!!.performClick()
        val legal = follow(LegalActivity::class.java)
        tapText({ legal.window.decorView }, "Privacy Policy")
        val detail = follow(LegalDetailActivity::class.java)
        val web = shadowOf(detail.findViewById<WebView>(R.id.web_view)!!)
        // lastLoadDataWithBaseURL stays null until the page loads its HTML, so the wait retries
        // until the policy text appears in it.
        waitUntil("the policy's text") { web.lastLoadDataWithBaseURL?.data?.contains("We keep your data") == true }
    }

    @Test
    fun languageChoiceIsHeldByTheServer() {
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        logInAmy()
        val main = follow(MainActivity::class.java)
        tapText({ main.window.decorView }, "Me")
        tapText({ main.supportFragmentManager.fragments.filterIsInstance<ProfilesFrag>().single().requireView() }, "Language")
        val page = follow(LanguageActivity::class.java)
        // The language is tapped by its shown label. The wait then reads the locale the server
        // stores for customer 1.
        tapText({ page.window.decorView }, "繁體中文")
        waitUntil("the server to hold her language") { Shop.server.customer(1)["locale"] == "zh-HK" }
    }
}
