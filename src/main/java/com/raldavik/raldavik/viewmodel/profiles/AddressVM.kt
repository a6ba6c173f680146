/*
 * Backs the address screens by calling AddressApi for saved addresses, place search and place
 * detail, provinces, pickup points and a maps config, and gives each outcome its own LiveData.
 * Every request hands its Disposable to the inherited addDisposable. All requests except
 * searchPlaces also raise one shared loading flag on subscribe and clear it on success or error.
 * Failures post the server message on the inherited errorLiveData. Place search keeps state:
 * searchPlaces stores the whole result and calls initPagination, which emits the first five
 * places, and showNextPage then emits further slices of ten from the same stored list and
 * counters.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AddressApi
import io.reactivex.disposables.Disposable
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.request.AddressRequest
import com.raldavik.raldavik.data.bean.response.AddressDetail
import com.raldavik.raldavik.data.bean.response.AddressList
import com.raldavik.raldavik.data.bean.response.GoogleConfig
import com.raldavik.raldavik.data.bean.response.Pickup
import com.raldavik.raldavik.data.bean.response.Places
import com.raldavik.raldavik.data.bean.response.PlacesData
import com.raldavik.raldavik.data.bean.response.PlacesDetail
import com.raldavik.raldavik.data.bean.response.ProvinceInfo
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel

class AddressVM(private val addressRepository: AddressApi) : BaseViewModel() {
    private val addressListData = MutableLiveData<List<AddressDetail>?>()
    val addressListLive: LiveData<List<AddressDetail>?> = addressListData

    private val addressDetailData = MutableLiveData<AddressDetail>()
    val addressDetailLive: LiveData<AddressDetail> = addressDetailData

    private val deleteSuccessData = MutableLiveData<Boolean>()
    val deleteSuccessLive: LiveData<Boolean> = deleteSuccessData

    /**
     * Written by both loadAddresses and loadPickups, so it reflects whichever of the two finished
     * last.
     */
    private val listEmptyData = MutableLiveData<Boolean>()
    val listEmptyLive: LiveData<Boolean> = listEmptyData

    private val saveSuccessData = MutableLiveData<Boolean>()
    val saveSuccessLive: LiveData<Boolean> = saveSuccessData

    private val updateSuccessData = MutableLiveData<Boolean>()
    val updateSuccessLive: LiveData<Boolean> = updateSuccessData

    private val pickupsData = MutableLiveData<List<Pickup>>()
    val pickupsLive: LiveData<List<Pickup>> = pickupsData

    private val pagedPlacesData = MutableLiveData<List<Places>?>()
    val pagedPlacesLive: LiveData<List<Places>?> = pagedPlacesData

    private val currentPageData = MutableLiveData<List<Places>?>()
    val currentPageLive: LiveData<List<Places>?> = currentPageData

    private val placesDetailData = MutableLiveData<PlacesDetail>()
    val placesDetailLive: LiveData<PlacesDetail> = placesDetailData

    private val hasMoreData = MutableLiveData<Boolean>()
    val hasMoreLive: LiveData<Boolean> = hasMoreData

    private val emptyResultData = MutableLiveData<Boolean>()
    val emptyResultLive: LiveData<Boolean> = emptyResultData

    /**
     * One flag for every request, so with overlapping calls it turns false when the first of them
     * ends.
     */
    private val loadingData = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loadingData

    private val googleConfigData = MutableLiveData<GoogleConfig>()
    val googleConfigLive: LiveData<GoogleConfig> = googleConfigData

    private val provincesData = MutableLiveData<List<ProvinceInfo>?>()
    val provincesLive: LiveData<List<ProvinceInfo>?> = provincesData

    /**
     * Exposes the error stream inherited from BaseViewModel, which every failed request here
     * writes to.
     */
    val errorMessage: LiveData<String> get() = errorLiveData
    /**
     * Alias of pagedPlacesLive, so it carries only the first five places and never the slices from
     * showNextPage.
     */
    val placesLive: LiveData<List<Places>?> get() = pagedPlacesLive

    /**
     * Full result list of the last non-empty search, which showNextPage slices into pages.
     */
    private var placesCache: List<Places> = emptyList()
    /**
     * Taken from the server's count rather than from placesCache.size, and the paging bounds are
     * tested against it.
     */
    private var totalCount = 0
    /**
     * Number of ten-item pages emitted since the last initPagination.
     */
    private var pageIndex: Int = 0


    /**
     * The response body is ignored, and success is reported only as true on deleteSuccessLive.
     */
    fun deleteAddress(addressId: String) {
        addressRepository.deleteAddress(addressId).subscribe(object : ApiCallback<Any?>() {
            override fun onSuccess(result: Any?) {
                deleteSuccessData.value = true
                loadingData.value = false
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                errorLiveData.value = apiErrorModel.message
                loadingData.value = false
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loadingData.value = true
            }

        })
    }

    /**
     * If the server returns a null detail, loading is cleared but addressDetailLive keeps its
     * previous value.
     */
    fun loadAddress(addressId: String) {
        addressRepository.getAddressDetail(addressId).subscribe(object : ApiCallback<AddressDetail?>() {
            override fun onSuccess(detail: AddressDetail?) {
                loadingData.value = false
                if (detail != null) addressDetailData.value = detail
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                errorLiveData.value = apiErrorModel.message
                loadingData.value = false
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loadingData.value = true
            }
        })
    }

    fun loadAddresses() {
        addressRepository.getAddressList().subscribe(object : ApiCallback<AddressList?>() {
            override fun onSuccess(list: AddressList?) {
                // An empty list sets only the empty flag and leaves addressListLive on its old
                // value, while a null list or null address field takes the else branch and posts
                // false together with null.
                if (list?.address?.isEmpty() == true) {
                    listEmptyData.value = true
                } else {
                    listEmptyData.value = false
                    addressListData.value = list?.address
                }
                loadingData.value = false
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                errorLiveData.value = apiErrorModel.message
                loadingData.value = false
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loadingData.value = true
            }
        })
    }

    /**
     * Sets nameInList to placeName, fills address1 and address2 either from the place's defaults
     * or from the caller's address parts, then publishes the detail.
     */
    fun loadPlaceDetail(placesId: String, placeName: String, addresses: List<String>?) {
        addressRepository.getPlaceDetail(placesId).subscribe(object : ApiCallback<PlacesDetail?>() {
            override fun onSuccess(detail: PlacesDetail?) {
                detail?.nameInList = placeName
                // Use the default address lines unless the given address parts are long enough to build them
                if (addresses.isNullOrEmpty() || (addresses.size < 7 && (addresses.size != 6 || addresses.contains(
                        detail?.postalCode
                    )))
                ) {
                    // For example, with 5 parts, or with 6 parts that include the place's postal
                    // code, the default lines are used.
                    detail?.address1 = detail?.defaultAddress1
                    detail?.address2 = detail?.defaultAddress2
                } else {
                    // Reached with 7 or more parts, or exactly 6 without the postal code: parts
                    // [p0, p1, p2, …] give address1 "p1 p2" and address2 p0.
                    detail?.address1 = "${addresses[1]} ${addresses[2]}"
                    detail?.address2 = addresses[0]
                }
                // A null detail posts nothing but still clears the loading flag.
                if (detail != null) placesDetailData.value = detail
                loadingData.value = false
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                errorLiveData.value = apiErrorModel.message
                loadingData.value = false
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loadingData.value = true
            }
        })
    }

    fun searchPlaces(query: String) {
        // A blank query sends no request and changes no LiveData, so earlier results stay on
        // screen.
        if (query.isBlank()) return
        addressRepository.searchPlaces(query).subscribe(object : ApiCallback<PlacesData?>() {
            override fun onSuccess(data: PlacesData?) {
                if (data == null || data.list.isEmpty()) {
                    // Placed on an empty result, placesCache and totalCount keep the previous
                    // search's values.
                    emptyResultData.value = true
                } else {
                    emptyResultData.value = false
                    placesCache = data.list
                    totalCount = data.count
                    // Resets pageIndex, so paging for this result starts again right after the
                    // first five places.
                    initPagination()
                }
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                errorLiveData.value = apiErrorModel.message
                // A failed search is also shown as an empty result.
                emptyResultData.value = true
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

        })
    }

    fun loadProvinces(countryCode: String) {
        addressRepository.getProvinces(countryCode).subscribe(object : ApiCallback<List<ProvinceInfo>?>() {
            override fun onSuccess(list: List<ProvinceInfo>?) {
                loadingData.value = false
                // A null list is posted as-is, unlike loadAddress and loadGoogleConfig, which skip
                // null results.
                provincesData.value = list
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loadingData.value = false
                errorLiveData.value = apiErrorModel.message
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loadingData.value = true
            }
        })
    }

    fun loadGoogleConfig() {
        addressRepository.getGoogleConfig().subscribe(object : ApiCallback<GoogleConfig?>() {
            override fun onSuccess(config: GoogleConfig?) {
                loadingData.value = false
                if (config != null) googleConfigData.value = config
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loadingData.value = false
                errorLiveData.value = apiErrorModel.message
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loadingData.value = true
            }
        })
    }

    // The first 5 places are shown by initPagination; each further page adds 10
    fun showNextPage() {
        val pageSize = 10
        // With pageIndex 0 the slice spans indices 5 to 14, and with pageIndex 1 it spans 15 to
        // 24.
        val startIndex = pageIndex * pageSize + 5
        val endIndex = (pageIndex + 1) * pageSize + 5
        if (totalCount >= endIndex) {
            // Only the new slice is emitted on currentPageLive, never the places shown before.
            currentPageData.value = placesCache.slice(startIndex until endIndex)
            hasMoreData.value = totalCount > endIndex
        } else {
            // For example, totalCount 22 on the second call gives indices 15 to 21. A call after
            // the end has a start at or past the size, so it gives an empty range and posts an
            // empty list.
            currentPageData.value = placesCache.slice(startIndex until placesCache.size)
            // In this branch totalCount is below endIndex, so hasMore is always false here.
            hasMoreData.value = totalCount > (endIndex)
        }
        // Advanced even after the last partial page, which is why later calls start past the list.
        pageIndex++
    }

    /**
     * Emits the first five places of placesCache on pagedPlacesLive and reports more only when
     * totalCount is above 5. For example, with totalCount 22 it emits indices 0 to 4 with hasMore
     * true.
     */
    fun initPagination() {
        pageIndex = 0
        pagedPlacesData.value = placesCache.take(5)
        hasMoreData.value = totalCount > 5
    }


    /**
     * On success saveSuccessLive gets true and the response is discarded, as in updateAddress with
     * its own flag.
     */
    fun saveAddress(addressRequest: AddressRequest) {
        addressRepository.addAddress(addressRequest).subscribe(object : ApiCallback<Any?>() {
            override fun onSuccess(result: Any?) {
                saveSuccessData.value = true
                loadingData.value = false
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                errorLiveData.value = apiErrorModel.message
                loadingData.value = false
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loadingData.value = true
            }
        })
    }


    fun updateAddress(addressId: String, addressRequest: AddressRequest) {
        addressRepository.updateAddress(addressId, addressRequest)
            .subscribe(object : ApiCallback<Any?>() {
                override fun onSuccess(result: Any?) {
                    updateSuccessData.value = true
                    loadingData.value = false
                }

                override fun onError(apiErrorModel: ApiErrorModel) {
                    loadingData.value = false
                    errorLiveData.value = apiErrorModel.message
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                    loadingData.value = true
                }
            })
    }

    /**
     * Marks which pickup starts checked: the one whose id matches selectedId, or the first one
     * when no id is given.
     */
    fun loadPickups(selectedId: String?) {
        addressRepository.getPickupList().subscribe(object : ApiCallback<List<Pickup>?>() {
            override fun onSuccess(list: List<Pickup>?) {
                // A null list counts as empty, and so does an empty one.
                listEmptyData.value = list.isNullOrEmpty()
                if (!selectedId.isNullOrBlank()) {
                    // The id is compared as a string, so every entry whose id string equals
                    // selectedId is checked, and none is if nothing matches.
                    list?.forEach { pickup ->
                        if (pickup.id.toString() == selectedId) pickup.isChecked = true
                    }
                } else list?.forEachIndexed { index, pickup ->
                    if (index == 0) pickup.isChecked = true
                }
                // Null becomes an empty list, so pickupsLive never carries null.
                pickupsData.value = list ?: ArrayList()
                loadingData.value = false
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                errorLiveData.value = apiErrorModel.message
                loadingData.value = false
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loadingData.value = true
            }
        })
    }

    companion object
}
