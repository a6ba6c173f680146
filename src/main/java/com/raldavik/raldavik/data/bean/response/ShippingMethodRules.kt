/*
 * Wraps the list of shipping rules, which defaults to an empty list.
 */
package com.raldavik.raldavik.data.bean.response

data class ShippingMethodRules(
    val rules: List<ShippingRule> = emptyList()
)
