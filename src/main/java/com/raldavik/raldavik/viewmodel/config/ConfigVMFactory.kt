/*
 * Builds a ConfigVM from the ConfigRepo held by this factory whenever BaseViewModelFactory asks
 * for one.
 */
package com.raldavik.raldavik.viewmodel.config

import com.raldavik.raldavik.base.BaseViewModelFactory

import configrepo.ConfigRepo

class ConfigVMFactory(private val repo: ConfigRepo) : BaseViewModelFactory<ConfigVM>() {
    override fun createViewModel(): ConfigVM {
        return ConfigVM(repo)
    }
}
