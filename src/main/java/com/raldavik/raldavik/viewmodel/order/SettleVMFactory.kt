/*
 * Creates SettleVM instances bound to the given OrderRepository for the base factory.
 */
package com.raldavik.raldavik.viewmodel.order

import com.raldavik.raldavik.base.BaseViewModelFactory
import app.order.repository.OrderRepository

class SettleVMFactory(
    private val repo: OrderRepository
) : BaseViewModelFactory<SettleVM>() {

    override fun createViewModel(): SettleVM {
        return SettleVM(repo)
    }
}
