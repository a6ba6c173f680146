package com.raldavik.raldavik.base

import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.network.ShopApi

/**
 * Base of the app.api wrappers: each calls the shared ShopApi service.
 */
open class BaseApi {
    val apiService: ShopApi = ApiClient.shopApi
}
