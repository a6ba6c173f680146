/*
 * Edits one address through numbered input rows of a shared layout. initView hides the rows this
 * form doesn't use, labels the rest and sets the phone widget to phone input. loadData fetches
 * countries for the calling code, prefills from a place JSON when one came, and loads a saved
 * address by id. The submit button stays enabled only while name, first address line and phone are
 * filled. Submitting saves or updates depending on whether an address id came in, and the header's
 * right text deletes. Each success goes through done.
 */
package com.raldavik.raldavik.ui.activity.profiles.address

import android.app.Activity
import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.request.AddressRequest
import com.raldavik.raldavik.data.bean.response.PlacesDetail
import com.raldavik.raldavik.databinding.ActivityEditAddressBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.util.JsonParser
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AddressVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

/**
 * Adds or edits one address: a place chosen in the address search (as JSON), a saved address (by
 * id) or a blank manual entry. Saving posts 20, updating 21 and deleting 22 on the bus, which the
 * address list answers by reloading.
 */
class EditAddressActivity : BaseActivity<ActivityEditAddressBinding>() {
    companion object {
        /**
         * A null placeJson and a blank or missing addressId together mean a blank manual entry.
         */
        private var Intent.placeJson: String? by IntentExtraDelegate()
        private var Intent.addressId: String? by IntentExtraDelegate()
        private var Intent.entry: String? by IntentExtraDelegate()

        fun openWithJson(activity: Activity, json: String? = null, entry: String) {
            activity.startActivity(Intent(activity, EditAddressActivity::class.java).also {
                it.placeJson = json
                it.entry = entry
            })
        }

        fun openWithAddress(activity: Activity, addressId: String?, entry: String) {
            activity.startActivity(Intent(activity, EditAddressActivity::class.java).also {
                it.addressId = addressId
                it.entry = entry
            })
        }
    }

    private val addressVM by lazy {
        ViewModelProvider(this, ViewModelFactories.addressVMFactory())[AddressVM::class.java]
    }

    /**
     * Province, default flag and coordinates have no input rows. They are kept from the loaded
     * address or the place and sent back on submit, and isDefault stays 0 for a new address.
     */
    private var province: String? = null
    private var isDefault = 0
    private var lat: String? = null
    private var lng: String? = null

    override fun inflateBinding() = ActivityEditAddressBinding.inflate(layoutInflater)

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun initView() = with(binding) {
        header.setTitle(R.string.profiles_my_address)
        listOf(firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel, eighthLabel,
            fourteenthLabel, fifteenthLabel, sixteenthLabel, seventeenthLabel, eighteenthLabel,
            nineteenthLabel, twentiethLabel, twentyFirstLabel, twentySecondLabel, twentyThirdLabel,
            twentyFourthLabel, twentyFifthLabel, twentySixthLabel, twentySeventhLabel,
            twentyEighthLabel, twentyNinthLabel, thirtiethLabel).forEach { it.gone() }
        seventhLabel.setText(R.string.ea_name)
        ninthLabel.setText(R.string.ea_phone)
        tenthLabel.setText(R.string.ea_address1)
        eleventhLabel.setText(R.string.ea_address2)
        twelfthLabel.setText(R.string.ea_city)
        thirteenthLabel.setText(R.string.ea_zip)
        phoneEmailCodePasswordView.setup()
        // phone only
        phoneEmailCodePasswordView.setInputStyle(6)
        // Delete is offered only when an existing address is being edited.
        if (!intent.addressId.isNullOrBlank()) {
            header.setRightText(R.string.shopping_cart_delete)
            header.setRightTextVisible(true)
        }
        // Runs once up front, so the button starts disabled while the fields are empty.
        updateSubmit()
    }

    private fun updateSubmit() = with(binding) {
        // Only name, first address line and phone are required. The other fields may stay blank
        // and are sent as null.
        submitButton.isEnabled = firstInput.textOf().isNotBlank() && secondInput.textOf().isNotBlank() &&
            phoneEmailCodePasswordView.getPhone().isNotBlank()
    }

    override fun loadData() {
        configVM.fetchCountryList()
        // A place fills both address lines, the postal code and coordinates only; name, phone and
        // city are left to the user.
        JsonParser.fromJson<PlacesDetail>(intent.placeJson, PlacesDetail::class.java)?.let {
            binding.secondInput.setText(it.address1)
            binding.thirdInput.setText(it.address2)
            binding.fifthInput.setText(it.postalCode)
            lat = it.lat
            lng = it.lng
        }
        // A blank id counts as no id.
        intent.addressId?.takeIf { it.isNotBlank() }?.let { addressVM.loadAddress(it) }
    }

    override fun observeData() {
        configVM.countryList.observe(this) { binding.phoneEmailCodePasswordView.setDefaultPhoneCode(it) }
        addressVM.loadingLive.observe(this) {
            if (it) LoadingDialog.getInstance().show(this) else LoadingDialog.getInstance().dismiss()
        }
        addressVM.errorLiveData.observe(this) { it.showToast(this, R.drawable.common_ic_exclamatory_mark) }
        addressVM.addressDetailLive.observe(this) {
            // A place picked in the search keeps its own lines and coordinate.
            if (intent.placeJson == null) {
                binding.firstInput.setText(it.name)
                binding.phoneEmailCodePasswordView.setCountryAndPhone(it.phone.orEmpty(), it.callingCode.orEmpty())
                binding.secondInput.setText(it.address1)
                binding.thirdInput.setText(it.address2)
                binding.fourthInput.setText(it.city)
                binding.fifthInput.setText(it.zip)
                province = it.province
                isDefault = it.isDefault
                lat = it.lat
                lng = it.lng
            }
        }
        addressVM.saveSuccessLive.observe(this) { if (it) done(20) }
        addressVM.updateSuccessLive.observe(this) { if (it) done(21) }
        addressVM.deleteSuccessLive.observe(this) { if (it) done(22) }
    }

    /**
     * Posts the code first, then sets the result, then finishes.
     */
    private fun done(code: Int) {
        RxBusProvider.getInstance().post(code)
        setResult(RESULT_OK)
        finish()
    }

    override fun setEvent() = with(binding) {
        // The remaining text inputs don't affect whether submit is enabled.
        listOf(firstInput, secondInput).forEach { it.doAfterTextChanged { updateSubmit() } }
        phoneEmailCodePasswordView.setAfterInputChanged { updateSubmit() }
        // Does nothing when no id came in; the delete text is only visible for a non-blank id.
        header.setOnRightTextClick { intent.addressId?.let { addressVM.deleteAddress(it) } }
        submitButton.onClick {
            val view = phoneEmailCodePasswordView
            // Argument order follows AddressRequest. The calling code, phone and country code all
            // come from the phone widget.
            val request = AddressRequest(
                firstInput.textOf(), view.getCallingCode(), view.getPhone(), secondInput.textOf(),
                thirdInput.textOf().ifBlank { null }, fourthInput.textOf().ifBlank { null }, province,
                view.getCountryCode(), fifthInput.textOf().ifBlank { null }, lat, lng, isDefault
            )
            val id = intent.addressId
            // A null or blank id saves a new address, which posts 20; otherwise the address is
            // updated, which posts 21.
            if (id.isNullOrBlank()) addressVM.saveAddress(request) else addressVM.updateAddress(id, request)
        }
    }
}
