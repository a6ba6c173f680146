/*
 * Password change body: current and new password under snake_case keys.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class ChangePasswordRequest(
    @Json(name = "current_password") val currentPassword: String,
    @Json(name = "new_password") val newPassword: String
)
