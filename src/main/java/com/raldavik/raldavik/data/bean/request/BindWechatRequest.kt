/*
 * WeChat binding body holding a single code string.
 */
package com.raldavik.raldavik.data.bean.request

data class BindWechatRequest(
    val code: String
)
