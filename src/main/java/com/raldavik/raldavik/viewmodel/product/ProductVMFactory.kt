/*
 * Builds a ProductVM around the given ProductRepository when the base factory asks for a view
 * model.
 */
package com.raldavik.raldavik.viewmodel.product

import com.raldavik.raldavik.base.BaseViewModelFactory
import repository.ProductRepository

class ProductVMFactory(private val productRepo: ProductRepository) :
    BaseViewModelFactory<ProductVM>() {
    override fun createViewModel(): ProductVM {
        return ProductVM(productRepo)
    }
}
