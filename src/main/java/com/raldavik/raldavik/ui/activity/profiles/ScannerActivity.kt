/*
 * A camera scanner screen that opens only once the camera permission is granted, decodes the
 * formats in the default hints, and sends store QR codes to the redeem screen. start asks
 * PermissionX for CAMERA. A rationale request shows a dialog leading to the app settings, and only
 * a full grant launches the activity. Each scan result must begin with the store's URL prefix and
 * carry a shop query parameter that matches the expected store name; otherwise a toast says why it
 * was rejected.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.raldavik.freshbag.R
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.parseUrlParams
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.util.PermissionUtil
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.permissionx.guolindev.PermissionX
import com.king.zxing.analyze.MultiFormatAnalyzer

class ScannerActivity : CaptureActivity() {
    companion object {
        private fun showCameraPermissionDialog(
            activity: FragmentActivity,
            scope: com.permissionx.guolindev.request.ExplainScope,
            permissions: List<String>
        ) {
            AlertDialogUtil.showAlertDialog(
                activity, message = activity.getString(R.string.common_open_camera_permission),
                cancelText = activity.getString(R.string.common_cancel),
                confirmText = activity.getString(R.string.common_ok),
                onConfirm = { PermissionUtil.openAppSettings(activity) }
            )
        }

        fun start(activity: FragmentActivity) {
            PermissionX.init(activity)
                .permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason { scope, permissions -> showCameraPermissionDialog(activity, scope, permissions) }
                .request { allGranted, grantedList, deniedList -> onPermissionResult(activity, allGranted, grantedList, deniedList) }
        }

        private fun onPermissionResult(
            activity: FragmentActivity,
            allGranted: Boolean,
            grantedList: List<String>,
            deniedList: List<String>
        ) {
            // When any permission is denied, nothing is started and no message is shown from here.
            if (allGranted) {
                val intent = Intent(activity, ScannerActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }

    private fun setupStatusBar() {
        // The !! throws when no view with root_layout is found in the current content view.
        val controller = ViewCompat.getWindowInsetsController(findViewById(R.id.root_layout)!!)

        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Lets content draw under a transparent status bar. The light-appearance flag set
            // below then asks for dark status-bar icons.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        controller?.isAppearanceLightStatusBars = true
    }

    override fun initCameraScan() {
        super.initCameraScan()
        val config = DecodeConfig().apply {
            setHints(DecodeFormatManager.DEFAULT_HINTS)
        }
        // Replaces the scan's analyzer with a multi-format one built from the default hints, and
        // turns on a beep and vibration for each hit.
        getCameraScan().setPlayBeep(true).setVibrate(true).setAnalyzer(MultiFormatAnalyzer(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()

        findViewById<View>(R.id.cancel).onClick {
            finish()
        }
    }

    override fun onScanResultCallback(result: Result): Boolean {
        val url: String = result.text
        // only QR codes of this store open the redeem page
        if (url.startsWith("https://storefront.example")) {
            val shopName = url.parseUrlParams()["shop"]
            // The expected shop name is the first dot-separated label of the hard-coded host,
            // taken by split(".")[0]. A missing shop parameter gives null and so falls into the
            // mismatch toast.
            if (shopName == "demostore.storefront.example".split(".")[0]) {
                RedeemActivity.start(this)
            } else {
                R.string.voucher_not_same_store.showToast(this)
            }
        } else {
            R.string.voucher_not_store_qr_code.showToast(this)
        }
        // The result is passed to the base class in every branch, whether or not a toast was
        // shown.
        return super.onScanResultCallback(result)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scanner
    }
}
