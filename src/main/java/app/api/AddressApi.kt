/*
 * Wraps the endpoints for delivery addresses, pickup points, place search, province lists and the
 * map configuration. Each method forwards its arguments to one apiService call and returns it
 * through execute; only searchPlaces changes the stream before that. addAddress and updateAddress
 * send the same AddressRequest type, and the update names the address by a separate id.
 */
package app.api

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseApi
import com.raldavik.raldavik.data.bean.request.AddressRequest
import com.raldavik.raldavik.data.bean.response.AddressDetail
import com.raldavik.raldavik.data.bean.response.AddressList
import com.raldavik.raldavik.data.bean.response.GoogleConfig
import com.raldavik.raldavik.data.bean.response.Pickup
import com.raldavik.raldavik.data.bean.response.PlacesData
import com.raldavik.raldavik.data.bean.response.PlacesDetail
import com.raldavik.raldavik.data.bean.response.ProvinceInfo
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.execute
import java.util.concurrent.TimeUnit

class AddressApi : BaseApi() {
    /**
     * 搜索地址建议列表
     */
    fun searchPlaces(query: String): Observable<ResponseWrapper<PlacesData>> {
        // debounce holds each response until 500 ms pass with no newer one on this same
        // Observable, or until the stream ends. It acts within one call, so separate searchPlaces
        // calls are not merged with one another.
        val responseObservable = apiService.getPlaces(query)
            .debounce(500, TimeUnit.MILLISECONDS)
        return execute(responseObservable)

    }

    /**
     * 添加收货地址
     */
    fun addAddress(addressRequest: AddressRequest): Observable<ResponseWrapper<Any>> {
        return execute(apiService.addAddress(addressRequest))
    }

    /**
     * 编辑收货地址
     */
    fun updateAddress(
        addressId: String,
        addressRequest: AddressRequest
    ): Observable<ResponseWrapper<Any>> {
        // The id travels separately from the body, which is the same AddressRequest type that
        // addAddress sends.
        return execute(apiService.updateAddress(addressId, addressRequest))
    }

    /**
     * 删除收货地址
     */
    fun deleteAddress(addressId: String): Observable<ResponseWrapper<Any>> {
        return execute(apiService.deleteAddress(addressId))
    }

    /**
     * 获取地址详情
     */
    fun getAddressDetail(addressId: String): Observable<ResponseWrapper<AddressDetail>> {
        return execute(apiService.getAddressDetail(addressId))
    }

    /**
     * 获取提货地址列表
     */
    fun getPickupList(): Observable<ResponseWrapper<List<Pickup>>> {
        return execute(apiService.getPickupAddresses())
    }

    /**
     * 获取收货地址列表
     */
    fun getAddressList(): Observable<ResponseWrapper<AddressList>> {
        return execute(apiService.getAddresses())
    }

    /**
     * 获取地点详情
     */
    fun getPlaceDetail(placesId: String): Observable<ResponseWrapper<PlacesDetail>> {
        return execute(apiService.getPlaceDetails(placesId))
    }

    /**
     * 获取省份列表
     */
    fun getProvinces(countryCode: String): Observable<ResponseWrapper<List<ProvinceInfo>>> {
        // countryCode is passed through unchanged with no local check, so an empty or unknown code
        // reaches the server as is.
        return execute(apiService.getProvinces(countryCode))
    }

    /**
     * 获取谷歌配置
     */
    fun getGoogleConfig(): Observable<ResponseWrapper<GoogleConfig>> {
        return execute(apiService.getGoogleMapConfig())
    }
}
