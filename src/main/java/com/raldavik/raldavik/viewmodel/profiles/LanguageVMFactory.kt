/*
 * Builds a LanguageVM with the given LocaleApi when the base factory asks for a view model.
 */
package com.raldavik.raldavik.viewmodel.profiles

import app.api.LocaleApi
import com.raldavik.raldavik.base.BaseViewModelFactory

class LanguageVMFactory( private val repository: LocaleApi) : BaseViewModelFactory<LanguageVM>() {
    override fun createViewModel(): LanguageVM {
        return LanguageVM(repository)
    }
}
