/*
 * Creates TokenVM for BaseViewModelFactory, passing the TokenRepository given to this factory.
 */
package com.raldavik.raldavik.viewmodel.profiles

import app.api.TokenRepository
import com.raldavik.raldavik.base.BaseViewModelFactory

class TokenVMFactory(
    private val repository: TokenRepository
) : BaseViewModelFactory<TokenVM>() {

    override fun createViewModel(): TokenVM {
        return TokenVM(repository)
    }
}
