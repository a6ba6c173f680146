/*
 * Drives the activities list from a deep link through the splash screen to the activities page,
 * then works its sort and time dialogs. Partway through, the test adds an activity to the server
 * state and checks that a filter reload and a pull-down refresh keep the sort the user chose. It
 * finishes by opening one activity's detail page. The server is started once before the class's
 * tests and stopped after them, so the activity added here stays in the server state for the rest
 * of the class.
 */
package com.raldavik.raldavik.content

import android.content.Intent
import android.net.Uri
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.member.played
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.activity.activities.ActivitiesActivity
import com.raldavik.raldavik.ui.activity.activities.ActivitiesDetailActivity
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The activities (promotions) from their deep link, a chosen sort kept, an activity opened. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesJobTest {

    companion object {
        /**
         * Runs once before any test in the class, so every test talks to the same server and sees
         * what earlier steps changed.
         */
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    @Test
    fun activitiesKeepTheChosenSortAndOpenADetail() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("raldavik://shop/activity/category"))
        // The VIEW intent goes to SplashActivity as a launcher would deliver it, and follow then
        // picks up whichever activity the splash routes to.
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val page = follow(ActivitiesActivity::class.java)
        val root = page.window.decorView
        // A tap opens a dialog only after the main looper runs, so pick waits until the latest
        // dialog shows the option's text before tapping it with clickText.
        fun pick(option: String) {
            waitUntil("the option $option") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { option in textsIn(it) } == true }
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, option)
        }
        // Keeps only the three known titles in screen order, so comparing with a list also checks
        // their order, and any other text on the page is ignored.
        fun shown() = visibleTexts(page).filter { it in listOf("Farm visit day", "Harvest festival", "Pick-your-own day") }
        // Under the default start-time sort, Farm visit day is listed before Harvest festival. The
        // next step reverses that order.
        waitUntil("the recommended activities by start time") {
            visibleTexts(page).containsAll(listOf("Recommended", "Outdoor", "Workshops", "Start time")) && shown() == listOf("Farm visit day", "Harvest festival")
        }
        clickText(root, "Start time")
        pick("Newest")
        waitUntil("the newest first") { "Newest" in visibleTexts(page) && shown() == listOf("Harvest festival", "Farm visit day") }
        // an activity published meanwhile; another filter reloads the list with the sort the user chose
        @Suppress("UNCHECKED_CAST")
        (Shop.server.state()["activities"] as MutableList<Any>) += mutableMapOf("id" to 4L, "title" to "Pick-your-own day", "category_id" to 1L,
            "is_recommend" to 1L, "starts_at" to "2025-09-01 09:00:00", "ends_at" to "2099-09-01 17:00:00", "created_at" to "2025-03-01 12:00:00")
        // The time filter reloads the list. Its labels come from string resources, while the sort
        // labels are matched as literal text.
        clickText(root, page.getString(R.string.lo_time))
        pick(page.getString(R.string.activities_all_time))
        // Only the first two titles are checked, because the reloaded list now has the third
        // activity as well.
        waitUntil("the list reloaded, still newest first") { shown().take(2) == listOf("Harvest festival", "Pick-your-own day") }
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
        // autoRefresh starts a pull-down in code, just as a user's drag would.
        played("a pull-down to be taken") { refresh.autoRefresh() }
        // The refresh must settle back to RefreshState.None with the same head of the list, so a
        // refresh reloads with the kept sort rather than the default one.
        played("the pull-down to end, the list kept") { refresh.state == RefreshState.None && shown().take(2) == listOf("Harvest festival", "Pick-your-own day") }

        clickText(root, "Harvest festival")
        // Tapping a title starts the detail page, and follow takes that started activity.
        val detail = follow(ActivitiesDetailActivity::class.java)
        waitUntil("the activity's page") { "Harvest festival" in visibleTexts(detail) }
    }
}
