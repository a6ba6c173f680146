/*
 * A titled list of products; both fields may be null.
 */
package com.raldavik.raldavik.data.bean.response

data class FitUpRecommendLists(val title: String? = null, val list: List<Product>? = null)
