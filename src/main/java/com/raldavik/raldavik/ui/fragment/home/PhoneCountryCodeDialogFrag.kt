/*
 * Shows a country calling-code picker from a bottom dialog: initData asks ConfigVM for the country
 * list, and observeData shows or hides the shared LoadingDialog from its loading flag and opens a
 * wheel OptionPicker for each list it emits. Picking a row hands the matching CountryInfo to
 * onCountryPicked. Closing the picker in any way also closes this fragment, so the fragment stays
 * open only as long as the picker.
 */
package com.raldavik.raldavik.ui.fragment.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseBottomWrapHeightDialogFrag
import com.raldavik.raldavik.data.bean.response.CountryInfo
import com.raldavik.raldavik.databinding.DialogFragPhoneCountryCodeBinding
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.config.ConfigVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.github.gzuliyujiang.wheelpicker.OptionPicker

/**
 * 区号选择
 */
class PhoneCountryCodeDialogFrag : BaseBottomWrapHeightDialogFrag<DialogFragPhoneCountryCodeBinding>() {
    companion object {
        fun newInstance(selected: String?): PhoneCountryCodeDialogFrag {
            val bundle = Bundle()
            // orEmpty turns a null selection into a non-null String before the delegated property
            // writes it to the bundle.
            bundle.selected = selected.orEmpty()
            return PhoneCountryCodeDialogFrag().apply {
                arguments = bundle
            }
        }

        private var Bundle.selected by BundleStringProperty()
    }

    private val configVM by lazy {
        ViewModelProvider(this, ViewModelFactories.configVMFactory())[ConfigVM::class.java]
    }

    /**
     * Set by the caller after newInstance; if it is left null, a pick only closes the dialogs.
     */
    var onCountryPicked: ((CountryInfo) -> Unit)? = null

    override fun inflateBinding(): DialogFragPhoneCountryCodeBinding =
        DialogFragPhoneCountryCodeBinding.inflate(layoutInflater)

    override fun observeData() {
        configVM.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(requireContext())
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        // Each emission builds and shows a new picker, and the labels keep the list order, e.g.
        // callingCode 44 becomes "<name>(+44)".
        configVM.countryList.observe(this) { countryList ->

            val optionsItems = countryList.map {
                "${it.name}(+${it.callingCode})"
            }

            OptionPicker(requireActivity()).apply {
                setData(optionsItems)
                // preselect the entry passed in through the arguments
                this@PhoneCountryCodeDialogFrag.arguments?.selected?.let { setDefaultValue(it) }
                // position can index countryList directly because map kept the same order; dismiss
                // here closes the picker, and its dismiss listener then closes the fragment.
                setOnOptionPickedListener { position, _ ->
                    onCountryPicked?.invoke(countryList[position])
                    dismiss()
                }
                setOnDismissListener {
                    this@PhoneCountryCodeDialogFrag.dismiss()
                }
                show()
            }
        }
    }

    override fun initData() {
        configVM.fetchCountryList()
    }
}
