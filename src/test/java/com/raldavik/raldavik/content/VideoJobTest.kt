/*
 * Defines two package-level view helpers that the other tests in this package also use. textsIn
 * gathers shown texts depth-first and skips hidden subtrees. clickText finds a shown text and
 * climbs to its nearest clickable ancestor. The test then walks the videos tab: a logged-out like
 * sends the user to login, and a login against the server's email endpoint stores the token in
 * LoginStatusManager. After that it checks a like, a favourite, two coupon claims, a comment and
 * the favourites list, both on screen and in customer 2's server state. Each step depends on the
 * login and state left by the steps before it.
 */
package com.raldavik.raldavik.content

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.raldavik.freshbag.BuildConfig
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.account.startFacebookProvider
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.startApp
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.MyFavouriteActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.fragment.home.CommentDialogFrag
import com.raldavik.raldavik.ui.fragment.home.RelatedItemDialogFrag
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.widget.LikeView
import com.raldavik.raldavik.waitUntil
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shown texts under a view (a dialog's window, say). */
fun textsIn(v: View): List<String> = if (!v.isShown) emptyList() else
    (if (v is TextView && v.text.isNotBlank()) listOf(v.text.toString()) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsIn(g.getChildAt(it)) } } ?: emptyList())

/** Taps the shown text as a user does: the nearest view that takes the click. */
fun clickText(root: View, text: String) {
    // Searches depth-first in child order and returns the first match. isShown already accounts
    // for hidden ancestors, so a text inside a hidden container is never matched.
    fun find(v: View): View? = if (v.isShown && v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    // Failing with the text named makes a missing label show in the test report instead of as a
    // null error.
    var v = find(root) ?: throw AssertionError("no \"$text\" shown")
    // Climbs parent by parent until one has a click listener. The cast to View assumes that such
    // an ancestor exists below the window's root.
    while (!v.hasOnClickListeners()) v = v.parent as View
    // performClick runs the listener just as a real tap does, and that includes any repeat-tap
    // guard it has.
    v.performClick()
}

/** The videos tab, a video's page with its like, comments, related items and coupon. */
@RunWith(RobolectricTestRunner::class)
class VideoJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    @Test
    fun videoTabOpensAVideoToLikeCommentAndGrabItsCoupon() {
        startFacebookProvider()
        val main = startApp()
        // The bottom menu is filled after the app's start-up requests return, so the test waits
        // for its label.
        waitUntil("the bottom menu") { "Videos" in visibleTexts(main) }
        clickText(main.window.decorView, "Videos")
        waitUntil("the video feed") { visibleTexts(main).containsAll(listOf("Recommended", "Recipes", "Spinach salad in 5 minutes", "Apple harvest")) }
        clickText(main.window.decorView, "Spinach salad in 5 minutes")
        val video = follow(BlogVideoDetailActivity::class.java)
        // The texts include 12, which is the like count. The logged-out tap below must leave that
        // count unchanged.
        waitUntil("the video's page") { visibleTexts(video).containsAll(listOf("Spinach salad in 5 minutes", "12", "1")) }
        // A height above zero means the comment bar was actually laid out, not just attached to
        // the view tree.
        assertTrue("the comment bar is laid out", video.findViewById<View>(R.id.ll_ed_comment)!!.height > 0)
        // Comment and share must each be at least as wide as like. A zero width would mean their
        // pictures are missing.
        assertTrue("comment and share have pictures as like has", listOf(R.id.comment, R.id.share).all { video.findViewById<View>(it)!!.width >= video.findViewById<View>(R.id.like)!!.width })

        video.findViewById<View>(R.id.like)!!.performClick()
        follow(LoginActivity::class.java)
        // Both the count text and the LikeView's liked flag are compared in one pair, so one
        // failure message shows both.
        assertEquals("a logged-out like opens the login page and leaves the count and its drawing", "12" to false,
            video.findViewById<TextView>(R.id.tv_like_num)!!.text.toString() to video.findViewById<LikeView>(R.id.like)!!.isLiked())
        // then Ben (the seeded customer without coupons) logs in with the login endpoint; the app keeps the token
        val c = URL(BuildConfig.BASE_URL.trimEnd('/') + "/app/v1.0/auth/email/login").openConnection() as HttpURLConnection
        // Logs in with a raw HTTP POST to the server, skipping the login screen. The JSON body
        // carries the seeded customer's email and password.
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"email":"ben@example.com","password":"Secret456"}""".toByteArray()) }
        // The regex takes the first "token" string value from the response body. Setting it on
        // LoginStatusManager logs the app in without any UI.
        LoginStatusManager.getInstance().setUser(User(token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(c.inputStream.bufferedReader().readText())!!.groupValues[1]))

        // The pause is longer than the 300 ms window, so the second tap on like is not dropped as
        // a repeat of the first.
        Thread.sleep(310) // one tap in 300 ms
        video.findViewById<View>(R.id.like)!!.performClick()
        // The server records likes per customer. Customer 2 is the one just logged in, and 1 is
        // this video's id.
        waitUntil("the like to be held") { Shop.server.customer(2)["liked_videos"] == listOf(1L) }
        video.findViewById<View>(R.id.collect)!!.performClick()
        // The favourite has to reach both the server and the on-screen count before the test goes
        // on.
        waitUntil("the favourite to be held and counted") {
            Shop.server.customer(2)["collected_videos"] == listOf(1L) && video.findViewById<TextView>(R.id.tv_collect_num)!!.text == "5"
        }
        video.findViewById<View>(R.id.tv_grabbed)!!.performClick()
        waitUntil("the coupon to be claimed and read Claimed") {
            // The trailing comma in "coupon_id=2," stops a longer id such as 20 from matching the
            // map's string form.
            Shop.server.customer(2)["coupons"].toString().contains("coupon_id=2,") && video.findViewById<TextView>(R.id.tv_grabbed)!!.text == "Claimed"
        }

        assertTrue("the related products link is shown", video.findViewById<View>(R.id.tv_relation)!!.isShown)
        video.findViewById<View>(R.id.tv_relation)!!.performClick()
        waitUntil("the related items") {
            video.supportFragmentManager.fragments.any { it is RelatedItemDialogFrag && it.dialog?.window?.decorView?.let { d -> "Organic Spinach" in textsIn(d) } == true }
        }
        val related = video.supportFragmentManager.fragments.filterIsInstance<RelatedItemDialogFrag>().single().dialog!!.window!!.decorView
        // Only one product in the related list has a coupon, so exactly one Claim button is
        // expected.
        assertTrue("Claim only for the product with a coupon", textsIn(related).count { it == "Claim" } == 1)
        clickText(related, "Claim")
        waitUntil("the product's coupon claimed, its card reading Claimed") {
            // After the claim the card has to show Claimed, and no Claim may remain anywhere in
            // the dialog.
            Shop.server.customer(2)["coupons"].toString().contains("coupon_id=4,") && "Claimed" in textsIn(related) && "Claim" !in textsIn(related)
        }
        video.findViewById<View>(R.id.comment)!!.performClick()
        waitUntil("the comments") { video.supportFragmentManager.fragments.any { it is CommentDialogFrag && it.dialog?.isShowing == true } }
        // single() fails if the comment dialog was opened more than once.
        val comments = video.supportFragmentManager.fragments.filterIsInstance<CommentDialogFrag>().single()
        waitUntil("the first comment") { "Looks tasty!" in textsIn(comments.dialog!!.window!!.decorView) }
        comments.binding.input.setText("Made it tonight")
        // Sends the comment through the editor action, just as the keyboard's send key would.
        comments.binding.input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil("the comment to be stored and shown") {
            // The match relies on content and customer_id sitting next to each other in the stored
            // map's string form.
            Shop.server.state()["comments"].toString().contains("content=Made it tonight, customer_id=2") &&
                "Made it tonight" in textsIn(comments.dialog!!.window!!.decorView)
        }
        // The main activity is still alive behind the video page, so its bottom menu can be tapped
        // directly.
        clickText(main.window.decorView, "Me")
        waitUntil("the profile menu") { "Favourites" in visibleTexts(main) }
        clickText(main.window.decorView, "Favourites")
        val favourites = follow(MyFavouriteActivity::class.java)
        // The favourites page has several tabs, and the video is listed only under Videos.
        clickText(favourites.window.decorView, "Videos")
        waitUntil("the favourite video listed") { "Spinach salad in 5 minutes" in visibleTexts(favourites) }
    }
}
