/*
 * Exercises the customer's order screens: orders are placed over HTTP, then their lists, detail,
 * refunds, tracking and bank-transfer proof are checked in Robolectric activities. Before each
 * test, logIn logs in, copies the token that api sends as a Bearer header, and puts two of variant
 * 1011 in the cart, so newOrder always has lines to order. api returns the data field of the JSON
 * reply. Callers cast it to JSONObject to read an id, and order finds that id in the server's own
 * order list. see waits for shown text, while tap searches the shown views once and clicks at
 * once.
 */
package com.raldavik.raldavik.order

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.raldavik.freshbag.BuildConfig
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.account.passPickerGuard
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.startApp
import com.raldavik.raldavik.member.logInAmy
import com.raldavik.raldavik.member.played
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.profiles.OrderListFrag
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.activity.order.ManualBankTransferActivity
import com.raldavik.raldavik.ui.activity.order.TrackDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.order.MineOrderActivity
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity
import com.raldavik.raldavik.ui.fragment.order.RefundDetailDialogFrag
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The seeded customer's orders, their detail and tracking, as the stand-in holds them. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    /**
     * A getter, not a stored value: each use builds and sets up a fresh host Activity.
     */
    private val app get() = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Set in logIn, which JUnit runs before every test, so api never reads it uninitialised.
     */
    private lateinit var token: String

    /** Calls the stand-in as the customer; answers the wrapper's data. */
    private fun api(method: String, path: String, body: String? = null): Any? {
        // Trimming the trailing slash of BASE_URL leaves exactly one slash before app/v1.0.
        val req = Request.Builder().url(BuildConfig.BASE_URL.trimEnd('/') + "/app/v1.0/$path").header("Authorization", "Bearer $token")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        // opt gives null rather than throwing when the reply has no data field; body!! fails the
        // call if the reply has no body.
        return JSONObject(OkHttpClient().newCall(req).execute().body!!.string()).opt("data")
    }

    @Before
    fun logIn() {
        logInAmy()
        // The token is read back from the login state that the login helper just wrote, not parsed
        // a second time.
        token = LoginStatusManager.getInstance().getUser()!!.token!!
        // The cart line, 2 of variant 1011 of product 101, is what newOrder turns into an order
        // with address 1.
        api("POST", "cart", """{"specification":{"product_id":101,"product_variant_id":1011},"quantity":2}""")
    }

    /**
     * The returned id is a string; screens show it with an FB prefix, so id 7 reads FB7.
     */
    private fun newOrder(): String = (api("POST", "cart/order", """{"address_id":1}""") as JSONObject).getString("id")

    /**
     * Ids are compared by toString, so a numeric id on the server matches the string from the API;
     * first throws if no order has that id.
     */
    private fun order(id: String) = Shop.server.orders().first { it["id"].toString() == id }

    /** Waits until every text in [texts] shows on [screen]; a timeout names what was shown instead. */
    private fun see(screen: Activity, vararg texts: String) = try {
        // A text counts as seen when any shown text contains it, so "x2" matches a longer label.
        // On a timeout the error is rethrown with the shown texts appended.
        waitUntil(texts.joinToString()) { texts.all { t -> visibleTexts(screen).any { t in it } } }
    } catch (e: AssertionError) { throw AssertionError("${e.message}; shown: ${visibleTexts(screen)}") }

    /** Taps the nearest clickable view around the shown text [text]. */
    private fun tap(screen: Activity, text: String) {
        // Depth-first in child order, skipping any subtree that is not shown; the first TextView
        // whose text contains text wins.
        fun find(v: View): View? = if (!v.isShown) null else if (v is TextView && text in v.text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // !! fails the test when nothing shown matches.
        var v = find(screen.window.decorView)!!
        // Climbs to the nearest clickable ancestor; the child text itself may not take clicks.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    @Test
    fun myOrdersFromTheProfileCancelAnUnpaidOrder() {
        // This order is placed first, before the 21 below; the test expects it on the second page
        // of the tab.
        val id = newOrder()
        val spinach = """{"product_id":101,"product_variant_id":1011,"quantity":1,"address_id":1}"""
        // Twenty more unpaid orders make 21 in all, one more than the 20 the first page holds.
        repeat(20) { api("POST", "order/order", spinach) }
        // and one cancelled, for the Cancelled tab
        api("PUT", "order/order/${(api("POST", "order/order", spinach) as JSONObject).getString("id")}/cancel", "{}")
        // startApp gives the main screen, whose order_status_one entry opens the order list.
        val main = startApp()
        main.findViewById<View>(R.id.order_status_one)!!.performClick()
        val orders = follow(MineOrderActivity::class.java)
        // the 21st order of the tab comes with the next page, pulled up
        val frag = (orders.binding.viewPager.adapter as PagerAdapter).getItem(1) as OrderListFrag
        // Exactly 20 on the first page proves the list is paged, which the load-more below depends
        // on.
        waitUntil("the first page") { frag.orderAdapter.itemCount == 20 }
        // Pager item 4 is the tab holding the order cancelled above; its card's secondary_action
        // must read Buy again.
        val cancelled = (orders.binding.viewPager.adapter as PagerAdapter).getItem(4) as OrderListFrag
        waitUntil("the cancelled order's card offering Buy again") { cancelled.orderAdapter.recyclerView.findViewById<TextView>(R.id.secondary_action)?.text == "Buy again" }
        // the tab titles and the Unpaid count stand apart: each text's span, in the window
        fun spans(v: View): List<IntRange> = if (v is TextView) listOf(IntArray(2).also(v::getLocationInWindow)[0].let { it + v.totalPaddingLeft until it + v.width - v.totalPaddingRight })
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).filter { g.getChildAt(it).isShown }.flatMap { spans(g.getChildAt(it)) } }.orEmpty()
        // spans gives each shown TextView's text range in window x. Sorted by start, neighbours
        // must leave a gap: 10..49 next to 50..80 fails, since 49 + 1 >= 50.
        assertFalse(spans(orders.binding.indicator).sortedBy { it.first }.zipWithNext().any { (a, b) -> a.last + 1 >= b.first })
        // autoLoadMore animates, so played runs the looper clock until the second page arrives.
        frag.binding.swipeRefresh.autoLoadMore()
        played("the second page") { frag.orderAdapter.itemCount > 20 }
        // Position 20 is the 21st item; it must be scrolled into view before see and tap can find
        // its text.
        frag.orderAdapter.recyclerView.scrollToPosition(20)
        see(orders, "FB$id")
        tap(orders, "FB$id")
        val detail = follow(OrderDetailActivity::class.java)
        waitUntil("the cancel button") { detail.findViewById<View>(R.id.cancel_order)!!.isShown }
        detail.findViewById<View>(R.id.cancel_order)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server, not the screen, confirms the status change after the dialog's positive
        // button.
        waitUntil("the order to be cancelled") { order(id)["order_status"] == "cancelled" }
        // After the cancel, both the cancel and pay buttons must be hidden.
        waitUntil("the cancelled order shown, not to be paid") { listOf(R.id.cancel_order, R.id.pay_order).none { detail.findViewById<View>(it)!!.isShown } }
    }

    @Test
    fun orderDetailBuysACancelledOrderAgain() {
        val id = newOrder()
        // The order is cancelled through the API before the detail opens, so the page loads it
        // already cancelled.
        api("PUT", "order/order/$id/cancel", "{}")
        OrderDetailActivity.start(app, id, "FROM_ORDER_LIST")
        val detail = follow(OrderDetailActivity::class.java)
        // The total is read from the server's order, so the expected HK$ text follows whatever
        // total the server computed.
        see(detail, "FB$id", "Cancelled", "Order cancelled", "Organic Spinach", "x2", "HK$" + order(id)["total_amount"], "Standard delivery")
        // the header's back is not under the navigation icon
        val back = ArrayList<View>().also { detail.binding.header.findViewsWithText(it, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        // The two views' global visible rects must not intersect at all.
        assertFalse(Rect.intersects(Rect().also { back.getGlobalVisibleRect(it) }, Rect().also { detail.binding.ivNavigation.getGlobalVisibleRect(it) }))
        // its figures under the total: the goods and the delivery fee
        waitUntil("the figures") { visibleTexts(detail).windowed(2).containsAll(listOf(listOf("Goods", "HK$36.00"), listOf("Delivery fee", "HK$30.00"))) }
        detail.findViewById<View>(R.id.repeat_order)!!.performClick()
        // The server's cart, rendered as text, must hold variant 1011 again.
        waitUntil("the lines back in the cart") { Shop.server.customer(1)["cart"].toString().contains("product_variant_id=1011") }
    }

    @Test
    fun refundedOrderDetailReadsItsRefundsAndOpensThem() {
        val id = newOrder()
        // The order is paid with card 1 first, then the server refunds 12.50 of it.
        api("POST", "pay/order/fast-payment/v2/$id", """{"card_id":1}""")
        Shop.server.refundOrder(id, "12.50")
        OrderDetailActivity.start(app, id, "FROM_ORDER_LIST")
        val detail = follow(OrderDetailActivity::class.java)
        see(detail, "Partially refunded", "Order partially refunded", "Refund details")
        // The ">" view's left edge must lie at or right of the caption's right edge.
        assertTrue(detail.binding.tv2.left >= detail.binding.tv1.right) // its ">" after "Refund details", not over it
        tap(detail, "Refund details")
        waitUntil("the refund records") { detail.supportFragmentManager.fragments.any { it is RefundDetailDialogFrag } }
        // the rest refunded, the whole order reads refunded
        Shop.server.refundOrder(id, (order(id)["total_amount"].toString().toBigDecimal() - "12.50".toBigDecimal()).toString())
        // The detail is opened again so it reloads the order after the second refund.
        OrderDetailActivity.start(app, id, "FROM_ORDER_LIST")
        see(follow(OrderDetailActivity::class.java), "Refunded", "Order refunded")
    }

    @Test
    fun trackingShowsTheTrackingNumber() {
        val id = newOrder()
        // The server ships the order with this tracking number, which both pages must show.
        Shop.server.shipOrder(id, "TRK-4242")
        TrackDetailActivity.start(app, id)
        see(follow(TrackDetailActivity::class.java), "TRK-4242")
        // the order's own page offers the number to copy
        OrderDetailActivity.start(app, id, "FROM_ORDER_LIST")
        val detail = follow(OrderDetailActivity::class.java)
        see(detail, "TRK-4242")
        // copy is enabled once the order has a tracking number.
        assertTrue(detail.findViewById<View>(R.id.copy)!!.isEnabled)
    }

    @Test
    fun bankTransferProofIsStoredAndEnablesSubmit() {
        // The new order's id goes straight to the transfer page.
        ManualBankTransferActivity.start(app, newOrder())
        val transfer = follow(ManualBankTransferActivity::class.java)
        val submit = transfer.findViewById<View>(R.id.action_submit)!!
        // Submit starts disabled while there is no proof.
        assertFalse(submit.isEnabled)
        passPickerGuard()
        transfer.findViewById<View>(R.id.btn_add_pic)!!.performClick()
        // she picks a photo of her transfer receipt: the picker hands it back as it does
        val receipt = File(transfer.cacheDir, "receipt.png").apply {
            // An 8 by 8 PNG is written to the cache dir, so the paths below point at a real file.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picker's result listener is called directly with one LocalMedia, whose realPath and
        // compressPath are both the receipt.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = receipt.path; compressPath = receipt.path }))
        // Submit turns enabled only after the proof is uploaded.
        waitUntil("Submit enabled by the uploaded proof") { submit.isEnabled }
        // The server's uploads are keyed by path; at least one must sit under
        // /shop-media/uploads/image/.
        assertFalse(Shop.server.uploads().filterKeys { it.startsWith("/shop-media/uploads/image/") }.isEmpty())
    }
}
