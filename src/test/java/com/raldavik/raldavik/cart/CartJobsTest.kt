package com.raldavik.raldavik.cart

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.dialog.ModalDialog
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.account.tapText
import com.raldavik.raldavik.cartBadge
import com.raldavik.raldavik.categoryCartCounts
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.iconToastText
import com.raldavik.raldavik.startApp
import com.raldavik.raldavik.member.logInAmy
import com.raldavik.raldavik.ui.activity.cart.CartActivity
import com.raldavik.raldavik.ui.activity.order.BindCreditCardActivity
import com.raldavik.raldavik.ui.activity.order.CreditCardListActivity
import com.raldavik.raldavik.ui.activity.order.PaymentResultActivity
import com.raldavik.raldavik.ui.activity.order.SettleActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.address.AddressActivity
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity
import com.raldavik.raldavik.ui.fragment.cart.CartFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.SettleVM
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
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
import org.robolectric.shadows.ShadowToast

/** The cart, checkout, payment and its result against the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // the cart's rows are tall: all of them on one screen
class CartJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    /** Amy logged in, with 2 x spinach (18.00) and 1 x apples (25.00) (and a sold-out, selected mango) in her cart on the server and holding
     *  just her two seeded coupons and HK$15 off that starts next March, all unused. */
    @Suppress("UNCHECKED_CAST")
    private fun amyWithCart(apples: Long = 1L, mango: Boolean = false): Activity {
        Shop.server.customer(1)!!["cart"] = mutableListOf(Shop.cartLine(1L, "101", "1011", 2L), Shop.cartLine(2L, "102", "1021", apples))
            .apply { if (mango) add(Shop.cartLine(3L, "103", "1031", 1L)) }
        val coupons = Shop.server.state()["coupons"] as MutableList<Any>
        if (coupons.none { (it as Map<*, *>)["id"] == 5L })
            coupons += mutableMapOf("id" to 5L, "title" to "HK$15 off from March", "scope" to "all", "starts_at" to "${java.time.LocalDate.now().year + 1}-03-01 00:00:00",
                "ends_at" to "2099-12-31 23:59:59", "threshold" to "0", "amount" to "15.00", "is_apply_once_per_order" to true)
        Shop.server.customer(1)!!["coupons"] = listOf(501L to 2L, 502L to 3L, 503L to 5L)
            .map { (id, c) -> mutableMapOf<String, Any>("customer_coupon_id" to id, "coupon_id" to c, "status" to "unused") }.toMutableList()
        return Robolectric.buildActivity(Activity::class.java).setup().get().also { logInAmy() }
    }

    /** From the main screen's Cart tab to checkout (delivery to Amy's default address); the cart keeps its lines. */
    private fun settle(apples: Long = 1L, mango: Boolean = false): SettleActivity {
        amyWithCart(apples, mango)
        val main = startApp()
        tapText({ main.binding.recyclerView }, "Cart") // the bottom menu's
        waitUntil("the cart's lines") { main.findViewById<RecyclerView>(R.id.rv_cart)!!.run { isShown && childCount >= 2 } }
        main.findViewById<View>(R.id.tv_checkout)!!.performClick()
        val settle = follow(SettleActivity::class.java)
        assertEquals(if (mango) 3 else 2, Shop.cart().size)
        waitUntil("the delivery address and name") { visibleTexts(settle).let { t -> t.any { "Garden Road" in it } && "Amy Chan" in t } }
        return settle
    }

    /** The order is placed from the checkout. */
    private fun placeOrder(settle: SettleActivity = settle()): SettleActivity {
        val before = Shop.server.orders().size
        settle.findViewById<View>(R.id.submit)!!.performClick()
        waitUntil("the order on the server") { Shop.server.orders().size > before }
        return settle
    }

    /** The order's pay sheet with the shop's payment methods listed (the first, the card, checked). */
    private fun paySheet(): Dialog {
        waitUntil("the pay sheet") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.payment_list)?.childCount == 5 }
        return ShadowDialog.getLatestDialog()
    }

    /** Waits until the checkout's bottom total reads [amount]. */
    private fun SettleActivity.pays(amount: String) = waitUntil("the amount to pay $amount") { amount in findViewById<TextView>(R.id.total_price)!!.text }

    private val SettleActivity.settleVM get() = ViewModelProvider(this, ViewModelFactories.settleVMFactory())[SettleVM::class.java]

    /** Waits for the preview with the delivery address's fee, which could otherwise come back after a later one. */
    private fun SettleActivity.feeApplied() = settleVM.let { vm -> waitUntil("the delivery fee's preview") { vm.remarkPreparationData.value != null } }

    private fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Pick-up at the shop instead: its first day's first time slot, [name] and [phone] entered. */
    private fun SettleActivity.pickUp(name: String, phone: String) {
        findViewById<View>(R.id.uncheck_layout)!!.performClick()
        waitUntil("the pick-up shop") { visibleTexts(this).any { "Copy address" in it } }
        findViewById<View>(R.id.pick_up_time_text)!!.performClick()
        waitUntil("the pick-up days") { sheet().rows(R.id.delivery_day_list).isNotEmpty() }
        sheet().rows(R.id.delivery_day_list)[0].findViewById<View>(R.id.item_layout)!!.performClick()
        waitUntil("the pick-up times") { sheet().rows(R.id.delivery_time_list).isNotEmpty() }
        sheet().rows(R.id.delivery_time_list)[0].performClick()
        sheet().findViewById<View>(R.id.confirm_button)!!.performClick()
        findViewById<EditText>(R.id.input_pick_up_name)!!.setText(name)
        findViewById<EditText>(R.id.input_pick_up_phone)!!.setText(phone)
    }
    private fun View.rows(id: Int) = findViewById<RecyclerView>(id)?.let { l -> (0 until l.childCount).map(l::getChildAt) }.orEmpty()
    private fun dialogTexts(v: View): List<String> = if (!v.isShown) emptyList() else if (v is android.widget.TextView) listOf(v.text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { dialogTexts(g.getChildAt(it)) } }.orEmpty()

    private fun listIn(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

    /** From the main screen's Cart tab: the apples in a gift box (+8.00). */
    @Test
    fun cartShowsLinesAndFollowsChanges() {
        amyWithCart()
        @Suppress("UNCHECKED_CAST") (Shop.cart()[1] as MutableMap<String, Any>)["option"] = mutableListOf(mapOf("option_group_id" to "5", "option_group_item_id" to "52", "quantity" to 1L))
        val main = startApp()
        tapText({ main.binding.recyclerView }, "Categories")
        waitUntil("the category pages' count") { categoryCartCounts(main).run { isNotEmpty() && all { it == 3 } } }
        tapText({ main.binding.recyclerView }, "Cart")
        val page = main.supportFragmentManager.fragments.single { it is CartFrag }.requireView()
        val rows = page.findViewById<RecyclerView>(R.id.rv_cart)!!
        waitUntil("the lines and total") { rows.childCount == 2 && dialogTexts(page).let { "Organic Spinach" in it && "Fuji Apples" in it && it.any { t -> "69.00" in t } } }
        // the apples' sheet counts the gift box in its price, and unticking it takes it off
        rows.getChildAt(1)!!.findViewById<View>(R.id.ll_spec)!!.performClick()
        waitUntil("the sheet's price") { sheet().findViewById<TextView>(R.id.price)?.text?.toString() == "HK$33.00" }
        ArrayList<View>().also { sheet().findViewsWithText(it, "Gift box +8.00", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        assertEquals("HK$25.00", sheet().findViewById<TextView>(R.id.price)!!.text.toString())
        sheet().findViewById<View>(R.id.confirm)!!.performClick() // the options alone changed: the line keeps its variant
        waitUntil("the line without its box") { (Shop.cart()[1] as Map<*, *>).let { it["option"] == emptyList<Any>() && it["product_variant_id"] == "1021" } }
        // the apples are at their minimum: "−" says so and sends nothing
        rows.getChildAt(1)!!.findViewById<View>(R.id.minus)!!.performClick()
        waitUntil("the minimum's message") { ShadowToast.getTextOfLatestToast() == "Minimum purchase: 1" }
        assertEquals(1L, (Shop.cart()[1] as Map<*, *>)["quantity"])
        val badge = { n: Int -> waitUntil("the main screen's cart badge and category pages' count $n") { cartBadge(main) == n && categoryCartCounts(main).all { it == n } } }
        rows.getChildAt(0)!!.findViewById<View>(R.id.plus)!!.performClick()
        waitUntil("the server's quantity") { (Shop.cart()[0] as Map<*, *>)["quantity"] == 3L }
        badge(4)
        // the rest of the spinach sold meanwhile: one more is refused, and the row reads the cart's 3 again
        val spinach = Shop.variant(0, 0)
        spinach["stock_quantity"] = 3L
        Thread.sleep(310) // one tap in 300 ms
        rows.getChildAt(0)!!.findViewById<View>(R.id.plus)!!.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Organic Spinach: only 3 left in stock." }
        waitUntil("the row's quantity") { rows.getChildAt(0)!!.findViewById<TextView>(R.id.text_number)!!.text.toString() == "3" }
        spinach["stock_quantity"] = 50L
        // select-all clears every line, then selects them again; the box follows
        val all = page.findViewById<CheckBox>(R.id.cb_select_all)!!
        for (on in listOf(false, true)) {
            Thread.sleep(310) // one tap in 300 ms
            all.performClick()
            waitUntil("the lines' ticks") { (0..1).all { rows.getChildAt(it).findViewById<CheckBox>(R.id.cb_check)!!.isChecked == on } }
            assertTrue(Shop.cart().all { (it as Map<*, *>)["is_select"] == if (on) 1L else 0L })
            assertEquals(on, all.isChecked)
        }
        page.findViewById<View>(R.id.tv_right)!!.performClick()
        rows.getChildAt(1)!!.findViewById<View>(R.id.cb_check)!!.performClick()
        page.findViewById<View>(R.id.tv_checkout)!!.performClick()
        waitUntil("the spinach deleted") { Shop.cart().size == 1 && (Shop.cart()[0] as Map<*, *>)["product_id"] == "102" }
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "Deleted" }
        badge(1)
        // another line holds the last bag of 4 pcs AA: the apples can't change to it too
        @Suppress("UNCHECKED_CAST") (Shop.cart() as MutableList<Any>) += Shop.cartLine(9L, "102", "1022", 1L)
        Shop.variant(1, 1)["stock_quantity"] = 1L
        (main.supportFragmentManager.fragments.single { it is CartFrag } as CartFrag).cartVM.fetchCart()
        waitUntil("the two lines") { rows.childCount == 2 && "Organic Spinach" !in dialogTexts(rows) }
        rows.getChildAt(0)!!.findViewById<View>(R.id.ll_spec)!!.performClick()
        tapText({ sheet() }, "AA")
        sheet().findViewById<View>(R.id.confirm)!!.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Fuji Apples: only 1 left in stock." }
    }

    @Test
    fun checkoutPlacesTheCartsOrder() {
        // goods of 286.00, under the free-delivery line of 300.00: the fee the checkout shows is the one the order charges
        val settle = settle(apples = 10, mango = true).apply { feeApplied() }
        settle.pays("301.00") // 286.00 of goods - 10.00 off - 5.00 her coupon, the server's choice + 30.00 delivery
        // her other address, chosen from the checkout's list of her own
        @Suppress("UNCHECKED_CAST") (Shop.server.customer(1)!!["addresses"] as MutableList<Any>) +=
            mutableMapOf("id" to 2L, "name" to "Amy Chan", "phone" to "91234567", "address1" to "3 Harbour Road", "format_address" to "3 Harbour Road, Wan Chai")
        settle.findViewById<View>(R.id.address_layout)!!.performClick()
        val list = follow(AddressActivity::class.java)
        waitUntil("her two addresses") { visibleTexts(list).let { t -> listOf("Garden Road", "Harbour Road").all { w -> t.any { w in it } } } }
        val rows = ArrayList<View>().also { list.window.decorView.findViewsWithText(it, "Harbour Road", View.FIND_VIEWS_WITH_TEXT) }
        (rows[0].parent as View).findViewById<View>(R.id.check_icon)!!.performClick()
        shadowOf(settle).receiveResult(Intent(settle, AddressActivity::class.java), Activity.RESULT_OK, shadowOf(list).resultIntent)
        waitUntil("the checkout's address") { visibleTexts(settle).any { "Harbour Road" in it } }
        placeOrder(settle) // the sold-out mango stays out of checkout and the order
        val order = Shop.server.orders()[0]
        assertEquals("shipping", order["type"])
        assertEquals(listOf("30.00", "301.00"), listOf(order["shipping_fee"], order["total_amount"]))
        assertEquals(listOf("Organic Spinach", "Fuji Apples"), (order["detail"] as List<*>).map { (it as Map<*, *>)["product_title"] })
        assertEquals(listOf("Amy Chan", 2L), ((order["address"] as List<*>)[0] as Map<*, *>).let { listOf(it["name"], it["id"]) })
        assertEquals(listOf("103"), Shop.cart().map { (it as Map<*, *>)["product_id"] })
    }

    /** The delivery dialog offers each of the shop's rules; same-day delivery shows its own days and time slots, and its order's detail the delivery. */
    @Test
    fun sameDayDeliveryOffersItsOwnTimeSlots() {
        val settle = settle()
        settle.findViewById<View>(R.id.delivery_method_layout)!!.performClick()
        lateinit var dialog: View
        waitUntil("the delivery methods and Standard's rules") { ShadowDialog.getLatestDialog()?.window?.decorView?.also { dialog = it }?.let { t -> "Same-day delivery" in dialogTexts(t) && dialogTexts(t).any { "30.00" in it } } == true }
        tapText({ dialog }, "Same-day delivery")
        val tomorrow = java.time.LocalDate.now().plusDays(1).toString()
        waitUntil("its days") { tomorrow in dialogTexts(dialog) }
        assertTrue(dialog.findViewById<TextView>(R.id.time_offset_tips)!!.text.startsWith("Times are in the store's time zone (GMT8)")) // not a bare "8"
        // Standard and back: each tab shows its own view alone, not drawn over the other's
        val shown = { id: Int -> dialog.findViewById<View>(id)!!.isShown }
        tapText({ dialog }, "Standard delivery")
        waitUntil("the rules alone") { shown(R.id.shipping_method_view) && !shown(R.id.delivery_time_selector) }
        Thread.sleep(310) // one tap in 300 ms
        tapText({ dialog }, "Same-day delivery")
        waitUntil("its days alone") { tomorrow in dialogTexts(dialog) && !shown(R.id.shipping_method_view) }
        tapText({ dialog }, tomorrow)
        waitUntil("the rule's own time slots") { dialogTexts(dialog).any { "21:00" in it } }
        assertTrue(dialog.rows(R.id.delivery_time_list).all { (it.background as GradientDrawable).color!!.defaultColor != it.findViewById<TextView>(R.id.tv_time)!!.currentTextColor }) // readable on its cell
        tapText({ dialog }, dialogTexts(dialog).first { "21:00" in it })
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        placeOrder(settle)
        OrderDetailActivity.start(settle, Shop.server.orders()[0]["id"].toString(), "FROM_ORDER_LIST")
        val detail = follow(OrderDetailActivity::class.java)
        waitUntil("the delivery's type, address and time") { visibleTexts(detail).let { t -> "Same-day delivery" in t && listOf("Garden Road", "21:00").all { w -> t.any { w in it } } } }
    }

    @Test
    fun checkoutTakesCouponsAndPickUpAndShowsTheAmountToPay() {
        val settle = settle(apples = 5)
        settle.pays("176.00") // 161.00 of goods - 10.00 off - 5.00 her coupon + 30.00 delivery
        settle.feeApplied()
        assertTrue("HK$10 off orders over HK$100" in visibleTexts(settle)) // the shop's own discount in the summary
        settle.findViewById<View>(R.id.uncheck_layout)!!.performClick() // pick-up: no delivery fee
        settle.pays("146.00")
        assertTrue(settle.findViewById<View>(R.id.switch_tab_button)!!.width * 3 > settle.resources.displayMetrics.widthPixels) // the switch spans the row: its Delivery half has room to read whole
        settle.findViewById<View>(R.id.switch_tab_button)!!.performClick()
        settle.pays("176.00")
        // a coupon taken by its code (20.00 off over 150.00), then Amy's own 5.00 off chosen from the list
        settle.findViewById<View>(R.id.coupon_layout)!!.performClick()
        waitUntil("the coupons") { sheet().rows(R.id.coupon_list).isNotEmpty() }
        // while it has not started, its code is refused before it is hers
        @Suppress("UNCHECKED_CAST") val welcome = (Shop.server.state()["coupons"] as List<MutableMap<String, Any>>)[0]
        welcome["starts_at"] = "2098-01-01 00:00:00"
        val addCode = {
            sheet().findViewById<EditText>(R.id.edit_text_add_coupon)!!.setText("WELCOME20")
            sheet().findViewById<View>(R.id.add_coupon)!!.performClick()
        }
        addCode()
        waitUntil("the refusal") { iconToastText() == "This coupon can be used from 2098-01-01 00:00:00." }
        assertTrue((Shop.server.customer(1)!!["coupons"] as List<*>).none { (it as Map<*, *>)["coupon_id"] == 1L })
        welcome["starts_at"] = "2024-01-01 00:00:00"
        Thread.sleep(310) // one tap in 300 ms
        settle.findViewById<View>(R.id.coupon_layout)!!.performClick()
        waitUntil("the coupons again") { sheet().isShown && sheet().rows(R.id.coupon_list).isNotEmpty() }
        addCode()
        settle.pays("161.00")
        // the coupon list coming after the preview leaves the applied coupon's amount in its row
        (settle.settleVM.couponsData as MutableLiveData).value = settle.settleVM.couponsData.value
        assertEquals("20.00", settle.findViewById<TextView>(R.id.coupon_value_text)!!.text.toString())
        val row = { t: String -> sheet().rows(R.id.coupon_list).firstOrNull { r -> ArrayList<View>().also { r.findViewsWithText(it, t, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } }
        waitUntil("the coupons, the added one ticked") { // the list comes back after the preview at times: tap again
            Thread.sleep(310) // one tap in 300 ms
            settle.findViewById<View>(R.id.coupon_layout)!!.performClick()
            row("HK$20 off")?.findViewById<CheckBox>(R.id.check_box)?.isChecked == true
        }
        row("HK$5 off")!!.performClick()
        settle.pays("176.00")
        assertTrue("HK$5 off" in visibleTexts(settle))
        waitUntil("the coupons again, the chosen one ticked") {
            Thread.sleep(310) // one tap in 300 ms
            settle.findViewById<View>(R.id.coupon_layout)!!.performClick()
            row("HK$5 off")?.findViewById<CheckBox>(R.id.check_box)?.isChecked == true
        }
        for (coupon in listOf("HK$10 off fruit", "HK$15 off from March")) { // not claimed, not started: greyed, and a tap keeps the HK$5 off
            val unavailable = row(coupon)!!
            assertEquals(false, unavailable.findViewById<View>(R.id.check_box)!!.isEnabled)
            unavailable.performClick()
        }
        placeOrder(settle)
        assertEquals("176.00", Shop.server.orders()[0]["total_amount"])
        assertEquals(listOf("used", "unused", "unused", "unused"), (Shop.server.customer(1)!!["coupons"] as List<*>).map { (it as Map<*, *>)["status"] })
    }

    /** A coupon she holds counts the options of the lines toward its minimum: HK$20 off over HK$150 for goods of 168.00, 136.00 without the gift boxes. */
    @Test
    fun couponMinimumCountsTheLinesOptions() {
        val caller = amyWithCart(apples = 4)
        @Suppress("UNCHECKED_CAST") (Shop.cart()[1] as MutableMap<String, Any>)["option"] = mutableListOf(mapOf("option_group_id" to "5", "option_group_item_id" to "52", "quantity" to 1L))
        @Suppress("UNCHECKED_CAST") (Shop.server.customer(1)!!["coupons"] as MutableList<Any>) += mutableMapOf("customer_coupon_id" to 504L, "coupon_id" to 1L, "status" to "unused")
        CartActivity.start(caller)
        val page = follow(CartActivity::class.java)
        waitUntil("the lines") { "Fuji Apples" in visibleTexts(page) }
        page.findViewById<View>(R.id.tv_checkout)!!.performClick()
        follow(SettleActivity::class.java).pays("168.00") // 168.00 - 10.00 off - 20.00, the server's choice + 30.00 delivery
    }

    @Test
    fun buyNowForPickUp() {
        ProductDetailActivity.start(amyWithCart(), "101")
        val product = follow(ProductDetailActivity::class.java)
        waitUntil("the product") { "Organic Spinach" in visibleTexts(product) }
        product.findViewById<View>(R.id.buy)!!.performClick()
        val size = { ArrayList<View>().also { sheet().findViewsWithText(it, "300 g", View.FIND_VIEWS_WITH_TEXT) } }
        waitUntil("the sizes") { size().isNotEmpty() }
        size().single().performClick()
        sheet().findViewById<View>(R.id.buy)!!.performClick()
        val settle = follow(SettleActivity::class.java)
        settle.pays("43.00") // 18.00 - 5.00 her coupon + 30.00 delivery
        settle.feeApplied()
        settle.pickUp("Amy Chan", "61234567")
        settle.pays("13.00") // the coupon kept
        placeOrder(settle)
        val order = Shop.server.orders()[0]
        assertEquals(listOf("pickup", "13.00"), listOf(order["type"], order["total_amount"]))
        val pickup = ((order["shipping"] as List<*>)[0] as Map<*, *>)["pickup"] as Map<*, *>
        assertEquals(listOf("Amy Chan", "61234567", "1 Queen's Road Central, Hong Kong"), listOf("name", "phone", "address").map(pickup::get))
    }

    @Test
    fun newCardPaysTheOrderAndTheResultShowsSuccess() {
        Shop.server.customer(1)!!["member_level"] = 2L // Gold: 2 points per HK$1
        placeOrder(settle().apply {
            feeApplied()
            findViewById<View>(R.id.points_check_box)!!.performClick() // her 500 points, HK$5.00
            pays("81.00")
        })
        val order = Shop.server.orders()[0]
        assertEquals(listOf("81.00", 0L, null), listOf(order["total_amount"], Shop.server.customer(1)!!["points"], order["points"]))
        paySheet().findViewById<View>(R.id.pay_button)!!.performClick()
        follow(CreditCardListActivity::class.java).findViewById<View>(R.id.tv_add_new_card)!!.performClick()
        val page = follow(BindCreditCardActivity::class.java)
        page.findViewById<EditText>(R.id.ed_card_number)!!.setText("4111 1111 1111 1111")
        page.findViewById<EditText>(R.id.ed_cardholder_name)!!.setText("Amy Chan")
        page.findViewById<EditText>(R.id.ed_cvv)!!.setText("123")
        for ((field, row) in listOf(R.id.month to 11, R.id.year to 2030 - 1949)) { // December 2030
            page.findViewById<View>(field)!!.performClick()
            val picker = ShadowDialog.getLatestDialog() as ModalDialog
            listIn(picker.window!!.decorView)!!.performItemClick(null, row, 0)
            picker.okView.performClick()
        }
        page.findViewById<View>(R.id.btn_confirm)!!.performClick()
        waitUntil("the order paid") { order["payment_status"] == "paid" }
        assertEquals(listOf(2L * 81, 2.0 * 81), listOf(Shop.server.customer(1)!!["points"], order["points"])) // earned once paid
        val result = follow(PaymentResultActivity::class.java)
        assertTrue(visibleTexts(result).containsAll(listOf("Payment successful", "View order", "Back to home", "Done")))
    }

    @Test
    fun failedPaymentOffersAnotherMethod() {
        placeOrder(settle().apply { feeApplied(); pickUp("Ann Lee", "61234567") })
        val sheet = paySheet()
        assertEquals(false, sheet.findViewById<RecyclerView>(R.id.payment_list)!!.getChildAt(0).findViewById<View>(R.id.tv_payment_rule)!!.isShown) // no surcharge
        val googlePay = sheet.findViewById<RecyclerView>(R.id.payment_list)!!.getChildAt(2)
        googlePay.findViewById<View>(R.id.cb_payment)!!.performClick() // a service the app does not hold
        sheet.findViewById<View>(R.id.pay_button)!!.performClick()
        val result = follow(PaymentResultActivity::class.java)
        assertTrue(visibleTexts(result).containsAll(listOf("Payment failed", "Change payment method")))
        result.findViewById<View>(R.id.tv_change_method)!!.performClick()
        val detail = follow(OrderDetailActivity::class.java)
        waitUntil("the pick-up information") { visibleTexts(detail).let { t -> listOf("Ann Lee", "61234567", "1 Queen's Road Central, Hong Kong").all(t::contains) && t.any { "10:00-15:00" in it } } }
        // the order's pay sheet opens once, though the page fetched the order again on showing
        fun paySheets() = ShadowDialog.getShownDialogs().count { it.isShowing && it.findViewById<RecyclerView>(R.id.payment_list) != null }
        waitUntil("the order's pay sheet") { paySheets() > 0 }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, paySheets())
    }
}
