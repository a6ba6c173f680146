/*
 * Push token body; platform defaults to "android" unless another value is given.
 */
package com.raldavik.raldavik.data.bean.request

data class BindPushRequest(
    val token: String,
    val platform: String = "android"
)
