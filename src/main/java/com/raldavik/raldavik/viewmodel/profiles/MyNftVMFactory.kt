/*
 * Creates MyNftVM for BaseViewModelFactory, giving each instance the NftApi this factory holds.
 */
package com.raldavik.raldavik.viewmodel.profiles

import app.api.NftApi
import com.raldavik.raldavik.base.BaseViewModelFactory

class MyNftVMFactory(
    private val repository: NftApi
) : BaseViewModelFactory<MyNftVM>() {

    override fun createViewModel(): MyNftVM {
        return MyNftVM(repository)
    }
}
