package com.raldavik.raldavik.content

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import com.raldavik.freshbag.BuildConfig
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.startApp
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.activity.WebViewActivity
import com.raldavik.raldavik.ui.activity.home.CustomPageActivity
import com.raldavik.raldavik.ui.activity.home.FitUpPhotoActivity
import com.raldavik.raldavik.ui.activity.home.PhotoListActivity
import com.raldavik.raldavik.ui.activity.product.SeeAllProductsActivity
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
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

/** Content pages - a home block's "see all" products, a photo strip's "view all" opening the
 * photo list, which opens a photo, and web pages that a link from outside opens. */
@RunWith(RobolectricTestRunner::class)
class ContentPagesJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    @Test
    fun seeAllAndPhotoPagesShowTheirContent() {
        // the shop's fit-up settings (what a product card shows) are loaded as the app starts
        val caller = startApp()
        SeeAllProductsActivity.start(caller, "Fresh picks", 3)
        val seeAll = follow(SeeAllProductsActivity::class.java)
        waitUntil("the block's products") { visibleTexts(seeAll).containsAll(listOf("Fresh picks", "Organic Spinach", "Fuji Apples", "Mango", "HK$100 Gift Voucher")) }

        // a custom page's photo strip: the "view all" tile leads it and leaves the photos on screen
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("raldavik://shop/custom/page?id=8"))).setup()
        val page = follow(CustomPageActivity::class.java)
        waitUntil("the photo strip") { page.findViewById<android.view.View>(R.id.iv_photo) != null }
        val tile = page.findViewById<android.widget.TextView>(R.id.view_all)!!
        assertTrue(tile.text.toString() == "View all" && (tile.parent as android.view.View).width < (tile.parent.parent as android.view.View).width)
        tile.performClick()
        val photos = follow(PhotoListActivity::class.java)
        waitUntil("the photos") { photos.window.decorView.findViewById<android.view.View>(R.id.iv_photo) != null }
        val grid = photos.findViewById<android.view.View>(R.id.iv_photo)!!.parent as androidx.recyclerview.widget.RecyclerView
        // a tile is as tall as its picture at half the screen's width, shorter than the list, not as tall as the screen
        waitUntil("a photo's picture") { (grid.getChildAt(0) as android.widget.ImageView).drawable != null && !grid.getChildAt(0).isLayoutRequested }
        assertTrue(grid.getChildAt(0).height < grid.height)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val viewer = follow(FitUpPhotoActivity::class.java)
        waitUntil("the tapped photo") { "2/3" in visibleTexts(viewer) }
        // its white counter on the black page
        assertEquals(Color.BLACK, ((viewer.findViewById<android.view.View>(R.id.indicator)!!.parent as android.view.View).background as? ColorDrawable)?.color)
        // opened on the first photo, its counter is laid out as wide as its text
        viewer.finish(); grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(follow(FitUpPhotoActivity::class.java).findViewById<android.view.View>(R.id.indicator)!!.width > 0)
    }

    @Test
    fun linksFromOutsideOpenOnlyTheShopsOwnPages() {
        // another site's page, in the browser and as an activity's page: the link is handled, no page opens
        for (link in listOf("browser?url=", "activity/detail?type=activity&url=")) {
            val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("raldavik://shop/$link" + Uri.encode("https://sign-in.example/shop")))).setup().get()
            waitUntil("the link to be handled") { splash.isFinishing }
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        }
        // a page of the shop's own server opens in the app's browser
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("raldavik://shop/browser?url=" + Uri.encode(BuildConfig.BASE_URL + "activity/1")))).setup()
        follow(WebViewActivity::class.java)
    }
}
