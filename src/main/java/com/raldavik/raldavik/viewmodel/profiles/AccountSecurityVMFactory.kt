/*
 * Builds an AccountSecurityVM around the given AccountApi whenever the base factory asks for a new
 * view model.
 */
package com.raldavik.raldavik.viewmodel.profiles

import app.api.AccountApi
import com.raldavik.raldavik.base.BaseViewModelFactory

class AccountSecurityVMFactory(private val repository: AccountApi) :
    BaseViewModelFactory<AccountSecurityVM>() {
    override fun createViewModel(): AccountSecurityVM {
        return AccountSecurityVM(repository)
    }
}
