/*
 * Deletes cart lines by their string ids in one request.
 */
package com.raldavik.raldavik.data.bean.request

data class DeleteCartsRequest(
    val ids: List<String>
)
