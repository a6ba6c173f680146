/*
 * Fetches paged lists of collected videos and products and the collect tabs, each by passing one
 * apiService call through execute, with skip and num forwarded unchanged.
 */
package app.api

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseApi
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.ext.execute

class ShopContentApi : BaseApi() {
    /**
     * 获取视频列表
     */
    fun getBlogVideos(
        skip: Int,
        num: Int
    ): Observable<ResponseWrapper<PaginationData<BlogVideo>>> {
        // The method names differ from the endpoints: this calls getCollectedPodcasts, and
        // getProducts calls getCollectedProducts.
        return execute(apiService.getCollectedPodcasts(skip, num))
    }

    /**
     * 获取商品列表
     */
    fun getProducts(skip: Int, num: Int): Observable<ResponseWrapper<PaginationData<Product>>> {
        return execute(apiService.getCollectedProducts(skip, num))
    }

    /**
     * 获取商品列表标题
     */
    fun getTypeValues(): Observable<ResponseWrapper<List<TypeValue>>> {
        return execute(apiService.getCollectTabs())
    }
}
