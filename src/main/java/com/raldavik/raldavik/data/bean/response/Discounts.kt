/*
 * A discount line with a title, an amount string and a type.
 */
package com.raldavik.raldavik.data.bean.response

data class Discounts(
    val title: String? = null,
    val amount: String? = null,
    val type: String? = null
) {
    /**
     * isAuto and isManual compare type with the AUTO and MANUAL constants of CartDiscount.
     */
    val isAuto: Boolean get() = type == CartDiscount.AUTO
    val isManual: Boolean get() = type == CartDiscount.MANUAL
    /**
     * True for null, blank or a numeric zero like "0.00"; non-numeric text such as "free" gives
     * false.
     */
    val isZeroAmount: Boolean get() = amount.isNullOrBlank() || amount.toDoubleOrNull() == 0.0
}
