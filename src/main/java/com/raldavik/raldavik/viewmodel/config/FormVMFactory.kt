/*
 * Builds a new FormVM around the FormRepo held by this factory on each createViewModel call.
 */
package com.raldavik.raldavik.viewmodel.config

import com.raldavik.raldavik.base.BaseViewModelFactory

import configrepo.FormRepo

class FormVMFactory(private val repo: FormRepo) : BaseViewModelFactory<FormVM>() {
    override fun createViewModel(): FormVM {
        return FormVM(repo)
    }
}
