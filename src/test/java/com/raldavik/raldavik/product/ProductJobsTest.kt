/*
 * Drives the product page under Robolectric against the Shop server, started once for the class.
 * open logs the customer in, starts ProductDetailActivity from a bare host activity and waits for
 * the title. The options sheet is then read through dialogView, which always takes the latest
 * dialog, and withText, which finds a view by exact text. Each test acts on the page or sheet,
 * then checks either the server's customer map or what the screen shows: favourites, cart lines
 * and stock limits, checkout coupons, claiming a coupon, arrival notices, the share link and a
 * saved poster.
 */
package com.raldavik.raldavik.product

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.raldavik.freshbag.BuildConfig
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.member.logInAmy
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.order.SettleActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.fragment.product.ProductArrivalNoticeDialogFrag
import com.raldavik.raldavik.ui.fragment.product.PromotionDialogFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import com.raldavik.raldavik.widget.AddSubView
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

/** The product page, its options, coupons, arrival notice and sharing against the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {

    /**
     * One server run for the whole class: each test sees the carts, coupons and favourites left by
     * the ones before.
     */
    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    /** Amy, logged in, opens a product page as the app's callers do, and waits for its title. */
    private fun open(id: String, title: String): ProductDetailActivity {
        // The host activity exists before login, and login happens before start, so the page's
        // first requests carry the token.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        logInAmy()
        ProductDetailActivity.start(caller, id)
        // also returns the page only after its title shows, so callers can read the page's views
        // at once.
        return follow(ProductDetailActivity::class.java).also { page -> waitUntil(title) { title in visibleTexts(page) } }
    }

    /** The view (in [this] tree) whose text is [text], or null. */
    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    /**
     * The latest dialog is read again on every call, so after a sheet is reopened the new one is
     * searched, not the dismissed one.
     */
    private fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView
    /**
     * Customer 1's map on the server; !! fails the test if there is none.
     */
    private fun customer() = Shop.server.customer(1)!!

    @Test
    fun productPageShowsTheProductAndTogglesTheFavourite() {
        val page = open("101", "Organic Spinach")
        // The message argument prints all shown texts if no text contains 18.00.
        assertTrue(visibleTexts(page).toString(), visibleTexts(page).any { "18.00" in it })
        val detail = page.findViewById<android.webkit.WebView>(R.id.detail)!!
        // The description is checked through the WebView shadow's last loadDataWithBaseURL call.
        assertTrue(shadowOf(detail).lastLoadDataWithBaseURL.data.contains("Fresh organic spinach"))
        val on = page.findViewById<TextView>(R.id.collect_border_checked)!!
        // The filled favourite view is hidden before the tap and must show, with text, after it.
        assertFalse(on.isShown)
        page.findViewById<View>(R.id.collect_border)!!.performClick()
        // Product ids are stored as longs on the server, hence 101L.
        waitUntil("the favourite") { (customer()["collected_products"] as List<*>).contains(101L) }
        assertTrue(on.isShown && on.text.isNotBlank())
        // on covers the whole off oval in a fill of another colour
        val off = page.findViewById<ImageView>(R.id.collect_border)!!
        // Idling the looper runs the layout pass, so the widths read next are real.
        shadowOf(android.os.Looper.getMainLooper()).idle() // laid out
        assertTrue(on.width >= off.width && (on.background as? GradientDrawable)?.color?.defaultColor != (off.drawable as GradientDrawable).color?.defaultColor)
    }

    @Test
    fun optionsAddTheChosenVariantToTheCart() {
        val page = open("102", "Fuji Apples")
        page.findViewById<View>(R.id.add_to_cart)!!.performClick()
        // The sheet loads its variants after opening; AA showing means they have arrived.
        waitUntil("the variants") { dialogView().withText("AA") != null }
        // the price row starts beside the cover, not over it
        assertTrue((dialogView().findViewById<View>(R.id.price)!!.parent as View).left >= dialogView().findViewById<View>(R.id.cover)!!.right)
        // The label must be at least its padding plus its measured text wide, so "8 pcs" is not
        // clipped.
        val pack = dialogView().withText("8 pcs") as TextView // as wide as its text
        assertTrue(pack.width >= pack.totalPaddingLeft + pack.totalPaddingRight + pack.paint.measureText("8 pcs"))
        dialogView().withText("8 pcs")!!.performClick()
        dialogView().withText("AA")!!.performClick()
        // Each tap waits 310 ms because increase takes one tap per 300 ms; faster taps would be
        // dropped and the count would not reach the stock.
        repeat(5) { Thread.sleep(310); dialogView().findViewById<View>(R.id.increase)!!.performClick() } // one tap in 300 ms
        // The count stops at 5, the stock of this variant, whatever further taps ask for.
        assertEquals("5", dialogView().findViewById<TextView>(R.id.total_count)!!.text.toString()) // up to the stock, no further
        dialogView().findViewById<View>(R.id.buy)!!.performClick()
        // The server's cart, rendered as text, shows the line for variant 1024 once the add has
        // gone through.
        waitUntil("the cart line") { customer()["cart"].toString().contains("product_variant_id=1024") }
        // The line's variant id is compared as the string "1024", while its quantity is the long
        // 5L.
        assertEquals(5L, (customer()["cart"] as List<*>).map { it as Map<*, *> }.single { it["product_variant_id"] == "1024" }["quantity"])
        // one more, in a gift box (another line of the same variant), is refused by the server, and the page says so
        page.findViewById<View>(R.id.add_to_cart)!!.performClick()
        // isShowing makes sure this is the reopened sheet and not the one dismissed after the
        // first add.
        waitUntil("the options again") { ShadowDialog.getLatestDialog().isShowing && dialogView().withText("AA") != null }
        dialogView().withText("8 pcs")!!.performClick()
        dialogView().withText("AA")!!.performClick()
        // The gift box makes a second line of the same variant, which the server refuses because
        // the stock of 5 is already in the cart.
        dialogView().withText("Gift box +8.00")!!.performClick()
        dialogView().findViewById<View>(R.id.buy)!!.performClick()
        // The server's refusal reaches the user as a toast with exactly this text.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Fuji Apples: only 5 left in stock." }
        // the cart's quantity box never goes past the line's stock (5)
        val cartVM = ViewModelProvider(page, ViewModelFactories.cartVMFactory())[CartVM::class.java].apply { fetchCart() }
        waitUntil("the cart") { !cartVM.cartProductListData.value.isNullOrEmpty() }
        // An AddSubView built off-screen and given the first cart line, so its limit comes from
        // that line.
        val box = AddSubView(page).apply { setProduct(cartVM.cartProductListData.value!!.first()) }
        // Asking for 500 returns 5: the quantity is held to the line's stock.
        assertEquals(5L, box.updateQuantity("500"))
        // the page's Cart button shows the main screen's Cart tab with her lines
        page.findViewById<View>(R.id.tv_cart)!!.performClick()
        val main = follow(MainActivity::class.java)
        // Pager item 3 is the Cart tab; a childCount above zero means its rows have been laid out.
        waitUntil("the Cart tab's lines") { main.binding.viewPager.currentItem == 3 && main.findViewById<RecyclerView>(R.id.rv_cart)!!.childCount > 0 }
    }

    /** Buying now goes to checkout, where only the coupons she holds and the order reaches count. */
    @Test
    fun buyNowOffersHerCouponsAtCheckout() {
        // Buy, unlike add_to_cart, should lead from the options sheet to checkout.
        val page = open("102", "Fuji Apples")
        page.findViewById<View>(R.id.buy)!!.performClick()
        waitUntil("the variants") { dialogView().withText("AA") != null }
        dialogView().withText("8 pcs")!!.performClick()
        dialogView().withText("AA")!!.performClick()
        dialogView().findViewById<View>(R.id.buy)!!.performClick()
        // Idling lets the posted activity start run before follow looks for SettleActivity.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val settle = follow(SettleActivity::class.java)
        // HK$55.00: her HK$5 coupon is applied; the fruit coupon would take more off, but she has not claimed it
        waitUntil("her coupon applied") { "HK$5 off" in visibleTexts(settle) }
    }

    @Test
    fun buyNowOfAProductWithoutOptions() {
        // Product 104 has no options, so the sheet offers only a quantity and its own buy button.
        val page = open("104", "HK$100 Gift Voucher")
        page.findViewById<View>(R.id.buy)!!.performClick()
        // ?. handles the moment before any dialog exists.
        waitUntil("the quantity sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buy) != null }
        dialogView().findViewById<View>(R.id.buy)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val settle = follow(SettleActivity::class.java)
        waitUntil("the voucher at checkout") { "HK$100 Gift Voucher" in visibleTexts(settle) }
    }

    @Test
    fun productCouponIsClaimedInThePromotionSheet() {
        val page = open("101", "Organic Spinach")
        // Both the adapter's data and the shown coupon_layout are waited on, since either can come
        // first.
        waitUntil("the coupon row") { page.couponAdapter.data.isNotEmpty() && page.findViewById<View>(R.id.coupon_layout)!!.isShown }
        // The caption must have a size, or a tap on it would land on nothing.
        assertTrue(page.findViewById<View>(R.id.more_coupons)!!.let { it.width > 0 && it.height > 0 }) // its caption opens the sheet
        // Each call taps the caption and returns the decor view of the one PromotionDialogFrag,
        // which single requires.
        fun sheet(): View {
            page.findViewById<View>(R.id.more_coupons)!!.performClick()
            waitUntil("the promotion sheet") { page.supportFragmentManager.fragments.any { it is PromotionDialogFrag } }
            return page.supportFragmentManager.fragments.filterIsInstance<PromotionDialogFrag>().single().dialog!!.window!!.decorView
        }
        // Only laid-out children of the list are searched; the row is the first child that
        // contains the coupon's title.
        fun row(sheet: View): View {
            val list = sheet.findViewById<RecyclerView>(R.id.coupon_list)!!
            waitUntil("the coupons") { list.withText("HK$20 off over HK$150") != null }
            return (0 until list.childCount).map { list.getChildAt(it) }.first { it.withText("HK$20 off over HK$150") != null }
        }
        val first = sheet()
        row(first).findViewById<View>(R.id.status_text)!!.performClick()
        // The trailing comma keeps coupon_id=10 or coupon_id=12 from matching coupon_id=1.
        waitUntil("the coupon to be held") { customer()["coupons"].toString().contains("coupon_id=1,") }
        waitUntil("the row claimed") { row(first).withText("Claimed") != null }
        // closed and opened again, the sheet still shows it claimed
        first.findViewById<View>(R.id.close_button)!!.performClick()
        // The sheet is waited out of the fragment manager before it is reopened, so single in
        // sheet() sees one fragment.
        waitUntil("the sheet to close") { page.supportFragmentManager.fragments.none { it is PromotionDialogFrag } }
        // The caption, too, takes one tap per 300 ms, and the last one was just made.
        Thread.sleep(310) // its caption takes one tap in 300 ms
        val status = row(sheet()).findViewById<TextView>(R.id.status_text)!!
        assertEquals("Claimed", status.text.toString())
        // A claimed coupon's status is shown as Claimed and cannot be tapped again.
        assertTrue(!status.isEnabled)
    }

    @Test
    fun arrivalNoticeForASoldOutVariant() {
        // a sold-out product keeps its page: its Arrival notice shows, and no layer lies over the page
        val mango = open("103", "Mango")
        // The root is taken as a ViewGroup so its children after bottomBar can be checked.
        val frame = mango.binding.root as ViewGroup
        // No shown ViewGroup may come after bottomBar among the root's children, so nothing lies
        // drawn over the page.
        assertTrue(mango.binding.productArrivalNotice.isShown && (frame.indexOfChild(mango.binding.bottomBar) + 1 until frame.childCount).none { frame.getChildAt(it).let { v -> v.isShown && v is ViewGroup } })
        val page = open("102", "Fuji Apples")
        page.findViewById<View>(R.id.add_to_cart)!!.performClick()
        waitUntil("the variants") { dialogView().withText("8 pcs") != null }
        dialogView().withText("8 pcs")!!.performClick()
        // Variant A of the 8 pcs pack is sold out, so the sheet offers product_arrival_notice in
        // place of buying.
        dialogView().withText("A")!!.performClick()
        dialogView().findViewById<View>(R.id.product_arrival_notice)!!.performClick()
        waitUntil("the notice form") { page.supportFragmentManager.fragments.any { it is ProductArrivalNoticeDialogFrag } }
        val form = page.supportFragmentManager.fragments.filterIsInstance<ProductArrivalNoticeDialogFrag>().single().dialog!!.window!!.decorView
        // The form takes input only after loading_view hides.
        waitUntil("the form to load") { !form.findViewById<View>(R.id.loading_view)!!.isShown }
        form.findViewById<EditText>(R.id.input)!!.setText("amy@example.com")
        form.findViewById<View>(R.id.submit)!!.performClick()
        // The server keys notices by product and variant, 102/1023, with the email as the value.
        waitUntil("the subscription") { customer()["arrival_notices"].toString() == "{102/1023=amy@example.com}" }
    }

    @Test
    fun shareCopiesTheLinkAndSavesThePoster() {
        val page = open("102", "Fuji Apples")
        page.findViewById<View>(R.id.share_normal)!!.performClick()
        // copy_link is tapped in the share dialog opened just before.
        dialogView().findViewById<View>(R.id.copy_link)!!.performClick()
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // BASE_URL is used as is here, its trailing slash joining p/102.
        assertEquals("${BuildConfig.BASE_URL}p/102", clipboard.primaryClip!!.getItemAt(0).text.toString())
        page.findViewById<View>(R.id.share_border)!!.performClick()
        dialogView().findViewById<View>(R.id.share_poster)!!.performClick()
        // A laid-out poster and its title both must show before saving.
        waitUntil("the poster") { (dialogView().findViewById<View>(R.id.poster_image_view)?.height ?: 0) > 0 && dialogView().withText("Fuji Apples") != null }
        // the gallery's first picture (the JVM here can't write through a file descriptor)
        val gallery = java.io.ByteArrayOutputStream()
        // The shadow resolver sends writes for this URI into gallery, the URI the save is expected
        // to use.
        shadowOf(page.contentResolver).registerOutputStream(android.net.Uri.parse("content://media/external/images/media/1"), gallery)
        // The reset clears earlier toasts, so only the save's own toast ends the wait.
        ShadowToast.reset()
        dialogView().findViewById<View>(R.id.save)!!.performClick()
        waitUntil("the poster to be saved") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(page.getString(R.string.share_save_poster_success), ShadowToast.getTextOfLatestToast())
        // Bytes in gallery show the poster was written, not only announced by the toast.
        assertTrue(gallery.size() > 0)
    }
}
