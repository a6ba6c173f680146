package com.raldavik.raldavik.order

import android.app.Activity
import com.raldavik.raldavik.Shop
import com.raldavik.freshbag.BuildConfig
import com.raldavik.raldavik.member.logInAmy
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.profiles.order.MineOrderActivity
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/** Issues 10 and 11: the seeded customer's cart, checkout and orders, as the stand-in holds them. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    private val app get() = Robolectric.buildActivity(Activity::class.java).setup().get()
    private lateinit var token: String

    /** Calls the stand-in as the customer; answers the wrapper's data. */
    private fun api(method: String, path: String, body: String? = null): Any? {
        val req = Request.Builder().url(BuildConfig.BASE_URL.trimEnd('/') + "/app/v1.0/$path").header("Authorization", "Bearer $token")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return JSONObject(OkHttpClient().newCall(req).execute().body!!.string()).opt("data")
    }

    @Before
    fun logIn() {
        logInAmy()
        token = LoginStatusManager.getInstance().getUser()!!.token!!
        api("POST", "cart", """{"specification":{"product_id":101,"product_variant_id":1011},"quantity":2}""")
    }

    private fun newOrder(): String = (api("POST", "cart/order", """{"address_id":1}""") as JSONObject).getString("id")

    @Test
    fun myOrdersListsTheServersOrders() {
        val id = newOrder()
        MineOrderActivity.start(app, 0)
        val list = follow(MineOrderActivity::class.java)
        waitUntil("the orders") { visibleTexts(list).any { "FB$id" in it } }
    }

    @Test
    fun orderDetailShowsTheServersOrder() {
        val id = newOrder()
        OrderDetailActivity.start(app, id, "")
        val detail = follow(OrderDetailActivity::class.java)
        waitUntil("the order") { visibleTexts(detail).any { "FB$id" in it } }
    }
}
