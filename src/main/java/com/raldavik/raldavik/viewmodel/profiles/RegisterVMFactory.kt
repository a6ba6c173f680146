/*
 * Creates RegisterVM for BaseViewModelFactory, passing the RegisterRepository given to this
 * factory.
 */
package com.raldavik.raldavik.viewmodel.profiles

import app.api.RegisterRepository
import com.raldavik.raldavik.base.BaseViewModelFactory

class RegisterVMFactory(
    private val repository: RegisterRepository
) : BaseViewModelFactory<RegisterVM>() {
    override fun createViewModel(): RegisterVM = RegisterVM(repository)
}
