/*
 * Shipping rules plus delivery and pickup methods, each empty by default.
 */
package com.raldavik.raldavik.data.bean.response

data class DeliveryMethods(
    val shipping: List<ShippingRule> = emptyList(),
    val delivery: List<Method> = emptyList(),
    val pickup: List<Method> = emptyList()
)
