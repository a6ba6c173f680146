package com.raldavik.raldavik

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldavik.freshbag.BuildConfig
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.fragment.category.CategoryDataFrag
import com.raldavik.raldavik.ui.fragment.category.CategoryFrag
import com.raldavik.shopserver.ShopServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The shop's backend stand-in on the port of BuildConfig.BASE_URL, fresh for each test class. */
object Shop {
    lateinit var server: ShopServer
    fun start() { server = ShopServer.start(Uri.parse(BuildConfig.BASE_URL).port) }
    fun stop() = server.stop()

    /** Amy's (customer 1's) cart lines on the stand-in; none before her first add. */
    fun cart() = (server.customer(1)!!["cart"] as List<*>?).orEmpty()

    /** A selected cart line [id] of [q] x product [p]'s variant [v], no options, as a test seeds it. */
    fun cartLine(id: Long, p: String, v: String, q: Long) =
        mutableMapOf<String, Any>("cart_id" to id, "product_id" to p, "product_variant_id" to v, "option" to mutableListOf<Any>(), "quantity" to q, "is_select" to 1L)

    /** The stand-in's variant [v] of its product [p] (by position), whose stock a test sets. */
    @Suppress("UNCHECKED_CAST")
    fun variant(p: Int, v: Int) = (((server.state()["products"] as List<*>)[p] as Map<*, *>)["variant"] as List<MutableMap<String, Any>>)[v]
}

/** The text of the latest toast that shows an icon above it (the app's showToast with an icon), or null. */
fun iconToastText(): String? = ((ShadowToast.getLatestToast()?.view as? ViewGroup)?.getChildAt(1) as? TextView)?.text?.toString()

/** The count on the main screen's Cart badge. */
fun cartBadge(main: MainActivity) = main.menuAdapter.data.single { it.key == "cart" }.badgeNumber

/** The counts on the cart buttons of the main screen's category pages (none before its Categories tab loads them). */
fun categoryCartCounts(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<CategoryFrag>().single()
    .childFragmentManager.fragments.filterIsInstance<CategoryDataFrag>().map { it.binding.cartButton.count }

/** Runs the main looper (where the app's network answers arrive) until [condition] holds. */
fun waitUntil(what: String, seconds: Long = 15, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idle()
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Waits for the app to start [type], then creates, starts and resumes it as the system would. */
fun <T : Activity> follow(type: Class<T>): T {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var next: Intent? = null
    waitUntil("${type.simpleName} to be started") { next = app.nextStartedActivity; next != null }
    assertEquals(type.name, next!!.component!!.className)
    return Robolectric.buildActivity(type, next).setup().get()
}

/** The app started from the launcher, followed to its main screen. */
fun startApp(): MainActivity {
    Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
    return follow(MainActivity::class.java)
}

/** The texts a user sees on the activity's screen. */
fun visibleTexts(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return texts
}
