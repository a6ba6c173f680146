/*
 * A named extra charge with its amount text and a description.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.support.ShopCoreDataConfigurator

data class Surcharge(
    val name: String? = null,
    val amount: String? = null,
    val description: String? = null
) {
    /**
     * A missing, unparseable or zero amount counts as none, so "0.00" gives false.
     */
    val hasAmount: Boolean get() = (amount?.toDoubleOrNull() ?: 0.0) != 0.0
    val amountWithUnit: String
        get() = ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol + amount.orEmpty()
}
