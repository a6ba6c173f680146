package com.raldavik.raldavik.member

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.freshbag.BuildConfig
import java.net.HttpURLConnection
import java.net.URL
import com.raldavik.raldavik.ui.activity.profiles.MyCouponsActivity
import com.raldavik.raldavik.ui.activity.profiles.MyFavouriteActivity
import com.raldavik.raldavik.ui.activity.profiles.MyLikeActivity
import com.raldavik.raldavik.ui.activity.profiles.MyNftActivity
import com.raldavik.raldavik.ui.activity.profiles.MyTokenActivity
import com.raldavik.raldavik.ui.activity.activities.ActivitiesDetailActivity
import com.raldavik.raldavik.ui.activity.category.CategoryActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.member.MemberCentreActivity
import com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity
import com.raldavik.raldavik.ui.activity.profiles.member.MyPointsActivity
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import com.raldavik.freshbag.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.databinding.ItemMyCouponsBinding
import com.raldavik.raldavik.ui.fragment.profiles.MyCouponFrag
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowDialog

/** Logs the seeded customer in through the login endpoint and keeps the token as the app does. */
fun logInAmy() {
    val c = URL(BuildConfig.BASE_URL.trimEnd('/') + "/app/v1.0/auth/email/login").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write("""{"email":"amy@example.com","password":"Secret123"}""".toByteArray()) }
    val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(c.inputStream.bufferedReader().readText())!!.groupValues[1]
    LoginStatusManager.getInstance().setUser(User(token = token))
}

/** Like waitUntil, but lets the looper's clock run on, so delayed posts and animations (a refresh layout's autoRefresh) play out. */
fun played(what: String, condition: () -> Boolean) = waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); condition() }

/** Taps the [nth] (-1: the last) shown, enabled view whose text contains [text] (and whose id is [id], if given), or its nearest clickable parent. */
fun tap(a: Activity, text: String, id: Int = View.NO_ID, nth: Int = 0) {
    val found = ArrayList<View>().also { a.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    var v = found.filter { it.isShown && it.isEnabled && (id == View.NO_ID || it.id == id) }.let { it[(nth + it.size) % it.size] }
    while (!v.isClickable) v = v.parent as View
    v.performClick()
}

/** The logged-in customer's membership, points, coupons, NFTs and tokens, favourites and likes against the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get().also { logInAmy() }

    @Test
    fun couponAddedByCode() {
        // WELCOME20 starts later: hers, not yet valid, beside her HK$5 off to use now
        @Suppress("UNCHECKED_CAST") (Shop.server.state()["coupons"] as List<MutableMap<String, Any>>)[0]["starts_at"] = "2098-01-01 00:00:00"
        MyCouponsActivity.start(caller())
        val page = follow(MyCouponsActivity::class.java)
        page.findViewById<android.view.View>(R.id.add_coupon_button)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // the code field (and Confirm beside Cancel) of usable width: the dialog not as narrow as its title
        played("a code field of usable width") { dialog.findViewById<View>(R.id.edit_add_code)!!.width * 2 > page.resources.displayMetrics.widthPixels }
        dialog.findViewById<EditText>(R.id.edit_add_code)!!.setText("WELCOME20")
        dialog.findViewById<android.view.View>(R.id.confirm)!!.performClick()
        waitUntil("the coupon to be held") { Shop.server.customer(1)["coupons"].toString().contains("coupon_id=1,") }
        played("both unused, one to use now") { page.viewModel.couponCount.value?.unused == 2 && visibleTexts(page).containsAll(listOf("Not yet valid", "Use now")) }
        // the row that showed the coupon not yet valid, bound again to the one to use now (as scrolling does), loses the grey look
        val coupons = page.supportFragmentManager.fragments.filterIsInstance<MyCouponFrag>().first { it.adapter?.itemCount == 2 }.adapter!!
        val scheduled = coupons.data.indexOfFirst { it.status == "scheduled" }
        @Suppress("UNCHECKED_CAST") val row = coupons.recyclerView.findViewHolderForAdapterPosition(scheduled) as BaseDataBindingHolder<ItemMyCouponsBinding>
        coupons.onBindViewHolder(row, 1 - scheduled)
        assertNotEquals(R.drawable.shape_c5cee0_r4, shadowOf(row.dataBinding!!.statusText.background).createdFromResId)
        tap(page, "Use now")
        // HK$5 off takes every product: its page lists the apples too, not only the discounted spinach
        val category = follow(CategoryActivity::class.java)
        assertEquals("2", category.intent.getStringExtra("id"))
        played("the coupon's products") { visibleTexts(category).containsAll(listOf("Organic Spinach", "Fuji Apples")) }
    }

    @Test
    fun memberCardAndCentreShowTheRights() {
        MyMemberActivity.start(caller(), "1")
        val card = follow(MyMemberActivity::class.java)
        waitUntil("the level's name and rights") { visibleTexts(card).containsAll(listOf("Silver", "1 point per HK$1")) }
        card.findViewById<View>(R.id.member_centre)!!.performClick()
        val centre = follow(MemberCentreActivity::class.java)
        waitUntil("the first level's rights") { "1 point per HK$1" in visibleTexts(centre) }
    }

    @Test
    fun pointsRecordsListed() {
        MyPointsActivity.start(caller())
        val page = follow(MyPointsActivity::class.java)
        played("the welcome points") { visibleTexts(page).containsAll(listOf("Welcome points", "+500")) }
    }

    @Test
    fun nftsAndTokensHeldAreShown() {
        @Suppress("UNCHECKED_CAST") val held = Shop.server.customer(1)!!["nfts"] as MutableList<Any>
        held.addAll((2..16).map { mapOf("id" to it, "product_id" to "101", "title" to "Spinach Farm Certificate #$it") })
        MyNftActivity.start(caller())
        val nfts = follow(MyNftActivity::class.java)
        waitUntil("the NFT") { "Spinach Farm Certificate #1" in visibleTexts(nfts) }
        // the 16th comes with the next page, pulled up
        (nfts.binding.nftList.parent as SmartRefreshLayout).autoLoadMore()
        played("the second page") { nfts.myNftAdapter.itemCount == 16 }
        nfts.binding.nftList.scrollToPosition(15)
        played("the 16th NFT") { "Spinach Farm Certificate #16" in visibleTexts(nfts) }
        // a new one on the server: a pull-down reloads the first page
        held.add(0, mapOf("id" to 17, "product_id" to "101", "title" to "Spinach Farm Certificate #17"))
        val refresh = nfts.binding.nftList.parent as SmartRefreshLayout
        played("a pull-down to be taken") { refresh.autoRefresh() }
        played("the first page again, the refresh ended") { refresh.state == RefreshState.None && nfts.myNftAdapter.itemCount == 15
            && nfts.myNftAdapter.data[0].title == "Spinach Farm Certificate #17" }
        MyTokenActivity.start(caller())
        val tokens = follow(MyTokenActivity::class.java)
        waitUntil("the unused token") { "Harvest Token" in visibleTexts(tokens) }
    }

    @Test
    fun favouritesAndLikesListedAndOpened() {
        @Suppress("UNCHECKED_CAST") (Shop.server.customer(1)!!["liked_activities"] as MutableList<Any>).add(1L)
        MyFavouriteActivity.start(caller())
        val favourites = follow(MyFavouriteActivity::class.java)
        played("the favourite product") { "Fuji Apples" in visibleTexts(favourites) }
        tap(favourites, "Videos")
        played("the empty videos tab's text") { "Nothing here yet" in visibleTexts(favourites) }
        tap(favourites, "Fuji Apples")
        follow(ProductDetailActivity::class.java)
        MyLikeActivity.start(favourites)
        val likes = follow(MyLikeActivity::class.java)
        played("the liked activity") { "Farm visit day" in visibleTexts(likes) }
        tap(likes, "Farm visit day")
        follow(ActivitiesDetailActivity::class.java)
    }
}
