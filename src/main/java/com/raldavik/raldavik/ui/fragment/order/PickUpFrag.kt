/*
 * Shows the pick-up side of an order form and collects the store, pick-up time, contact name and
 * contact phone for a host screen to read from its public fields. On data load it shows the
 * logged-in user's name and phone and asks the view model for pick-up addresses. When there is
 * more than one address, it shows a store picker dialog first; otherwise it loads the pick-up info
 * directly. Each pick-up info update refills selectedMethod, locationId, pickupTime and the
 * copy-or-navigate button, and the text watchers and time dialog keep the fields current after
 * that. The host reads those fields and calls the highlight and hint-error methods to flag missing
 * input.
 */
package com.raldavik.raldavik.ui.fragment.order

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.data.bean.response.SelectedPickUpMethod
import com.raldavik.raldavik.databinding.FragPickUpBinding
import com.raldavik.raldavik.ext.BundleBooleanDelegate
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.invisible
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PickUpVM
import com.raldavik.raldavik.widget.dialog.PickupAddressDialog
import com.raldavik.raldavik.widget.dialog.SelectionMapDialog
import skin.support.content.res.SkinCompatResources

class PickUpFrag : BaseFrag<FragPickUpBinding>() {
    /**
     * Created lazily on first access with the pick-up factory, so the first reader decides when
     * the view model is built.
     */
    val viewModel: PickUpVM by lazy {
        ViewModelProvider(this, ViewModelFactories.pickUpVMFactory()).get(PickUpVM::class.java)
    }

    /**
     * Runs at the end of initView, after the tab and title visibility have been set from the
     * arguments.
     */
    var onViewsReadyCallback: (() -> Unit)? = null

    /**
     * Runs when the switch-tab button is clicked; the host decides what switching means.
     */
    var onReadyCallback: (() -> Unit)? = null


    /**
     * Rebuilt from every pick-up info update and replaced by the time dialog's result; the time
     * dialog does not open while this is null.
     */
    var selectedMethod: SelectedPickUpMethod? = null

    var locationId: String? = null

    /**
     * Stays null after loading when the store allows a custom date, so it has a value only once
     * the user picks a time; otherwise it takes the store's fixed pick-up time.
     */
    var pickupTime: String? = null

    var pickUpName: String? = null
    var pickUpPhone: String? = null

    override fun inflateBinding(): FragPickUpBinding {
        return FragPickUpBinding.inflate(layoutInflater).also { it.setFrag(this) }
    }

    override fun initView() {
        // The tab container is styled before the arguments are checked, so it is styled whether it
        // ends up visible or gone.
        binding.tabContainer.setColor(SkinCompatResources.getColor(requireContext(), R.color.translucent)).build()
        // With no arguments, every view keeps its layout default.
        arguments?.also {
            if (it.showDeliveryTab) {
                binding.tabContainer.visible()
            } else {
                binding.tabContainer.gone()
            }

            if (it.isOnlyPickUp) {
                binding.pickUpOnlyTitle.visible()
                // INVISIBLE rather than GONE keeps the tab row's space, and the background corner
                // is switched to match the pick-up-only title.
                binding.tabLayout.invisible()
                binding.contentLayout.setBackgroundResource(R.drawable.shape_white_top_right_r4)
            } else {
                binding.pickUpOnlyTitle.invisible()
                binding.tabLayout.visible()
                binding.contentLayout.setBackgroundResource(R.drawable.shape_white_top_left_r4)

            }
        }

        onViewsReadyCallback?.invoke()
    }

    override fun setEvent() {
        binding.switchTabButton.onClick { onReadyCallback?.invoke() }

        // addressDialog is set only when more than one address arrives, so with one address or
        // none, this click and the one below do nothing.
        binding.changeAddressButton.onClick { addressDialog?.showDialog() }

        binding.selectAddressText.onClick { addressDialog?.showDialog() }

        binding.copyAddressButton.onClick {
            val data = viewModel.pickUpInfo.value
            val shopLocation = data?.shopLocation
            // The map dialog needs the address and both coordinates, and a coordinate equal to the
            // zero literal string counts as missing; the same test chooses the button label in
            // registerObservers.
            if (shopLocation?.lng != null && shopLocation.lat != null && shopLocation.lng != "0.00000000" && shopLocation.lat != "0.00000000" && shopLocation.address != null) {
                SelectionMapDialog(
                    requireContext(),
                    shopLocation.address,
                    shopLocation.lng,
                    shopLocation.lat
                )
                    .showDialog()
            } else {
                // The fallback copies the address even when it is null and shows the success toast
                // either way.
                copyToClipboard(shopLocation?.address, requireContext())
                requireContext().getString(R.string.stores_address_copy_success)
                    .showToast(requireContext())
            }
        }

        // Does nothing until pick-up info has loaded, the store allows a custom date, and
        // selectedMethod exists.
        binding.pickUpTimeText.onClick {
            val data = viewModel.pickUpInfo.value
            data?.also { pickup ->
                if (pickup.hasPickUpCustomDate) {
                    selectedMethod?.also { selectedMethod ->
                        PickUpSelectTimeDialogFrag.newInstance(
                            data.pickup?.id ?: -1,
                            selectedMethod
                        )
                            .also { pickUpSelectTimeDialogFrag ->
                                pickUpSelectTimeDialogFrag.setOnTimeSelected { selectedPickUpMethod ->
                                    val time =
                                        selectedPickUpMethod.formatPickUpTime(pickUpSelectTimeDialogFrag.requireContext())
                                    binding.pickUpTimeText.text = time
                                    // Keeps the chosen method and its formatted text, so a later
                                    // reopen of the dialog starts from the last choice.
                                    this.selectedMethod = selectedPickUpMethod
                                    this.pickupTime = time
                                    //  选择完高亮颜色变换
                                    binding.pickUpTimeText.setTextColor(
                                        SkinCompatResources.getColor(
                                            pickUpSelectTimeDialogFrag.requireContext(),
                                            R.color.global_themeColor
                                        )
                                    )

                                }
                            }.show(childFragmentManager, "")
                    }
                }
            }
        }

        binding.inputPickUpName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A non-empty value resets the hint from the red error color back to grey;
                // clearing the field does not turn it red again.
                if (s != null && s.isNotEmpty()) {
                    binding.inputPickUpName.setHintTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_c5cee0)
                    )
                }
                // Every edit, including a clear, updates the field the host reads.
                pickUpName = s.toString()
            }
        })
        binding.inputPickUpPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.inputPickUpPhone.setHintTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_c5cee0)
                    )
                }
                // Works the same way as the name field: the phone field is kept in sync on every
                // edit.
                pickUpPhone = s.toString()
            }

        })
    }

    private var addressDialog: PickupAddressDialog? = null

    override fun initData() {
        // Either field is left empty when there is no logged-in user or no customer data.
        binding.inputPickUpName.setText(LoginStatusManager.getInstance().getUser()?.customer?.nickname)
        binding.inputPickUpPhone.setText(LoginStatusManager.getInstance().getUser()?.customer?.phone)
        // The result arrives through pickUpAddressList in registerObservers, which then decides
        // whether a store must be picked first.
        viewModel.fetchPickUpAddresses()
    }

    override fun registerObservers() {
        viewModel.pickUpAddressList.observe(this) { pickups ->
            //判断是否需要显示门店选择器
            if (pickups.size > 1) {
                // A new dialog replaces the old one on each list update; a selection sends the
                // chosen location to the view model, which is expected to publish pickUpInfo.
                PickupAddressDialog(requireContext(), pickups).also {
                    it.setOnAddressSelected { pickup ->
                        viewModel.selectPickUpLocation(pickup.locationId)
                    }
                    addressDialog = it
                }
                binding.selectAddressText.visible()
                binding.addressLayout.gone()
                binding.pickUpTimeLayout.gone()
            } else {
                // An empty list also takes this branch, so info is loaded even with no address to
                // choose.
                viewModel.loadPickUpInfo()
                binding.selectAddressText.gone()
                binding.addressLayout.visible()
                binding.pickUpTimeLayout.visible()
            }
        }

        //查询门店信息,初始化方法信息填充
        viewModel.pickUpInfo.observe(this) { shop ->
            binding.selectAddressText.gone()
            // Shown again here because a store picked from the dialog brings the view back from
            // the picker state.
            binding.addressLayout.visible()
            binding.pickUpTimeLayout.visible()

            val deliveryInformation = shop.pickup?.deliveryInformation
            val deliveryTime = shop.pickup?.deliveryTime

            // Every time-related value is passed through nullable, so a store without delivery
            // time data still yields a non-null method whose inner values are null.
            selectedMethod = SelectedPickUpMethod(
                deliveryInformation,
                deliveryTime?.hasCustomTime,
                DeliveryTimeRequest(
                    deliveryTime?.formatStartAt(),
                    deliveryTime?.formatEndAt(),
                    deliveryTime?.date,
                    deliveryTime?.allDay
                )
            )

            locationId = shop.shopLocation?.locationId

            // Resets the time text to the theme color, which also clears an earlier red error
            // highlight.
            binding.pickUpTimeText.setTextColor(
                SkinCompatResources.getColor(requireContext(), R.color.global_themeColor)
            )

            pickupTime = if (shop.hasPickUpCustomDate) null else shop.pickup?.pickupTime

            // Re-reads both inputs so the fields match the screen even if no text change fired.
            pickUpName = binding.inputPickUpName.textOf()
            pickUpPhone = binding.inputPickUpPhone.textOf()

            val location = shop.shopLocation

            if (location?.lng != null && location.lat != null && location.address != null && location.lng != "0.00000000" && location.lat != "0.00000000") {
                binding.copyAddressButton.text =
                    requireContext().getString(R.string.order_copy_address_or_navigate)

            } else {
                binding.copyAddressButton.text = requireContext().getString(R.string.order_copy_address)
            }
        }
    }

    /**
     * Colors the store prompt red; a later pickUpInfo update hides that prompt.
     */
    fun highlightMethodError() {
        binding.selectAddressText.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_fc0000)
        )
    }

    fun highlightPickUpTimeError() {
        binding.pickUpTimeText.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_fc0000)
        )
    }

    /**
     * The hint turns red only while the field is empty, and focus is moved there so the user can
     * type at once.
     */
    fun showNameHintError() {
        binding.inputPickUpName.setHintTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_fc0000)
        )
        binding.inputPickUpName.requestFocus()
    }

    fun showPhoneHintError() {
        binding.inputPickUpPhone.setHintTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_fc0000)
        )
        binding.inputPickUpPhone.requestFocus()
    }

    companion object {
        /**
         * Each flag is stored in the arguments bundle through the delegate and read back in
         * initView.
         */
        private var Bundle.showDeliveryTab: Boolean by BundleBooleanDelegate()

        private var Bundle.isOnlyPickUp: Boolean by BundleBooleanDelegate()

        /**
         * A null isOnlyPickUp is stored as false, so the bundle always holds both flags.
         */
        fun newInstance(showDeliveryTab: Boolean, isOnlyPickUp: Boolean? = false) =
            Bundle().also {
                it.showDeliveryTab = showDeliveryTab
                it.isOnlyPickUp = isOnlyPickUp ?: false
            }.let {
                PickUpFrag().apply {
                    arguments = it
                }
            }
    }
}
