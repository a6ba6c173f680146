/*
 * Upload endpoint, bucket, directory and credentials, all required and non-null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class OssCertificate(
    val endpoint: String,
    val bucket: String,
    val dir: String,
    val credentials: Credentials
)
 {
    data class Credentials(
        @Json(name = "AccessKeyId") val accessKeyId: String,
        @Json(name = "AccessKeySecret") val accessKeySecret: String,
        @Json(name = "SecurityToken") val securityToken: String
    )
}
