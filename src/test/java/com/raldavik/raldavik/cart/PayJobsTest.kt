/*
 * Robolectric tests that pay an order against the shop's server by each method the pay sheet
 * offers. Every test goes through payBy, which reloads Amy's server cart, checks it out from the
 * cart screen, submits the order, then ticks one row of the pay sheet and taps pay. Each test then
 * follows the activity that opens next and checks its texts or the server order's payment status
 * and channel.
 */
package com.raldavik.raldavik.cart

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.member.logInAmy
import com.raldavik.raldavik.support.WeChatManager
import com.raldavik.raldavik.ui.activity.cart.CartActivity
import com.raldavik.raldavik.ui.activity.order.CreditCardListActivity
import com.raldavik.raldavik.ui.activity.order.ManualBankTransferActivity
import com.raldavik.raldavik.ui.activity.order.PaymentResultActivity
import com.raldavik.raldavik.ui.activity.order.SettleActivity
import com.raldavik.raldavik.ui.activity.order.ThreeDSActivity
import com.raldavik.raldavik.ui.activity.wxapi.WXPayEntryActivity
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

/** Paying an order with a saved card, 3-D Secure, a bank transfer and WeChat Pay. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PayJobsTest {

    /**
     * Shop starts once before the first test and stops after the last, so every test in the class
     * shares one server.
     */
    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    /** Amy checks out 2 x spinach (66.00 with delivery, less her HK$5 coupon while unused) and pays by the sheet's [row] (0 card, 1 WeChat, 3 bank transfer); the order on the server. */
    private fun payBy(row: Int): Map<String, Any?> {
        // The cart is replaced, not added to, so checkout holds just this line whatever an earlier
        // test left behind.
        Shop.server.customer(1)!!["cart"] = mutableListOf(Shop.cartLine(1L, "101", "1011", 2L))
        // The bare activity only serves as the caller for CartActivity.start, and logInAmy runs
        // inside also, before the cart opens.
        CartActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get().also { logInAmy() })
        val cart = follow(CartActivity::class.java)
        waitUntil("the lines") { "Organic Spinach" in visibleTexts(cart) }
        cart.findViewById<View>(R.id.tv_checkout)!!.performClick()
        val settle = follow(SettleActivity::class.java)
        waitUntil("the delivery address") { visibleTexts(settle).any { "Garden Road" in it } }
        settle.findViewById<View>(R.id.submit)!!.performClick()
        // Five rows means the payment methods have loaded, and the indexes 0, 1 and 3 only point
        // at the card, WeChat and bank transfer rows once they are all there.
        waitUntil("the pay sheet") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.payment_list)?.childCount == 5 }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RecyclerView>(R.id.payment_list)!!.getChildAt(row).findViewById<View>(R.id.cb_payment)!!.performClick()
        sheet.findViewById<View>(R.id.pay_button)!!.performClick()
        // The map is the server's own, so later waits on its payment_status see the server's
        // changes.
        return Shop.server.orders()[0]
    }

    @Test
    fun savedCardsPayOnFirstConfirmOrGoToTheBanksPage() {
        val first = payBy(0)
        val list = follow(CreditCardListActivity::class.java)
        // Two saved cards: the ticked default at row 0 and, at row 1, a card that needs 3-D
        // Secure.
        waitUntil("the saved cards") { list.binding.recyclerView.childCount == 2 }
        list.findViewById<View>(R.id.confirm)!!.performClick() // the default card, ticked
        waitUntil("the order paid") { first["payment_status"] == "paid" }
        assertTrue("Payment successful" in visibleTexts(follow(PaymentResultActivity::class.java)))

        val second = payBy(0)
        val cards = follow(CreditCardListActivity::class.java)
        waitUntil("the saved cards") { cards.binding.recyclerView.childCount == 2 }
        cards.binding.recyclerView.getChildAt(1).findViewById<View>(R.id.check_box)!!.performClick() // needs 3-D Secure
        cards.findViewById<View>(R.id.confirm)!!.performClick()
        val bank = follow(ThreeDSActivity::class.java)
        // The bank's page is a WebView loaded with a 3ds path ending in digits and a locale query.
        assertTrue(shadowOf(bank.binding.webView).lastLoadedUrl.matches(Regex(".*/miniapp-payment/3ds\\d+\\?locale=.*")))
        // Only reaching the bank's page leaves the order unpaid.
        assertEquals("unpaid", second["payment_status"])
    }

    @Test
    fun bankTransferShowsTheOrderAndTheAccount() {
        val order = payBy(3)
        val page = follow(ManualBankTransferActivity::class.java)
        waitUntil("the order and account") {
            // The total is matched by the end of a text, since the page shows it inside a longer
            // string.
            visibleTexts(page).let { it.containsAll(listOf(order["shop_full_order_number"], "Fresh Bag Ltd", "012-345678-901")) && it.any { t -> t.endsWith(order["total_amount"].toString()) } }
        }
    }

    @Test
    fun weChatPayAnswerOpensTheResult() {
        val sent = mutableListOf<BaseReq>()
        val wx = WeChatManager.getLazyInstance()
        val sdk = wx.api
        // The proxy records each sendReq request and still forwards every call to the SDK's own
        // api.
        wx.api = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent += args[0] as BaseReq
            // Calls without arguments come with null args, so orEmpty spreads nothing for them.
            m.invoke(sdk, *args.orEmpty())
        } as IWXAPI
        val order = payBy(1)
        waitUntil("the WeChat SDK's pay call") { sent.isNotEmpty() }
        assertEquals("WXPAY", order["pay_channel"])
        assertTrue((sent[0] as PayReq).prepayId.startsWith("wx"))
        // The entry activity gets WeChat's answer by hand; errCode 0 is the SDK's success code,
        // and the result page should open from it.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })
        assertTrue("Payment successful" in visibleTexts(follow(PaymentResultActivity::class.java)))
    }
}
