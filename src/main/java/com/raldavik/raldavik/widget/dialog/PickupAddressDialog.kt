/*
 * A bottom XPopup that lists the given pick-up addresses through PickupAddressAdapter; showDialog
 * shows it and onCreate wires it up.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.PickUpAddress
import com.raldavik.raldavik.databinding.DialogPickUpAddressBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ui.adapter.order.PickupAddressAdapter

/** The shop's pick-up stores to choose from; confirm hands the checked one on. */
class PickupAddressDialog(context: Context, private val pickups: List<PickUpAddress>) : BottomPopupView(context) {

    private var onAddressSelected: ((PickUpAddress) -> Unit)? = null

    private val adapter by lazy { PickupAddressAdapter() }

    fun setOnAddressSelected(listener: (PickUpAddress) -> Unit) {
        onAddressSelected = listener
    }

    fun showDialog() {
        XPopup.Builder(context).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_pick_up_address

    override fun onCreate() {
        super.onCreate()
        // If the layout has no binding, the list and the buttons stay unwired.
        val binding = DataBindingUtil.bind<DialogPickUpAddressBinding>(popupImplView) ?: return
        binding.recyclerView.adapter = adapter
        // The adapter gets its own mutable list, while pickups keeps the same items, which confirm
        // reads.
        adapter.setList(pickups.toMutableList())
        binding.closeButton.onClick { dismiss() }
        binding.confirmButton.onClick {
            // The first item with isChecked true is passed on. If every item is null or false,
            // nothing is passed, yet the popup still closes.
            pickups.firstOrNull { it.isChecked == true }?.let { onAddressSelected?.invoke(it) }
            dismiss()
        }
    }
}
