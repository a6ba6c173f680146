/*
 * Restores the earlier pick-up choice from its JSON argument into the time selector, then loads
 * the store's dates through PickUpVM and feeds them to the selector. Confirm checks the selector's
 * current choice. When the choice is complete, it goes to the listener and the dialog closes;
 * otherwise a toast asks for a time.
 */
package com.raldavik.raldavik.ui.fragment.order

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseBottomWrapHeightDialogFrag
import com.raldavik.raldavik.data.bean.response.SelectedPickUpMethod
import com.raldavik.raldavik.databinding.DialogFragPickupSelectTimeBinding
import com.raldavik.raldavik.ext.BundleIntProperty
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.util.JsonParser
import com.raldavik.raldavik.util.JsonSerializer
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PickUpVM

/** The pick-up day (and time slot, where the store offers them) of a store with custom dates. */
class PickUpSelectTimeDialogFrag : BaseBottomWrapHeightDialogFrag<DialogFragPickupSelectTimeBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.pickUpVMFactory())[PickUpVM::class.java]
    }

    private var onTimeSelected: ((SelectedPickUpMethod) -> Unit)? = null

    fun setOnTimeSelected(listener: (SelectedPickUpMethod) -> Unit) {
        onTimeSelected = listener
    }

    override fun inflateBinding() = DialogFragPickupSelectTimeBinding.inflate(layoutInflater)

    override fun loadArguments() {
        arguments?.let {
            // A null parse result leaves the selector's own default; with no arguments at all,
            // neither the choice nor the dates load.
            JsonParser.fromJson<SelectedPickUpMethod>(it.method, SelectedPickUpMethod::class.java)
                ?.let { method -> binding.timeSelector.selectedPickUpMethod = method }
            viewModel.loadPickUpDate(it.pickupId)
        }
    }

    override fun observeData() {
        viewModel.pickUpDateInfo.observe(this) { binding.timeSelector.setPickUpDate(it) }
        viewModel.errorLiveData.observe(this) { it.showToast(requireContext(), R.drawable.common_ic_exclamatory_mark) }
    }

    override fun setEvent() {
        binding.closeButton.onClick { dismiss() }
        binding.confirmButton.onClick {
            val selector = binding.timeSelector
            val time = selector.selectedPickUpMethod.deliveryTime
            // A date is always needed, but a start time only when the selector has time slots;
            // e.g. a date set with hasTime true and a blank startAt still shows the toast.
            if (time?.date.isNullOrBlank() || (selector.hasTime && time?.startAt.isNullOrBlank())) {
                R.string.ar_select_pick_up_time.showToast(requireContext())
            } else {
                // The listener fires before dismiss, and only for a complete choice.
                onTimeSelected?.invoke(selector.selectedPickUpMethod)
                dismiss()
            }
        }
    }

    companion object {
        private var Bundle.pickupId: Int by BundleIntProperty()
        private var Bundle.method: String by BundleStringProperty()

        /**
         * The choice is stored as JSON in the arguments so that the dialog can rebuild it from its
         * Bundle after recreation.
         */
        fun newInstance(pickupId: Int, selectedMethod: SelectedPickUpMethod) = PickUpSelectTimeDialogFrag().apply {
            arguments = Bundle().also {
                it.pickupId = pickupId
                it.method = JsonSerializer.toJson(selectedMethod)
            }
        }
    }
}
