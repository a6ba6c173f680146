package com.raldavik.raldavik.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A factory for one view model type, built by createViewModel.
 */
abstract class BaseViewModelFactory<T : ViewModel> : ViewModelProvider.Factory {
    abstract fun createViewModel(): T

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val viewModel: ViewModel = createViewModel()
        @Suppress("UNCHECKED_CAST")
        return viewModel as VM
    }
}
