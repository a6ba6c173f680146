/*
 * Wraps order and coupon requests to the inherited api as Observables of ResponseWrapper. Some
 * methods take ready request objects, while others assemble one from their parameters: product
 * coupon lookups, coupon code checks and single-product checkout. No state is held between calls;
 * each method makes one api call and converts it with toObservable.
 */
package app.order.repository

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseRepository
import com.raldavik.raldavik.data.bean.request.AddCartOrderRequest
import com.raldavik.raldavik.data.bean.request.AddProductOrderRequest
import com.raldavik.raldavik.data.bean.request.CouponProduct
import com.raldavik.raldavik.data.bean.request.OrderCheckOutRequest
import com.raldavik.raldavik.data.bean.request.ProductCouponRequest
import com.raldavik.raldavik.data.bean.request.ThirdCouponCodeRequest
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.CouponCodeInfo
import com.raldavik.raldavik.data.bean.response.DeliveryMethod
import com.raldavik.raldavik.data.bean.response.OrderPreparation
import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.toObservable

class OrderRepository : BaseRepository() {

    fun getCouponsForProducts(
        product: List<CouponProduct>,
        addressId: Int?
    ): Observable<ResponseWrapper<List<Coupon>>> {
        // addressId is placed into ProductCouponRequest even when it is null.
        return api.getProductCoupons(ProductCouponRequest(product, addressId)).toObservable()
    }

    fun checkCouponCode(code: String, product: List<CouponProduct>): Observable<ResponseWrapper<CouponCodeInfo>> {
        // This method always passes null as the request's third argument.
        return api.verifyThirdCouponCode(ThirdCouponCodeRequest(code, product, null)).toObservable()
    }

    fun previewOrderWithCards(
        cardIds: List<String>,
        couponId: Int?,
        shippingFee: String?,
        pointsRedeem: Int?,
        isUseCoupon: Int?
    ): Observable<ResponseWrapper<OrderPreparation>> {
        // cardIds and the optional coupon, fee, points and coupon-use values go straight to
        // api.previewCart without a request object.
        return api.previewCart(cardIds, couponId, shippingFee, pointsRedeem, isUseCoupon)
            .toObservable()
    }

    fun checkOutOrder(
        amount: String,
        productId: String,
        productVariantId: String,
        productOption: List<ProductOption>,
        quantity: String,
        couponId: Int?,
        shippingFee: String?,
        pointsRedeem: Int?,
        isUseCoupon: Int?
    ): Observable<ResponseWrapper<OrderPreparation>> {
        // The parameters go into OrderCheckOutRequest in that type's own order, which differs from
        // this method's: quantity and couponId come before productOption.
        val request =
            OrderCheckOutRequest(
                amount,
                productId,
                productVariantId,
                quantity,
                couponId,
                productOption,
                shippingFee,
                pointsRedeem,
                isUseCoupon
            )
        return api.prepareOrder(request).toObservable()
    }


    fun addCartOrder(request: AddCartOrderRequest): Observable<ResponseWrapper<AddOrder>> {
        return api.placeCartOrder(request).toObservable()
    }

    fun getDeliveryMethod(): Observable<ResponseWrapper<DeliveryMethod>> {
        return api.getDeliveryMethod().toObservable()
    }

    /**
     * Cart and single-product orders use separate request types and api calls, but both return
     * AddOrder.
     */
    fun addProductOrder(request: AddProductOrderRequest): Observable<ResponseWrapper<AddOrder>> {
        return api.placeProductOrder(request).toObservable()
    }
}
