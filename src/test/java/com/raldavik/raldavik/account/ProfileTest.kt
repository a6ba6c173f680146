/*
 * Provides view helpers used across the account tests and checks the Me tab and profile screens of
 * customer 1. shownWithText polls the main looper until a shown TextView with exactly the given
 * text exists, and tapText climbs from that view to a clickable ancestor. passPickerGuard moves
 * the looper clock past the picture picker's re-open guard. The tests change server data through
 * Shop.server, refresh or open screens, and wait for the order counts, badges, coupon counts,
 * nickname and uploaded avatar to match.
 */
package com.raldavik.raldavik.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.member.logInAmy
import com.raldavik.raldavik.member.played
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.activity.profiles.MyCouponsActivity
import com.raldavik.raldavik.ui.activity.profiles.order.MineOrderActivity
import com.raldavik.raldavik.ui.activity.profiles.MyLikeActivity
import com.raldavik.raldavik.ui.activity.profiles.MyNftActivity
import com.raldavik.raldavik.ui.activity.profiles.MyTokenActivity
import com.raldavik.raldavik.ui.activity.profiles.ModifyUserInformationActivity
import com.raldavik.raldavik.ui.activity.profiles.UserInformationActivity
import com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import com.scwang.smart.refresh.layout.constant.RefreshState
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The shown view under [root] whose text is [text], once laid out (lists fill on layout). */
fun shownWithText(root: () -> View, text: String): View {
    // hits is refilled on every poll, so the view returned comes from the last pass, the one that
    // found a match.
    val hits = ArrayList<View>()
    waitUntil("\"$text\" to show") {
        // Each poll advances the main looper by 50 ms, so posted layout and list-binding work runs
        // before the views are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // FIND_VIEWS_WITH_TEXT matches text that contains the given text, ignoring case, so the
        // results are narrowed to exact matches on the next line.
        hits.clear(); root().findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT)
        // With only the text flag, the matches are TextViews, so the cast holds. isShown drops
        // views that are themselves gone or that sit under a hidden parent.
        hits.retainAll { it.isShown && (it as TextView).text.toString() == text }
        hits.isNotEmpty()
    }
    // If several views match, the first one in traversal order is used.
    return hits.first()
}

/** Taps [text] as a user would: the nearest clickable view holding it. */
fun tapText(root: () -> View, text: String) {
    var v = shownWithText(root, text)
    // Labels are often plain TextViews inside a clickable row, so the tap goes to the nearest
    // clickable ancestor. If none is clickable, the topmost View in the chain is clicked.
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
}

/**
 * The clock time of the last picker opening. As a top-level property it keeps its value from one
 * test to the next.
 */
private var pickerOpenedAt = 0L

/** Runs the main looper's clock past the picture picker's double-tap guard (0.6 s since it last opened, also in an
 *  earlier test: Robolectric restarts the clock for each test, the guard keeps its time), before it is opened. */
fun passPickerGuard() {
    // Idles at least 1000 ms, or longer when the last opening plus 1000 ms lies further ahead. For
    // example, opened at 5000 with the clock now at 200 gives 5000 + 1000 − 200 = 5800 ms, which
    // brings the clock to 6000.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(1000, pickerOpenedAt + 1000 - SystemClock.elapsedRealtime())))
    // Records the advanced clock as this opening's time for the next call.
    pickerOpenedAt = SystemClock.elapsedRealtime()
}

/** The profile tab of the logged-in customer and its rows, and changing her nickname. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    @Test
    fun profileTabShowsAmyAndHerOrderCounts() {
        // The unpaid order is added before the app starts, so the first load of the counts already
        // includes it.
        Shop.server.orders().add(mutableMapOf<String, Any>("id" to 9001L, "customer_id" to 1L, "order_status" to "wait_for_payment"))
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        logInAmy()
        val main = follow(MainActivity::class.java)
        tapText({ main.window.decorView }, "Me")
        waitUntil("Amy's name") { visibleTexts(main).any { it.startsWith("Amy") } }
        val profile = main.supportFragmentManager.fragments.filterIsInstance<ProfilesFrag>().single()
        // The count is read from the view model rather than the badge, so this wait is about the
        // data having loaded.
        waitUntil("her unpaid order counted") { profile.profilesVM.orderCount.value?.unpaid == 1 }
        // changed on the server: her nickname, her level, a second unpaid order; she pulls the tab down
        Shop.server.customer(1)!!.putAll(mapOf("nickname" to "Amy Lam", "member_level" to 2L))
        Shop.server.orders().add(mutableMapOf<String, Any>("id" to 9002L, "customer_id" to 1L, "order_status" to "wait_for_payment"))
        val refresh = profile.binding.refreshLayout
        // autoRefresh returns whether a refresh was started; the condition is retried until the
        // layout takes the pull-down.
        played("a pull-down to be taken") { refresh.autoRefresh() }
        // A state of None again means the refresh has ended. The count of 2 and the new nickname
        // and level name show that the reloaded data reached the tab.
        played("them shown, the refresh ended") { refresh.state == RefreshState.None && profile.profilesVM.orderCount.value?.unpaid == 2
            && visibleTexts(main).containsAll(listOf("Amy Lam", "Gold")) }
        // each order entry names the tab it opens, and its badge counts what that tab's badge counts
        val b = profile.binding
        assertTrue(b.userInfoLayout.left >= b.avatar.right) // her name and level beside her avatar, not over it
        // A third order in a different status gives the to-be-redeemed badge a non-zero count to
        // compare.
        Shop.server.orders().add(mutableMapOf<String, Any>("id" to 9003L, "customer_id" to 1L, "order_status" to "to_be_redeemed"))
        played("another pull-down") { refresh.autoRefresh() }
        played("the order to be redeemed counted") { refresh.state == RefreshState.None && profile.profilesVM.orderCount.value?.unused == 1 }
        // Maps each count view to the badge text it should produce. An entry with neither view
        // among its children looks up no value and so expects no badge (null).
        val badges = mapOf(b.unpaidCount to "2", b.unusedCount to "1")
        for (entry in listOf(b.orderStatusOne, b.orderStatusTwo, b.orderStatusThree, b.orderStatusFour)) {
            entry.performClick()
            val orders = follow(MineOrderActivity::class.java)
            lateinit var tab: BadgePagerTitleView
            // The navigator builds its title views after layout. The wait keeps polling until the
            // current page's title view exists, and stores it in tab.
            waitUntil("the tabs and their counts") { (orders.binding.indicator.navigator as? CommonNavigator)?.getPagerTitleView(orders.binding.viewPager.currentItem)
                ?.also { tab = it as BadgePagerTitleView } != null }
            // The entry's last child is taken as its label, and it must equal the selected tab's
            // title.
            assertEquals((entry.getChildAt(entry.childCount - 1) as TextView).text, (tab.innerPagerTitleView as TextView).text)
            // The tab's badge counts only if it is a visible TextView. Otherwise null is compared,
            // which matches entries that have no count view.
            assertEquals(badges.entries.firstOrNull { it.key.parent == entry }?.value, (tab.badgeView as? TextView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString())
        }
        // Each row is only checked to open its screen. The opened screens are not closed, and the
        // next row is still tapped through the main window.
        for ((row, screen) in listOf("NFTs" to MyNftActivity::class.java, "Tokens" to MyTokenActivity::class.java, "Likes" to MyLikeActivity::class.java)) {
            tapText({ main.window.decorView }, row)
            follow(screen)
        }
        tapText({ main.window.decorView }, "My coupons")
        val coupons = follow(MyCouponsActivity::class.java)
        // her spring coupon is past its end: counted as expired, not unused
        waitUntil("her coupons counted by date") { coupons.viewModel.couponCount.value?.run { unused == 1 && expired == 1 } == true }
    }

    @Test
    fun nicknameChangeIsHeldByTheServer() {
        // logInAmy runs inside also, after the host is set up and before the information screen is
        // started from it.
        UserInformationActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get().also { logInAmy() })
        val info = follow(UserInformationActivity::class.java)
        waitUntil("her nickname") { visibleTexts(info).any { it.startsWith("Amy") } }
        info.findViewById<View>(R.id.cl_name)!!.performClick()
        val modify = follow(ModifyUserInformationActivity::class.java)
        modify.findViewById<EditText>(R.id.edit)!!.setText("Amy Chan")
        modify.findViewById<View>(R.id.confirm_button)!!.performClick()
        // The server's nickname is checked first. After that, the form is waited on to finish
        // after saving.
        waitUntil("the new nickname on the server") { Shop.server.customer(1)["nickname"] == "Amy Chan" }
        waitUntil("the form to close") { modify.isFinishing }
    }

    @Test
    fun avatarFromTheGalleryIsStoredAndShown() {
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        logInAmy()
        val main = follow(MainActivity::class.java)
        tapText({ main.window.decorView }, "Me")
        waitUntil("Amy's name") { visibleTexts(main).any { it.startsWith("Amy") } }
        // The name is tapped by its full shown text, whatever follows its first word, and this
        // opens the user information screen.
        tapText({ main.window.decorView }, visibleTexts(main).first { it.startsWith("Amy") })
        val info = follow(UserInformationActivity::class.java)
        info.findViewById<View>(R.id.cl_head)!!.performClick()
        // The head row has already opened the chooser dialog. The guard is passed before the
        // dialog's gallery choice starts the picker.
        passPickerGuard()
        tapText({ ShadowDialog.getLatestDialog().window!!.decorView }, info.getString(R.string.lo_choose_from_gallery))
        // The picker activity is only checked as started and is never run; its result is delivered
        // by hand below.
        assertEquals(PictureSelectorSupporterActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // she picks and crops a picture of her own: the picker hands it back as it does
        val picture = File(info.cacheDir, "amy.png").apply {
            // An 8×8 PNG is written to the app cache to serve as the cropped picture.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Calls the result listener the picker was configured with, passing the file as the crop
        // path, as a finished pick would.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { cutPath = picture.path }))
        // The customer's cover becomes a URL once the picture has been uploaded and the profile
        // saved.
        waitUntil("the avatar's address on the server") { Shop.server.customer(1)!!["cover"].toString().startsWith("https://shop-media.") }
        val cover = Shop.server.customer(1)!!["cover"].toString()
        assertArrayEquals(picture.readBytes(), Shop.server.upload("/shop-media/" + cover.substringAfter("://").substringAfter('/')))
        val avatar = info.findViewById<View>(R.id.iv_head)!!
        // Glide keeps its request in the view's tag under this id. A complete request means the
        // image was loaded into the avatar view.
        waitUntil("the avatar shown from it") { (avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.isComplete == true }
    }
}
