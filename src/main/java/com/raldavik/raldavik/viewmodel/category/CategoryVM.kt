/*
 * Loads a category's products page by page and the category tab list, and publishes the results
 * through read-only LiveData backed by private mutable fields. refreshProducts restarts paging and
 * replaces the whole product list. loadMoreProducts continues from the page and loadedCount left
 * by the last successful response and emits only the new page, so a refresh should come first.
 * loadCategories puts an all tab built from the given text at the front of the list, and it may
 * narrow the list to ids set in the product_category page config.
 */
package com.raldavik.raldavik.viewmodel.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.FirstCategory
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.support.BaseFitUpConfigurator

import io.reactivex.disposables.Disposable

import categoryrepo.CategoryRepo

class CategoryVM(private val categoryRepo: CategoryRepo) : BaseViewModel() {
    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData
    private val refreshingData = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = refreshingData
    private val categoriesData = MutableLiveData<List<FirstCategory>>()
    val categories: LiveData<List<FirstCategory>> = categoriesData

    private val hasMoreData = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = hasMoreData
    private val productsData = MutableLiveData<List<Product>>()
    val products: LiveData<List<Product>> = productsData
    /**
     * Holds only the items of the most recent loadMoreProducts response, not the accumulated list.
     */
    private val pageProductsData = MutableLiveData<List<Product>>()
    val pageProducts: LiveData<List<Product>> = pageProductsData

    /**
     * Page number sent with the next request; it starts at 1 and afterwards takes the skip value
     * returned by the server, not a local increment.
     */
    private var page = 1
    /**
     * Running total of items received since the last refresh, which loadMoreProducts uses to
     * decide hasMore.
     */
    private var loadedCount = 0

    fun refreshProducts(
        orderBy: String,
        categoryIdList: List<Int>,
        showLoading: Boolean,
        discountId: Int?
    ) {
        // Reset before the request so a refresh always asks for the first page and counts from
        // zero, whatever earlier loads left.
        page = 1
        loadedCount = 0
        val baseFitUp = BaseFitUpConfigurator.Companion.getInstance().getBaseFitUp()
        // A missing fit-up config, page config or category setting makes the stock ordering value
        // 0.
        val orderByStock =
            baseFitUp?.getTargetFitUpPageConfig("product_category")?.categorySetting?.orderByStock
                ?: 0

        // Both product requests ask for pages of 15 items.
        categoryRepo.getProducts(
            orderBy,
            categoryIdList,
            page,
            15,
            orderByStock,
            discountId
        ).subscribe(object :
            ApiCallback<PaginationData<Product>>() {
            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                loadingData.value = true
                // The refreshing indicator is shown only when the caller asks for it, while
                // loading is set in every case.
                refreshingData.value = showLoading
            }

            // Only the indicators are cleared, so products and hasMore keep their previous values.
            override fun onError(apiErrorModel: ApiErrorModel) {
                loadingData.value = false
                refreshingData.value = false
            }

            override fun onSuccess(it: PaginationData<Product>?) {
                if (null != it) {
                    page = it.skip
                    loadedCount += it.list.size
                    // Here hasMore compares the total count with the response's size field; for
                    // example, count 40 and size 15 gives true.
                    hasMoreData.value = it.count > it.size
                    // Replaces the whole list, unlike the single-page emission in
                    // loadMoreProducts.
                    productsData.value = it.list
                }
                loadingData.value = false
                refreshingData.value = false
            }
        })
    }

    /**
     * Requests the stored page with the same 15-item size; page and loadedCount change only on
     * success, so a repeat call after an error asks for the same page again.
     */
    fun loadMoreProducts(
        orderBy: String,
        categoryIdList: List<Int>,
        discountId: Int?
    ) {
        val baseFitUp = BaseFitUpConfigurator.Companion.getInstance().getBaseFitUp()
        val orderByStock =
            baseFitUp?.getTargetFitUpPageConfig("product_category")?.categorySetting?.orderByStock
                ?: 0
        categoryRepo.getProducts(
            orderBy, categoryIdList,
            page, 15,
            orderByStock, discountId
        )
            .subscribe(object :
                ApiCallback<PaginationData<Product>>() {
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                    loadingData.value = true
                }

                override fun onSuccess(it: PaginationData<Product>?) {
                    if (null != it) {
                        page = it.skip
                        loadedCount += it.list.size
                        // Compares the accumulated total with the server's count; for example,
                        // with count 40 and pages of 15, 15 and 10, loadedCount becomes 15, 30 and
                        // 40 and hasMore becomes true, true and false.
                        hasMoreData.value = loadedCount < it.count
                        pageProductsData.value = it.list
                    }
                    loadingData.value = false
                }

                override fun onError(apiErrorModel: ApiErrorModel) {
                    loadingData.value = false
                }
            })
    }

    /**
     * Emits the fetched categories behind an extra first tab labelled allTabText, which is a
     * FirstCategory with null id, type 1 and no subcategories.
     */
    fun loadCategories(allTabText: String) {
        categoryRepo.getCategories().subscribe(object :
            ApiCallback<List<FirstCategory>>() {
            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
            }

            override fun onSuccess(it: List<FirstCategory>?) {
                // A null response becomes an empty list, so the all tab is still emitted.
                val categories = it?.toMutableList() ?: mutableListOf()
                categories.add(
                    0, FirstCategory(
                        null,
                        subcategories = mutableListOf(),
                        name = allTabText,
                        type = 1,
                        null
                    )
                )

                val baseFitUp = BaseFitUpConfigurator.Companion.getInstance().getBaseFitUp()
                val categorySetting =
                    baseFitUp?.getTargetFitUpPageConfig("product_category")?.categorySetting

                val aesignatedList = categorySetting?.aesignatedList
                // Unless the setting exists and isShowAllCategory is exactly 1, only the
                // categories whose ids appear in aesignatedList are kept.
                if (null == categorySetting || categorySetting.isShowAllCategory != 1) {
                    val filteredCategories = mutableListOf<FirstCategory>()

                    filteredCategories.add(
                        0, FirstCategory(
                            null,
                            subcategories = mutableListOf(),
                            name = allTabText,
                            type = 1,
                            null
                        )
                    )

                    // Order follows aesignatedList, not the server order; an id listed twice adds
                    // its category twice, an unmatched id adds nothing, and a null list leaves
                    // only the all tab.
                    aesignatedList?.forEach { categoryId ->
                        categories.forEach { category ->
                            if (categoryId == category.id) {
                                filteredCategories.add(category)
                            }
                        }
                    }
                    categoriesData.value = filteredCategories
                } else {
                    categoriesData.value = categories
                }
            }

            // A failure emits nothing, so categories keeps whatever it held before.
            override fun onError(apiErrorModel: ApiErrorModel) {

            }
        })

    }

    private companion object
}
