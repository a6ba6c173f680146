/*
 * Drives the voucher screens under Robolectric against the Shop server, which is started once for
 * the class. Each test opens the wallet from a bare host activity with the customer logged in,
 * waits for both voucher rows, then taps a Redeem button. The last Redeem button leads to a
 * voucher's barcode. The first needs the camera permission, goes through the scanner, which is
 * handed a QR result by hand, and ends by checking which voucher the server marks used.
 */
package com.raldavik.raldavik.member

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.ui.activity.profiles.RedeemActivity
import com.raldavik.raldavik.ui.activity.profiles.ScannerActivity
import com.raldavik.raldavik.ui.activity.profiles.VoucherActivity
import com.raldavik.raldavik.ui.activity.profiles.VoucherRedeemedActivity
import com.raldavik.raldavik.ui.activity.profiles.VoucherWalletActivity
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The voucher wallet, a shop voucher's code, and redeeming after the scanner's hand-off. */
@RunWith(RobolectricTestRunner::class)
class VoucherTest {

    /**
     * One start before the first test and one stop after the last, not one per test, so both tests
     * talk to the same server run.
     */
    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    /** The wallet, opened as the profile menu does, once both unused vouchers are listed. */
    private fun wallet(): VoucherWalletActivity {
        // The login happens inside also, after the host activity exists but before start is
        // called, so the wallet's first requests already carry the token.
        VoucherWalletActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get().also { logInAmy() })
        val wallet = follow(VoucherWalletActivity::class.java)
        // Counting to 2 waits for both rows with this title, not just the first one that loads;
        // played also lets the clock run so delayed posts finish.
        played("both vouchers") { visibleTexts(wallet).count { it == "HK$100 Gift Voucher" } == 2 }
        return wallet
    }

    @Test
    fun shopVoucherShowsItsCode() {
        val wallet = wallet()
        // nth = -1 picks the last shown, enabled view with id redeem_button, which this test
        // expects to open VoucherActivity.
        tap(wallet, "Redeem", R.id.redeem_button, -1)
        val detail = follow(VoucherActivity::class.java)
        // A non-null drawable on barcode_image is taken as the sign that the code has been drawn.
        waitUntil("the voucher's code") { detail.findViewById<ImageView>(R.id.barcode_image)!!.drawable != null }
    }

    @Test
    fun customerVoucherRedeemedAfterTheScan() {
        // The grant is made on the application before the tap that should start the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // nth defaults to 0, so this picks the first shown Redeem button, unlike the last one
        // picked in shopVoucherShowsItsCode.
        tap(wallet(), "Redeem", R.id.redeem_button)
        var scan: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in scan to be
        // checked here and then used to build the scanner.
        waitUntil("the scanner to be started") { scan = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; scan != null }
        assertEquals(ScannerActivity::class.java.name, scan!!.component!!.className)
        // The camera is a device: the scanner is built but not created, and handed a scan of the shop's code.
        Robolectric.buildActivity(ScannerActivity::class.java, scan).get().onScanResultCallback(Result("https://storefront.example/redeem?shop=demostore", null, null, BarcodeFormat.QR_CODE))
        // Handing the scanner the shop's QR text should lead on to RedeemActivity.
        val redeem = follow(RedeemActivity::class.java)
        played("the customer's voucher") { "HK$100 Gift Voucher" in visibleTexts(redeem) }
        tap(redeem, "Redeem", R.id.redeem_button)
        // android.R.id.button1 is the positive button of a platform alert dialog: this confirms
        // the redemption.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.button1)!!.performClick()
        @Suppress("UNCHECKED_CAST") val vouchers = Shop.server.customer(1)!!["vouchers"] as List<Map<String, Any?>>
        // Both entries are checked, so the test passes only when the first voucher is used and the
        // second is still unused.
        waitUntil("the customer's voucher to be redeemed") { vouchers[0]["is_used"] == true && vouchers[1]["is_used"] == false }
        follow(VoucherRedeemedActivity::class.java)
    }
}
