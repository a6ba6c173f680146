/*
 * Exercises the home page, the product page's recommendations, custom pages, search and categories
 * against the shop server. Private helpers find a shown view by its text and tap it through its
 * nearest clickable ancestor. They also find a product card's Add button and run the whole
 * add-with-options flow, which ends only when the server cart holds the expected line. The last
 * test moves from visitor to logged-in customer. It then cuts a variant's stock on the server to
 * force a refusal and sets the stock to 5 afterwards.
 */
package com.raldavik.raldavik.home

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isGone
import androidx.viewpager.widget.ViewPager
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.cartBadge
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.iconToastText
import com.raldavik.raldavik.member.logInAmy
import com.raldavik.raldavik.startApp
import com.raldavik.raldavik.support.LocaleHelper
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.activity.category.CategoryActivity
import com.raldavik.raldavik.ui.activity.home.CustomPageActivity
import com.raldavik.raldavik.ui.activity.home.SearchActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.product.RecommendProductsActivity
import com.raldavik.raldavik.ui.activity.product.SeeAllProductsActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.fragment.category.CategoryFrag
import com.raldavik.raldavik.ui.fragment.home.SearchResultFrag
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home page (a product block's products, the product page's picks, the block's
 * see-all), search (only a word that found something is suggested) and the categories against the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    /** The shown text view under [v] that has [text]. */
    private fun shown(v: View, text: String): View? = if (!v.isShown) null else if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), text) } }

    /** Taps the shown view that has [text], as a user would. */
    private fun tap(root: View, text: String) {
        // This finds the same view as clickText in VideoJobTest, but its failure message leaves
        // the text unquoted.
        var v = shown(root, text) ?: throw AssertionError("no $text shown")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** The add button of the shown card of [title]. */
    private fun addButton(root: View, title: String): View {
        var card = shown(root, title)!!
        // Climbs from the title up to the card root with id layout_waterfall. If the title is not
        // inside such a card, the climb reaches the window root and the cast fails.
        while (card.id != R.id.layout_waterfall) card = card.parent as View
        // Asserting that the label is Add guards against tapping a button already in some other
        // state.
        return card.findViewById<TextView>(R.id.tv_waterfall_add)!!.also { assertEquals("Add", it.text.toString()) }
    }

    /** Amy adds Fuji Apples from its card: its option dialog opens, she picks [picks], and [line] reaches her cart. */
    private fun addApples(root: View, line: String, vararg picks: String) {
        // The Add button opens an option dialog rather than adding straight away.
        addButton(root, "Fuji Apples").performClick()
        // AA is one of the dialog's option labels. It is used as the sign that the options have
        // loaded.
        waitUntil("the options") { ShadowDialog.getLatestDialog()?.let { shown(it.window!!.decorView, "AA") } != null }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Picks are tapped in the given order, directly on the matched view with no ancestor walk.
        picks.forEach { shown(dialog, it)!!.performClick() }
        dialog.findViewById<View>(R.id.buy)!!.performClick()
        // The expected line is matched as a substring of the cart list's string form, so a prefix
        // is enough.
        waitUntil("the cart line") { line in Shop.server.customer(1)!!["cart"].toString() }
    }

    @Test
    fun homeShowsItsBlocksAndSwitchesLanguage() {
        val main = startApp()
        waitUntil("the home product list") { visibleTexts(main).containsAll(listOf("Organic Spinach", "Mango", "HK$22.00")) }
        // A price of zero would mean an empty original price was drawn, so it must not be shown.
        assertEquals(false, "HK$0.00" in visibleTexts(main)) // no struck-through price where there is no original price
        main.findViewById<View>(R.id.switch_language)!!.performClick()
        // Idling the main looper lets the language dialog appear before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "繁體中文")
        // Choosing a language starts a fresh MainActivity, and follow takes that new activity.
        follow(MainActivity::class.java)
        assertEquals("zh-HK", LocaleHelper.currentLocale(main).toLanguageTag())
    }

    @Test
    fun homeProductOpensItsPageTheShopsPicksAndTheBlocksSeeAll() {
        logInAmy()
        val main = startApp()
        waitUntil("the home product list") { "Organic Spinach" in visibleTexts(main) }
        tap(main.window.decorView, "Organic Spinach")
        val detail = follow(ProductDetailActivity::class.java)
        waitUntil("the recommended products") { detail.findViewById<View>(R.id.recommend_layout)!!.isShown && "Mango" in visibleTexts(detail) }
        // Searching only inside recommend_layout makes the test add the recommendation card, not
        // another card with the same title. The expected line has no options.
        addApples(detail.findViewById(R.id.recommend_layout)!!, "product_variant_id=1022, option=[]", "4 pcs", "AA") // "You may also like"
        tap(detail.window.decorView, "View all")
        val picks = follow(RecommendProductsActivity::class.java)
        waitUntil("the shop's picks") { visibleTexts(picks).containsAll(listOf("Organic Spinach", "Fuji Apples", "Mango")) }
        // The main activity stays alive under the product pages, so its own View all can still be
        // tapped.
        tap(main.window.decorView, "View all")
        val seeAll = follow(SeeAllProductsActivity::class.java)
        waitUntil("the block's products") { visibleTexts(seeAll).containsAll(listOf("Fresh picks", "Organic Spinach", "Mango")) }
    }

    @Test
    fun customPageShowsItsProducts() {
        CustomPageActivity.start(startApp(), "7")
        val page = follow(CustomPageActivity::class.java)
        waitUntil("the custom page") { visibleTexts(page).containsAll(listOf("Summer fruit", "Fuji Apples", "Mango")) }
    }

    @Test
    fun searchFindsProductsAndVideos() {
        SearchActivity.start(startApp())
        val search = follow(SearchActivity::class.java)
        val input = search.findViewById<EditText>(R.id.input)!!
        input.setText("Xyzzy")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The shimmer disappearing marks a finished search even when nothing is found.
        waitUntil("no result") { search.supportFragmentManager.fragments.any { it is SearchResultFrag && it.binding.shimmer.isGone } }
        input.setText("Mango")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the search result") { visibleTexts(search).containsAll(listOf("Mango", "HK$12.00")) }
        input.requestFocus()
        // Xyzzy found nothing, so only Mango is kept as a suggestion.
        assertEquals(listOf("Mango"), search.suggestionAdapter.data)
        // An opaque panel covers the result tabs beneath it.
        assertEquals(PixelFormat.OPAQUE, search.binding.searchPanel.background?.opacity) // over the result tabs, hiding them
        input.setText("Spinach")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the search result") { visibleTexts(search).containsAll(listOf("Organic Spinach", "HK$18.00")) }
        // The Videos tab's label includes its result count.
        tap(search.window.decorView, "Videos (1)")
        waitUntil("the video result") { "Spinach salad in 5 minutes" in visibleTexts(search) }
    }

    @Test
    fun categoriesShowTheirProducts() {
        // Logging out first makes this test start as a visitor, whatever earlier tests left
        // behind.
        LoginStatusManager.getInstance().logout()
        val main = startApp()
        tap(main.window.decorView, "Categories")
        waitUntil("the category tabs") { visibleTexts(main).containsAll(listOf("Vegetables", "Leafy greens", "Organic Spinach")) }
        // every shown card's Add (the home page's row, the category grid) is laid out, so a user sees and reaches it
        val adds = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "Add", View.FIND_VIEWS_WITH_TEXT) }.filter { it.id == R.id.tv_waterfall_add && it.isShown }
        // The failure message lists each button's size. The test expects more than four buttons,
        // every one with a nonzero width and height.
        assertTrue(adds.map { "${it.width}x${it.height}" }.toString(), adds.size > 4 && adds.all { it.width > 0 && it.height > 0 })
        // a visitor browses the pages and a product with no message; an add asks her to log in
        val categories = main.supportFragmentManager.fragments.single { it is CategoryFrag }.requireView()
        tap(categories, "Organic Spinach")
        val page = follow(ProductDetailActivity::class.java)
        waitUntil("the product page") { "Picked this morning" in visibleTexts(page) }
        // Fifty rounds of idling plus 20 ms give the page's requests about a second to answer.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } // a second for the pages' answers
        // A visitor's page loads must not be taken for an expired login.
        assertFalse(ShadowToast.showedToast("Login expired, please log in again"))
        addButton(categories, "HK$100 Gift Voucher").performClick()
        // A visitor's Add starts LoginActivity from the main activity, and nothing is added to a
        // cart.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // logged in, her add from the card shows on the main screen's Cart badge
        logInAmy()
        // The pause is longer than the 300 ms window, so this Add is not dropped as a repeat of
        // the visitor's tap.
        Thread.sleep(310) // one tap in 300 ms
        addButton(categories, "HK$100 Gift Voucher").performClick()
        waitUntil("the voucher on the main screen's cart badge") {
            "product_variant_id=1041" in Shop.cart().toString() && cartBadge(main).toLong() == Shop.cart().sumOf { (it as Map<*, *>)["quantity"] as Long } }
        CategoryActivity.start(main, 2, "home_item_first")
        val fruit = follow(CategoryActivity::class.java)
        // Category 2 opens on the pager's third tab (index 2).
        waitUntil("the fruit tab") { fruit.findViewById<ViewPager>(R.id.viewpager)?.currentItem == 2 }
        waitUntil("the fruit") { visibleTexts(fruit).containsAll(listOf("Fuji Apples", "Mango")) }
        // Only the start of the line is matched: the variant and the first option group.
        val line = "product_variant_id=1024, option=[{option_group_id=5, option_group_item_id=52"
        addApples(fruit.window.decorView, line, "8 pcs", "AA", "Gift box +8.00")
        waitUntil("the added message") { iconToastText() == "Added to cart" }
        // the rest sold meanwhile: one more is refused, and the page says why
        val aa = Shop.variant(1, 3)
        // Cuts the server stock of this variant to 1. The next add is then refused, and the page
        // shows the count that is left.
        aa["stock_quantity"] = 1L
        Thread.sleep(310) // one tap in 300 ms
        addApples(fruit.window.decorView, line, "8 pcs", "AA", "Gift box +8.00")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Fuji Apples: only 1 left in stock." }
        // The stock is set back to 5 once the refusal has been seen.
        aa["stock_quantity"] = 5L
    }
}
