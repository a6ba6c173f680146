/*
 * Runs the main screen and deep links in Robolectric against the shop server, which is started
 * once for the class. The tests cover the bottom menu and its cart badge and the customer-service
 * phone number. They also cover home banners, whose clicks produce intents that are fed back
 * through SplashActivity. Finally they cover links to a product, to a sub-category and to a page
 * the shop lacks. The first test logs in the seeded customer with id 1 and replaces her
 * server-side cart.
 */
package com.raldavik.raldavik.home

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.account.tapText
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.member.logInAmy
import com.raldavik.raldavik.startApp
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.activity.category.CategoryActivity
import com.raldavik.raldavik.ui.activity.home.CustomPageActivity
import com.raldavik.raldavik.ui.activity.home.PageNotFoundActivity
import com.raldavik.raldavik.ui.fragment.customservice.CustomServiceFrag
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.category.CategoryDataFrag
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Deep links (a sub-category, a page the shop does not have) and the main shell against the
 * shop stand-in (search: HomePagesTest). */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    /** Each tab of the fit-up menu opens its page, the Cart tab's count above its label; the customer-service phone row
     * dials with its calling code. */
    @Test
    fun mainShellShowsTheFitUpMenu() {
        logInAmy()
        // Replaces the customer's cart with one line, so the Cart tab has a count to show.
        Shop.server.customer(1)!!["cart"] = mutableListOf(Shop.cartLine(1L, "101", "1011", 120L))
        val main = startApp()
        waitUntil("the bottom menu") { visibleTexts(main).containsAll(listOf("Home", "Videos", "Categories", "Cart", "Service", "Me")) }
        // Finds the Cart item by its key in the menu adapter's data. This assumes the
        // RecyclerView's child index matches the adapter position, which holds while every item is
        // laid out starting from 0.
        val cart = main.binding.recyclerView.getChildAt(main.menuAdapter.data.indexOfFirst { it.key == "cart" })
        val (label, badge) = cart.findViewById<View>(R.id.title)!! to cart.findViewById<View>(R.id.badge)!!
        waitUntil("the Cart badge") { badge.isShown }
        // Compares positions on screen: the badge's bottom edge must be at or above the label's
        // top edge.
        assertTrue(Rect().also { badge.getGlobalVisibleRect(it) }.bottom <= Rect().also { label.getGlobalVisibleRect(it) }.top) // on a row above the label
        val pager = main.findViewById<ViewPager>(R.id.view_pager)!!
        tapText({ main.window.decorView }, "Me")
        // Me is pager page 5 and Service is page 4, following the menu order Home, Videos,
        // Categories, Cart, Service, Me.
        assertEquals(5, pager.currentItem)
        tapText({ main.window.decorView }, "Service")
        assertEquals(4, pager.currentItem)
        waitUntil("the shop's phone") { "+852 2345 6789" in visibleTexts(main) }
        val phone = main.supportFragmentManager.fragments.filterIsInstance<CustomServiceFrag>().single().customServiceAdapter.data[0]
        // The calling code and the number are joined without spaces, and that joined string is
        // what a tap dials.
        assertEquals("+85223456789", phone.code + phone.copyText) // what a tap on it dials
    }

    /** The home poster and the first carousel banner open their targets through the app's deep links. */
    @Test
    fun homeBannersOpenTheirTargets() {
        val main = startApp()
        // Collects shown views with the banner id in tree order. A hidden subtree contributes
        // nothing.
        fun banners(v: View): List<View> = if (!v.isShown) emptyList() else if (v.id == R.id.iv_banner) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { banners(g.getChildAt(it)) } }.orEmpty()
        // Only banners with a height above zero count, so the test waits until at least two are
        // laid out.
        waitUntil("the banners with their pictures") { banners(main.window.decorView).count { it.height > 0 } >= 2 }
        for ((i, target) in listOf(ProductDetailActivity::class.java, CategoryActivity::class.java).withIndex()) {
            // Banner 0 is the poster and should reach a product. Banner 1 is the first carousel
            // item and should reach a category.
            banners(main.window.decorView)[i].performClick()
            // The click starts an activity without running it. Its intent is taken from the
            // application's shadow and replayed into SplashActivity.
            val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            Robolectric.buildActivity(SplashActivity::class.java, link).setup()
            follow(target)
        }
    }

    @Test
    fun deepLinkOpensAProduct() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("raldavik://shop/product/detail?id=102"))
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val detail = follow(ProductDetailActivity::class.java)
        waitUntil("the product's title") { "Fuji Apples" in visibleTexts(detail) }
    }

    @Test
    fun deepLinksOpenASubCategoryAndAMissingPage() {
        fun open(link: String) = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("raldavik://shop/$link"))).setup()
        open("category/secondary?id=11")
        val pager = follow(CategoryActivity::class.java).findViewById<ViewPager>(R.id.viewpager)!!
        // Sub-category 11 sits under the second tab (index 1), whose filter must read Leafy
        // greens.
        waitUntil("the vegetables tab with leafy greens chosen") { pager.currentItem == 1 &&
            ((pager.adapter as PagerAdapter).getItem(1) as CategoryDataFrag).binding.filterText.run { isShown && text.toString() == "Leafy greens" } }
        open("custom/page?id=404")
        val page = follow(CustomPageActivity::class.java)
        // For an unknown page id, the not-found page opens and the custom page finishes itself.
        assertTrue("Oops!" in visibleTexts(follow(PageNotFoundActivity::class.java)) && page.isFinishing)
    }
}
