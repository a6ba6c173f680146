/*
 * Creates HomeVM instances from the home, product, blog video and config repositories it holds;
 * each createViewModel call builds a new HomeVM over the same repository objects.
 */
package com.raldavik.raldavik.viewmodel.home

import com.raldavik.raldavik.base.BaseViewModelFactory
import configrepo.ConfigRepo
import homerepo.BlogVideoRepository
import homerepo.HomeRepository
import repository.ProductRepository

class HomeVMFactory(
    private val homeRepo: HomeRepository,
    private val productRepo: ProductRepository,
    private val blogVideoRepo: BlogVideoRepository,
    private val configRepo: ConfigRepo
) : BaseViewModelFactory<HomeVM>() {
    override fun createViewModel() = HomeVM(homeRepo, productRepo, blogVideoRepo, configRepo)
}
