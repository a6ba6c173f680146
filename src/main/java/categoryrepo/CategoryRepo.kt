/*
 * Two calls on the shared ShopApi service for the category page, each returned through
 * toObservable; no state is kept here.
 */
package categoryrepo

import com.raldavik.raldavik.base.BaseRepository
import com.raldavik.raldavik.data.bean.response.FirstCategory
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.toObservable
import io.reactivex.Observable

/**
 * The category page: its category tree and the products of the chosen categories, page by page.
 */
class CategoryRepo : BaseRepository() {
    fun getProducts(
        orderBy: String,
        categoryIds: List<Int>,
        skip: Int,
        num: Int,
        orderByStock: Int,
        discountId: Int?
    ): Observable<ResponseWrapper<PaginationData<Product>>> {
        // All six arguments go to getThemeProducts unchanged and in the same order, and a null
        // discountId is passed on as null.
        return api.getThemeProducts(orderBy, categoryIds, skip, num, orderByStock, discountId).toObservable()
    }

    fun getCategories(): Observable<ResponseWrapper<List<FirstCategory>>> {
        // Takes no arguments and answers with a list of FirstCategory.
        return api.getCustomCategories().toObservable()
    }
}
