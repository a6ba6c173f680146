/*
 * Builds a BlogVideoVM around the given BlogVideoRepository through the shared
 * BaseViewModelFactory.
 */
package com.raldavik.raldavik.viewmodel.home

import com.raldavik.raldavik.base.BaseViewModelFactory
import homerepo.BlogVideoRepository

class BlogVideoVMFactory(
    private val repo: BlogVideoRepository
) : BaseViewModelFactory<BlogVideoVM>() {
    override fun createViewModel() = BlogVideoVM(repo)
}
