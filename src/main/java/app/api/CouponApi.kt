/*
 * Wraps the coupon endpoints: the coupon count, the list by status, claiming a coupon, and
 * checking a third-party coupon code against products and an address. Each method passes one
 * apiService call through execute.
 */
package app.api

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseApi
import com.raldavik.raldavik.data.bean.request.CouponProduct
import com.raldavik.raldavik.data.bean.request.ThirdCouponCodeRequest
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.CouponCodeInfo
import com.raldavik.raldavik.data.bean.response.MyCouponCount
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.execute

class CouponApi : BaseApi() {
    /**
     * 验证第三方优惠券码-优惠券
     */
    fun checkThirdCoupon(
        code: String,
        products: List<CouponProduct>?,
        addressId: Int?
    ): Observable<ResponseWrapper<CouponCodeInfo>> {
        // Null products or addressId are not replaced with defaults but go into
        // ThirdCouponCodeRequest as given, by position after code.
        return execute(
            apiService.verifyThirdCouponCode(
                ThirdCouponCodeRequest(
                    code,
                    products,
                    addressId
                )
            )
        )
    }

    /**
     * 获取用户优惠券数量
     */
    fun getCouponCount(): Observable<ResponseWrapper<MyCouponCount>> {
        return execute(apiService.getMyCouponCount())
    }

    /**
     * 获取优惠券列表
     */
    fun getCouponList(
        status: String,
        skip: Int,
        num: Int
    ): Observable<ResponseWrapper<PaginationData<Coupon>>> {
        // status is an unchecked free string, so the caller must supply a value the endpoint
        // accepts; skip and num pass through unchanged.
        return execute(apiService.getCoupons(status, skip, num))
    }

    /**
     * It takes the discountId as a string and returns no typed payload.
     */
    fun claimCoupon(discountId: String): Observable<ResponseWrapper<Any>> {
        return execute(apiService.claimCoupon(discountId))
    }
}
