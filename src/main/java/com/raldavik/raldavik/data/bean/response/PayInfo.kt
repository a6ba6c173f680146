/*
 * A payment url and WeChat payment data, both nullable.
 */
package com.raldavik.raldavik.data.bean.response

data class PayInfo(
    val url: String? = null,
    val wechat: WechatPayment? = null
)
