/*
 * Wraps a list of Method, empty by default.
 */
package com.raldavik.raldavik.data.bean.response

data class DeliveryMethod(
    val methods: List<Method> = emptyList()
)
