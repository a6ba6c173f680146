/*
 * Title and body of one legal text, both nullable.
 */
package com.raldavik.raldavik.data.bean.response

data class LegalDetail(
    val title: String? = null,
    val body: String? = null
)
