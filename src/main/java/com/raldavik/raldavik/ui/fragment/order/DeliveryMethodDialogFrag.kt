/*
 * Shows a dialog where the user picks how an order is delivered, starting from any earlier choice.
 * newInstance packs that choice into the arguments Bundle, and loadArguments unpacks it into
 * selectedDeliveryMethod and asks DeliveryVM for the available methods. The checked method, or the
 * one the user taps, goes to requestDeliveryFee, which loads either shipping rules or local
 * delivery dates. The observers then show shippingMethodView or deliveryTimeSelector. On confirm,
 * the selection is read from whichever panel matches deliveryTabMethod, checked, and handed to
 * onConfirm. deliveryTabMethod must be set before rule or date results arrive and before confirm
 * is pressed.
 */
package com.raldavik.raldavik.ui.fragment.order

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseFixedDialogFrag
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.data.bean.response.Method
import com.raldavik.raldavik.data.bean.response.SelectedDeliveryMethod
import com.raldavik.raldavik.databinding.DialogFragDeliveryMethodBinding
import com.raldavik.raldavik.ext.BundleBooleanDelegate
import com.raldavik.raldavik.ext.BundleIntProperty
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.order.DeliveryMethodAdapter
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.DeliveryVM
import com.raldavik.raldavik.widget.dialog.DeliveryNoticeDialog

class DeliveryMethodDialogFrag : BaseFixedDialogFrag<DialogFragDeliveryMethodBinding>() {
    /**
     * Created on first use and tied to this fragment, so its LiveData outlives nothing beyond the
     * dialog.
     */
    private val deliveryVM by lazy {
        ViewModelProvider(this, ViewModelFactories.deliveryVMFactory())[DeliveryVM::class.java]
    }
    /**
     * Tapping a method makes it the current tab, reloads that tab's rules or dates, and enables
     * confirm only when the method can be used.
     */
    val deliveryMethodAdapter by lazy {
        DeliveryMethodAdapter().apply {
            setOnMethodSelected { method ->
                deliveryTabMethod = method
                requestDeliveryFee(deliveryTabMethod)
                binding.btnConfirm.isEnabled = method.isCanUseMethod
            }
        }
    }
    /**
     * Set by the adapter callback or by a checked entry in deliveryMethods; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var deliveryTabMethod: Method
    /**
     * Working selection, replaced as a whole whenever a panel listener fires, so values restored
     * from arguments last only until the user picks something.
     */
    private var selectedDeliveryMethod: SelectedDeliveryMethod = SelectedDeliveryMethod()

    var onConfirm: ((SelectedDeliveryMethod) -> Unit)? = null

    override fun inflateBinding(): DialogFragDeliveryMethodBinding {
        // Hands the fragment to the layout so binding expressions can reach its public members.
        return DialogFragDeliveryMethodBinding.inflate(layoutInflater).also { b -> b.fragment = this }
    }

    override fun loadArguments() {
        // With no arguments nothing is restored and no method list is requested.
        arguments?.let {
            selectedDeliveryMethod.shippingId = it.shippingId
            selectedDeliveryMethod.shippingTabId = it.selectedTabId
            selectedDeliveryMethod.type = it.selectedType
            selectedDeliveryMethod.cacheDate = it.localDate
            selectedDeliveryMethod.hasCustomTime = it.hasCustomTime
            // Rebuilds the nested time object from flattened Bundle fields; with no earlier choice
            // these are empty strings and allDay 1.
            selectedDeliveryMethod.deliveryTime = DeliveryTimeRequest(
                startAt = it.localStartAt,
                endAt = it.localEndAt,
                date = it.localDate,
                allDay = it.localAllDay
            )
            selectedDeliveryMethod.cacheZoneName = it.cacheZoneName
            deliveryVM.loadDeliveryMethods(
                it.orderAmount,
                it.weight,
                it.addressId,
                it.selectedTabId
            )
        }
    }

    override fun observeData() {
        deliveryVM.showEmptyView.observe(this) {
            // The false case only hides the empty view; the two panels are shown later by the
            // rules and date observers.
            if (it) {
                binding.emptyView.visible()
                binding.deliveryTimeSelector.gone()
                binding.shippingMethodView.gone()
            } else {
                binding.emptyView.gone()
            }
        }
        deliveryVM.toastMessage.observe(this) {
            it.showToast(requireContext(), R.drawable.common_ic_collect)
        }
        deliveryVM.deliveryMethods.observe(this) {
            deliveryMethodAdapter.setList(it.delivery.toMutableList())
            if (it.delivery.isNotEmpty()) {
                // Every checked entry triggers a request; if several are checked, the last one
                // stays in deliveryTabMethod.
                for (i in it.delivery.indices) {
                    if (it.delivery[i].isChecked == true) {
                        deliveryTabMethod = it.delivery[i]
                        requestDeliveryFee(it.delivery[i])
                    }
                }
            }
        }
        deliveryVM.shippingMethodRules.observe(this) {
            binding.shippingMethodView.visible()
            binding.deliveryTimeSelector.gone()
            // An empty rule list leaves confirm disabled, since any() is false on no elements.
            binding.btnConfirm.isEnabled = it.rules.any { r -> r.isEnable }
            binding.shippingMethodView.updateShippingRules(it.rules, deliveryTabMethod)
        }

        deliveryVM.deliveryDateInfo.observe(this) {
            binding.deliveryTimeSelector.visible()
            binding.shippingMethodView.gone()
            binding.btnConfirm.isEnabled = deliveryTabMethod.isCanUseMethod
            // A null result returns after the panel switch and button update have already
            // happened.
            binding.deliveryTimeSelector.updateDeliveryDate(it ?: return@observe, deliveryTabMethod)
        }
    }

    /**
     * Method types other than "shipping" and "local_delivery" trigger no request.
     */
    private fun requestDeliveryFee(method: Method) {
        if (method.type == "shipping") {
            arguments?.let {
                // Uses the stored shippingId and type rather than the tapped method's, defaulting
                // to -1 and "shipping".
                deliveryVM.loadShippingMethodRules(
                    it.orderAmount,
                    it.weight,
                    it.addressId,
                    selectedDeliveryMethod.shippingId ?: -1,
                    selectedDeliveryMethod.type ?: "shipping"
                )
            }
        } else if (method.type == "local_delivery") {
            val startAt = selectedDeliveryMethod.deliveryTime?.startAt
            val endAt = selectedDeliveryMethod.deliveryTime?.endAt
            val allDay = selectedDeliveryMethod.deliveryTime?.allDay
            // Turns the earlier time range into the text passed along with the date request.
            val localTime = DeliveryTimeFormatter.format(
                startAt, endAt, allDay, requireContext()
            )
            // A missing earlier date is sent as an empty string.
            deliveryVM.loadDeliveryDateInfo(
                method.id.toString(),
                method.fee,
                selectedDeliveryMethod.deliveryTime?.date ?: "",
                localTime,
                selectedDeliveryMethod.shippingTabId ?: -1,
                requireContext()
            )
        }
    }

    override fun setEvent() {
        binding.btnClose.onClick {
            dismiss()
        }
        binding.btnConfirm.onClick {
            // For any other type neither branch runs, and the dialog closes without calling
            // onConfirm.
            when (deliveryTabMethod.type) {
                "shipping" -> {
                    selectedDeliveryMethod = binding.shippingMethodView.getSelectedDeliveryMethod()
                    selectedDeliveryMethod.shippingTabId = deliveryTabMethod.id
                    // -1 marks "no option chosen". The toast is shown and the early return keeps
                    // the dialog open.
                    if (selectedDeliveryMethod.shippingId == -1) {
                        getString(R.string.delivery_no_shipping_option).showToast(requireContext(), R.drawable.common_ic_exclamatory_mark)
                        return@onClick
                    }
                    onConfirm?.invoke(selectedDeliveryMethod)
                }

                "local_delivery" -> {
                    selectedDeliveryMethod = binding.deliveryTimeSelector.getSelectedDeliveryMethod()
                    selectedDeliveryMethod.shippingTabId = deliveryTabMethod.id
                    // A date is required only when the selector offers dates. A time is required
                    // only when it also offers times. Both checks compare against an empty string.
                    if (binding.deliveryTimeSelector.hasDate) {
                        if (selectedDeliveryMethod.cacheDate == "") {
                            getString(R.string.delivery_no_date).showToast(requireContext(), R.drawable.common_ic_exclamatory_mark)
                            return@onClick
                        }
                        if (binding.deliveryTimeSelector.hasTime && selectedDeliveryMethod.cacheTime == "") {
                            getString(R.string.delivery_no_time).showToast(requireContext(), R.drawable.common_ic_exclamatory_mark)
                            return@onClick
                        }
                    } else {
                        // With no dates offered, the result carries just the tab id. shippingId is
                        // -1 and all cached date, time and name fields are cleared.
                        selectedDeliveryMethod = binding.deliveryTimeSelector.getSelectedDeliveryMethod()
                        selectedDeliveryMethod.shippingTabId = deliveryTabMethod.id
                        selectedDeliveryMethod.shippingId = -1
                        selectedDeliveryMethod.deliveryTime = null
                        selectedDeliveryMethod.cacheName = ""
                        selectedDeliveryMethod.cacheDate = ""
                        selectedDeliveryMethod.cacheTime = ""
                    }
                    onConfirm?.invoke(selectedDeliveryMethod)
                }
            }
            // Reached after either branch; only the validation returns above skip it.
            dismiss()
        }
        // Each time pick becomes the whole selection, stamped with the current tab id.
        binding.deliveryTimeSelector.setOnSelectedTimeListener { selected ->
            selectedDeliveryMethod = selected
            selectedDeliveryMethod.shippingTabId = deliveryTabMethod.id
        }
        binding.deliveryTimeSelector.setOnShowNoticeDialog {
            val dialog = DeliveryNoticeDialog.newInstance(
                requireContext().getString(R.string.delivery_notice_title),
                it
            )
            // The notice text comes from the selector callback and the dialog is shown without a
            // tag.
            dialog.show(childFragmentManager, "")
        }
        // Same replace-and-stamp rule as the time listener, for shipping picks.
        binding.shippingMethodView.setOnSelectedShippingListener { selected ->
            selectedDeliveryMethod = selected
            selectedDeliveryMethod.shippingTabId = deliveryTabMethod.id
        }
    }

    /**
     * Private Bundle extension properties backed by delegates, so arguments are written and read
     * by name instead of by raw keys.
     */
    companion object {
        // Strings
        private var Bundle.orderAmount: String by BundleStringProperty()
        private var Bundle.weight: String by BundleStringProperty()
        private var Bundle.addressId: String by BundleStringProperty()
        private var Bundle.localDate: String by BundleStringProperty()
        private var Bundle.localStartAt: String by BundleStringProperty()
        private var Bundle.localEndAt: String by BundleStringProperty()
        private var Bundle.selectedType: String by BundleStringProperty()
        private var Bundle.cacheZoneName: String by BundleStringProperty()

        // Ints
        private var Bundle.shippingId: Int by BundleIntProperty()
        private var Bundle.selectedTabId: Int by BundleIntProperty()
        private var Bundle.localAllDay: Int by BundleIntProperty()

        // Boolean
        private var Bundle.hasCustomTime: Boolean by BundleBooleanDelegate()

        /**
         * A null selection gives defaults: tab and shipping ids -1, empty date and times, allDay
         * 1, type "shipping", hasCustomTime true, empty zone name.
         */
        fun newInstance(
            orderAmount: String,
            weight: String,
            addressId: String,
            selectedDeliveryMethod: SelectedDeliveryMethod?
        ): DeliveryMethodDialogFrag {
            return DeliveryMethodDialogFrag().apply {
                arguments = Bundle().apply {
                    this.orderAmount = orderAmount
                    this.weight = weight
                    this.addressId = addressId
                    // The tab id later goes to loadDeliveryMethods and back into
                    // selectedDeliveryMethod.shippingTabId.
                    selectedTabId = selectedDeliveryMethod?.shippingTabId ?: -1
                    shippingId = selectedDeliveryMethod?.shippingId ?: -1
                    localDate = selectedDeliveryMethod?.deliveryTime?.date ?: ""
                    localStartAt = selectedDeliveryMethod?.deliveryTime?.startAt ?: ""
                    localEndAt = selectedDeliveryMethod?.deliveryTime?.endAt ?: ""
                    // For example, a previous selection without deliveryTime stores allDay as 1,
                    // not 0.
                    localAllDay = selectedDeliveryMethod?.deliveryTime?.allDay ?: 1
                    selectedType = selectedDeliveryMethod?.type ?: "shipping"
                    hasCustomTime = selectedDeliveryMethod?.hasCustomTime ?: true
                    cacheZoneName = selectedDeliveryMethod?.cacheZoneName ?: ""
                }
            }
        }
    }
}
