/*
 * A bottom popup that shows a store address and offers three actions. The user can open Google
 * Maps directions or Waze navigation to lat,lng through a view intent, or copy the address, which
 * is confirmed with a toast. Every action, cancel included, dismisses the sheet.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.DialogSelectionMapBinding
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast

/** Navigate to a store with Google Maps or Waze, or copy its address. */
class SelectionMapDialog(
    context: Context,
    private val address: String,
    private val lng: String,
    private val lat: String
) : BottomPopupView(context) {

    fun showDialog() {
        XPopup.Builder(context).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_selection_map

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogSelectionMapBinding>(popupImplView) ?: return
        binding.address.text = address
        // Both links put the latitude first and insert the strings as they arrive, without
        // formatting. For example, lat 1.3 and lng 103.8 give destination=1.3,103.8.
        binding.googleMap.onClick { open("https://www.google.com/maps/dir/?api=1&destination=$lat,$lng") }
        binding.waze.onClick { open("https://waze.com/ul?ll=$lat,$lng&navigate=yes") }
        binding.copyAddress.onClick {
            copyToClipboard(address, context)
            context.getString(R.string.stores_address_copy_success).showToast(context)
            dismiss()
        }
        binding.cancel.onClick { dismiss() }
    }

    /**
     * runCatching swallows the failure when no app can take the link, so the sheet still closes.
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the activity.
     */
    private fun open(url: String) {
        // The map app opens the link if installed, else the browser.
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        dismiss()
    }
}
