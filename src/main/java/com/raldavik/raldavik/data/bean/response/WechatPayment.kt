/*
 * Fields for a WeChat Pay request, all required; package needs backticks because it is a Kotlin
 * keyword.
 */
package com.raldavik.raldavik.data.bean.response

data class WechatPayment(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val `package`: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
