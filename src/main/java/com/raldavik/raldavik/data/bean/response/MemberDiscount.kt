/*
 * Member discount percentage and total amount, both as nullable strings.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.squareup.moshi.Json

data class MemberDiscount(
    @Json(name = "discount_percentage_value") val discountPercentageValue: String? = null,
    @Json(name = "discount_total_amount") val discountTotalAmount: String? = null
) {
    /**
     * Currency symbol plus the total, so "$" and "3.00" give "$3.00"; a null total gives the bare
     * symbol.
     */
    val discountTotalAmountWithUnit: String
        get() = ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol + discountTotalAmount.orEmpty()
}
