/*
 * Builds an AddressVM with the given AddressApi when the base factory asks for a view model.
 */
package com.raldavik.raldavik.viewmodel.profiles

import app.api.AddressApi
import com.raldavik.raldavik.base.BaseViewModelFactory

class AddressVMFactory(private val repository: AddressApi) :
    BaseViewModelFactory<AddressVM>() {
    override fun createViewModel(): AddressVM {
        return AddressVM(repository)
    }
}
