package com.raldavik.raldavik.home

import android.content.Intent
import android.net.Uri
import androidx.viewpager.widget.ViewPager
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.activity.category.CategoryActivity
import com.raldavik.raldavik.ui.activity.home.CustomPageActivity
import com.raldavik.raldavik.ui.activity.home.PageNotFoundActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.category.CategoryDataFrag
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs 2 and 3 of issue 8: deep links (a sub-category, a page the shop does not have) and the main shell against the
 * shop stand-in (search: HomePagesTest). */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    /** The main screen, reached from the launcher as the app starts. */
    private fun main(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        return follow(MainActivity::class.java)
    }

    @Test
    fun mainShellShowsTheFitUpMenu() {
        val main = main()
        waitUntil("the bottom menu") { visibleTexts(main).containsAll(listOf("Home", "Videos", "Categories", "Cart", "Me")) }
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
        waitUntil("the vegetables tab with leafy greens chosen") { pager.currentItem == 1 &&
            ((pager.adapter as PagerAdapter).getItem(1) as CategoryDataFrag).binding.filterText.run { isShown && text.toString() == "Leafy greens" } }
        open("custom/page?id=404")
        val page = follow(CustomPageActivity::class.java)
        assertTrue("Oops!" in visibleTexts(follow(PageNotFoundActivity::class.java)) && page.isFinishing)
    }
}
