/*
 * Supplies CategoryVM instances built around the CategoryRepo given to this factory, through the
 * BaseViewModelFactory creation hook.
 */
package com.raldavik.raldavik.viewmodel.category

import com.raldavik.raldavik.base.BaseViewModelFactory

import categoryrepo.CategoryRepo

class CategoryVMFactory(private val categoryRepo: CategoryRepo) :
    BaseViewModelFactory<CategoryVM>() {
    override fun createViewModel(): CategoryVM {
        return CategoryVM(categoryRepo)
    }
}
