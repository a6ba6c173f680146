/*
 * Selects or deselects cart lines by id; is_select is an Int flag.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class CartsSelectRequest(
    val ids: List<String>,
    @Json(name = "is_select") val isSelect: Int
)
