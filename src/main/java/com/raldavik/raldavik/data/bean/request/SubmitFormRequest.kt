/*
 * Form submission body: an integer form_id and a list of FormData entries.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class SubmitFormRequest(
    @Json(name = "form_id") val formId: Int,
    val data: List<FormData>
)
