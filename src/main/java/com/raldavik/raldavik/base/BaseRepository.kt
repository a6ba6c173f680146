package com.raldavik.raldavik.base

import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.network.ShopApi

/**
 * Base of the repositories: each calls the shared ShopApi service.
 */
open class BaseRepository {
    val api: ShopApi = ApiClient.shopApi
}
