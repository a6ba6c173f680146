package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class ProductDetailDiscount(
    val type: String? = null,
    val title: String? = null,
    @Json(name = "count_time") val countTime: Long? = null
) {
    /** This discount while it is a flash sale (the product page shows its countdown), else null. */
    val flashSale: ProductDetailDiscount?
        get() = takeIf { type == "flash_sale" }
}
