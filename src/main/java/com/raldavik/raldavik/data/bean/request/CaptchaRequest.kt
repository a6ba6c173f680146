/*
 * Body carrying one captcha string under the key captcha.
 */
package com.raldavik.raldavik.data.bean.request

data class CaptchaRequest(
    val captcha: String
)
