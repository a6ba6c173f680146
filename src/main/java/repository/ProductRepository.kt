package repository

import com.raldavik.raldavik.base.BaseRepository
import com.raldavik.raldavik.data.bean.request.CollectRequest
import com.raldavik.raldavik.data.bean.request.ProductArrivalNoticeRequest
import com.raldavik.raldavik.data.bean.response.FitUpBlock
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ProductArrivalNotice
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.data.bean.response.ProductDetailDiscount
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.toCompletable
import com.raldavik.raldavik.ext.toObservable
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Products: a fit-up block's product list, a product's detail and discount, the "see all" pages
 * of a block, the wish list and the back-in-stock notice.
 */
class ProductRepository : BaseRepository() {

    /** The products a product_list block names, by product id and by collection id. */
    fun getProducts(productIds: FitUpBlock.ProductIds): Observable<ResponseWrapper<List<Product>>> {
        val products = productIds.products.orEmpty().mapNotNull { it.toIntOrNull() }
        val collections = productIds.productCollection.orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }
        return api.fetchProductListByIds(products, collections).toObservable()
    }

    fun getProductDetail(productId: String): Observable<ResponseWrapper<ProductDetail>> {
        return api.getProductByHandle(productId).toObservable()
    }

    fun getProductDetailDiscount(productId: String): Observable<ResponseWrapper<ProductDetailDiscount>> {
        return api.getProductDiscount(productId).toObservable()
    }

    fun getSeeAllProducts(blockId: Int, skip: Int, num: Int): Observable<ResponseWrapper<PaginationData<Product>>> {
        return api.getThemeSeeAllProducts(blockId, skip, num).toObservable()
    }

    /**
     * The products the shop sets in its home page's product blocks (its loaded fit-up), at most
     * [size] of them (the server's default without it); null when it sets none.
     */
    fun getRelatedProducts(size: Int?): Observable<ResponseWrapper<List<Product>>>? {
        val ids = BaseFitUpConfigurator.getInstance().getBaseFitUp()?.getTargetFitUpPageConfig("index")
            ?.homeFitUpBlockList.orEmpty().mapNotNull { it.productId }
        val products = ids.flatMap { it.products.orEmpty() }.mapNotNull { it.toIntOrNull() }.distinct()
        val collections = ids.flatMap { it.productCollection.orEmpty().split(",") }.mapNotNull { it.trim().toIntOrNull() }.distinct()
        if (products.isEmpty() && collections.isEmpty()) return null
        return api.fetchProductListByIds(products, collections, size).toObservable()
    }

    /** The server toggles the product in the wish list; [favorite] is the state asked for. */
    fun setProductWishlisted(productId: String, favorite: Boolean): Completable {
        return api.collectProduct(productId, CollectRequest(productId, "product")).toCompletable()
    }

    fun getArrivalNotice(productId: Int, productVariantId: String): Observable<ResponseWrapper<ProductArrivalNotice>> {
        return api.getProductArrivalNotice(productId, productVariantId).toObservable()
    }

    fun submitArrivalNotice(email: String, productId: Int, productVariantId: String): Completable {
        return api.subscribeProductArrival(ProductArrivalNoticeRequest(productId, productVariantId, email)).toCompletable()
    }
}
