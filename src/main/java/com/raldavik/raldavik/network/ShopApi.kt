package com.raldavik.raldavik.network

import io.reactivex.Observable as j_2

import com.raldavik.raldavik.data.bean.request.AddCartOrderRequest
import com.raldavik.raldavik.data.bean.request.AddCartRequest
import com.raldavik.raldavik.data.bean.request.AddManyCartRequest
import com.raldavik.raldavik.data.bean.request.AddProductOrderRequest
import com.raldavik.raldavik.data.bean.request.AddressRequest
import com.raldavik.raldavik.data.bean.request.BankDepositRequest
import com.raldavik.raldavik.data.bean.request.BindEmailPasswordRequest
import com.raldavik.raldavik.data.bean.request.BindFacebookRequest
import com.raldavik.raldavik.data.bean.request.BindPhonePasswordByCodeRequest
import com.raldavik.raldavik.data.bean.request.BindPhonePasswordRequest
import com.raldavik.raldavik.data.bean.request.BindPushRequest
import com.raldavik.raldavik.data.bean.request.BindWechatRequest
import com.raldavik.raldavik.data.bean.request.CaptchaRequest
import com.raldavik.raldavik.data.bean.request.CartsQuantityRequest
import com.raldavik.raldavik.data.bean.request.CartsSelectRequest
import com.raldavik.raldavik.data.bean.request.CashPayRequest
import com.raldavik.raldavik.data.bean.request.ChangePasswordRequest
import com.raldavik.raldavik.data.bean.request.CheckEmailCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.CheckEmailCodeRequest
import com.raldavik.raldavik.data.bean.request.CheckPhoneCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.CheckSmsCodeRequest
import com.raldavik.raldavik.data.bean.request.CheckUpgradeRequest
import com.raldavik.raldavik.data.bean.request.CollectRequest
import com.raldavik.raldavik.data.bean.request.CommentRequest
import com.raldavik.raldavik.data.bean.request.DeleteCartsRequest
import com.raldavik.raldavik.data.bean.request.DeleteCreditCardRequest
import com.raldavik.raldavik.data.bean.request.EmailLinkForRegisterRequest
import com.raldavik.raldavik.data.bean.request.FastPaymentRequest
import com.raldavik.raldavik.data.bean.request.GooglePayRequest
import com.raldavik.raldavik.data.bean.request.LocaleLanguageRequest
import com.raldavik.raldavik.data.bean.request.LoginByEmailRequest
import com.raldavik.raldavik.data.bean.request.LoginRequestByPhoneCode
import com.raldavik.raldavik.data.bean.request.LoginRequestByPhonePassword
import com.raldavik.raldavik.data.bean.request.OrderCheckOutRequest
import com.raldavik.raldavik.data.bean.request.OrderPayRequest
import com.raldavik.raldavik.data.bean.request.ProductArrivalNoticeRequest
import com.raldavik.raldavik.data.bean.request.ProductCouponRequest
import com.raldavik.raldavik.data.bean.request.RedeemRequest
import com.raldavik.raldavik.data.bean.request.RegisterPhonePasswordRequest
import com.raldavik.raldavik.data.bean.request.ResetEmailLinkRequest
import com.raldavik.raldavik.data.bean.request.ResetLinkByEmailRequest
import com.raldavik.raldavik.data.bean.request.SendEmailCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.SendEmailCodeRequest
import com.raldavik.raldavik.data.bean.request.SendPhoneCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.SendSmsCodeRequest
import com.raldavik.raldavik.data.bean.request.SetPasswordRequest
import com.raldavik.raldavik.data.bean.request.SubmitFormRequest
import com.raldavik.raldavik.data.bean.request.ThirdCouponCodeRequest
import com.raldavik.raldavik.data.bean.request.ThreeDomainSecurePayRequest
import com.raldavik.raldavik.data.bean.request.UpdateSpecificationRequest
import com.raldavik.raldavik.data.bean.request.UserInfoRequest
import com.raldavik.raldavik.data.bean.request.VerificationPasswordRequest
import com.raldavik.raldavik.data.bean.response.AccountSecurity
import com.raldavik.raldavik.data.bean.response.Activities
import com.raldavik.raldavik.data.bean.response.ActivitiesCategory
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.AddressDetail
import com.raldavik.raldavik.data.bean.response.AddressList
import com.raldavik.raldavik.data.bean.response.BankDeposit
import com.raldavik.raldavik.data.bean.response.BaseFitUp
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.BlogVideoDetail
import com.raldavik.raldavik.data.bean.response.BlogVideoRelation
import com.raldavik.raldavik.data.bean.response.BlogVideoTopic
import com.raldavik.raldavik.data.bean.response.Cart
import com.raldavik.raldavik.data.bean.response.CartCount
import com.raldavik.raldavik.data.bean.response.CheckUpgrade
import com.raldavik.raldavik.data.bean.response.Comment
import com.raldavik.raldavik.data.bean.response.CountryInfo
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.CouponCodeInfo
import com.raldavik.raldavik.data.bean.response.CreditCard
import com.raldavik.raldavik.data.bean.response.CreditCardPay
import com.raldavik.raldavik.data.bean.response.CustomDetail
import com.raldavik.raldavik.data.bean.response.DeliveryDateInfo
import com.raldavik.raldavik.data.bean.response.DeliveryMethod
import com.raldavik.raldavik.data.bean.response.DeliveryMethods
import com.raldavik.raldavik.data.bean.response.EmailLink
import com.raldavik.raldavik.data.bean.response.Express
import com.raldavik.raldavik.data.bean.response.FirstCategory
import com.raldavik.raldavik.data.bean.response.FormDetail
import com.raldavik.raldavik.data.bean.response.GoogleConfig
import com.raldavik.raldavik.data.bean.response.GooglePaySuccess
import com.raldavik.raldavik.data.bean.response.GooglePayUUID
import com.raldavik.raldavik.data.bean.response.Legal
import com.raldavik.raldavik.data.bean.response.LegalDetail
import com.raldavik.raldavik.data.bean.response.LoginType
import com.raldavik.raldavik.data.bean.response.MemberCentre
import com.raldavik.raldavik.data.bean.response.MemberDetail
import com.raldavik.raldavik.data.bean.response.MyCouponCount
import com.raldavik.raldavik.data.bean.response.Nft
import com.raldavik.raldavik.data.bean.response.OrderCount
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.data.bean.response.OrderList
import com.raldavik.raldavik.data.bean.response.OrderPreparation
import com.raldavik.raldavik.data.bean.response.OrderRefundDetail
import com.raldavik.raldavik.data.bean.response.OssCertificate
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.PaidOrderStatus
import com.raldavik.raldavik.data.bean.response.PayInfo
import com.raldavik.raldavik.data.bean.response.Payment
import com.raldavik.raldavik.data.bean.response.PersonalPoints
import com.raldavik.raldavik.data.bean.response.PickUpAddress
import com.raldavik.raldavik.data.bean.response.PickUpInfo
import com.raldavik.raldavik.data.bean.response.Pickup
import com.raldavik.raldavik.data.bean.response.PlacesData
import com.raldavik.raldavik.data.bean.response.PlacesDetail
import com.raldavik.raldavik.data.bean.response.PointRecord
import com.raldavik.raldavik.data.bean.response.PointsRule
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ProductArrivalNotice
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.data.bean.response.ProductDetailDiscount
import com.raldavik.raldavik.data.bean.response.ProvinceInfo
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.SearchProduct
import com.raldavik.raldavik.data.bean.response.SearchTab
import com.raldavik.raldavik.data.bean.response.SearchVideo
import com.raldavik.raldavik.data.bean.response.ShippingMethodRules
import com.raldavik.raldavik.data.bean.response.ShopCoreData
import com.raldavik.raldavik.data.bean.response.StripeInfo
import com.raldavik.raldavik.data.bean.response.StripeSurcharge
import com.raldavik.raldavik.data.bean.response.Token
import com.raldavik.raldavik.data.bean.response.TokenCount
import com.raldavik.raldavik.data.bean.response.TrackDetail
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.data.bean.response.UserCenterInfo
import com.raldavik.raldavik.data.bean.response.VerificationAndUser
import com.raldavik.raldavik.data.bean.response.VideoDetail
import com.raldavik.raldavik.data.bean.response.Voucher
import com.raldavik.raldavik.data.bean.response.VoucherCount
import com.raldavik.raldavik.data.bean.response.VoucherDetail

import retrofit2.http.Body as a
import retrofit2.http.GET as f_2
import retrofit2.http.HTTP as h_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import io.reactivex.Completable

/**
 * Endpoint declarations for the shop app; each method binds one relative path. The version segment
 * (v1.0 or v1.1) is written into every path, so moving an endpoint to another version is a
 * per-method edit. Most calls return j_2<ResponseWrapper<T>>; those returning Completable declare no
 * response type here.
 */
interface ShopApi {
    @f_2("app/v1.0/account/verification")
    fun getAccountVerification(): j_2<ResponseWrapper<VerificationAndUser>>

    @f_2("app/v1.0/account/profile")
    fun getAccountProfile(): j_2<ResponseWrapper<AccountSecurity>>

    /**
     * Email login and register sit under v1.0, while the phone login and register calls sit under
     * v1.1. Keep each version when copying a path between the two groups.
     */
    @o_2("app/v1.0/auth/email/login")
    fun loginByEmail(@a loginByEmailRequest: LoginByEmailRequest): j_2<ResponseWrapper<User>>

    @f_2("app/v1.0/auth/email/register-code")
    fun getEmailRegisterCode(@t_2("email") email: String): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/auth/email/register")
    fun registerByEmail(@a request: BindEmailPasswordRequest): j_2<ResponseWrapper<User>>

    @f_2("app/v1.0/auth/email/reset-password-code")
    fun getEmailResetPasswordCode(@t_2("email") email: String): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/auth/email/reset-password")
    fun resetEmailPassword(@a request: BindEmailPasswordRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/auth/email/link/send_register_link")
    fun sendRegisterEmailLink(@a request: EmailLinkForRegisterRequest): j_2<ResponseWrapper<EmailLink>>

    @o_2("app/v1.0/auth/email/link/resend_register_link")
    fun resendRegisterEmailLink(@a request: ResetEmailLinkRequest): j_2<ResponseWrapper<EmailLink>>

    @o_2("app/v1.0/auth/email/link/send_reset_pwd_link")
    fun sendResetPasswordLink(@a request: ResetLinkByEmailRequest): j_2<ResponseWrapper<EmailLink>>

    @o_2("app/v1.0/auth/email/link/resend_reset_pwd_link")
    fun resendResetPasswordEmailLink(@a request: ResetEmailLinkRequest): j_2<ResponseWrapper<EmailLink>>

    @o_2("app/v1.1/auth/mobile/register")
    fun registerByPhonePassword(@a request: RegisterPhonePasswordRequest): j_2<ResponseWrapper<User>>

    @o_2("app/v1.1/auth/mobile/reset-password")
    fun resetPhonePassword(@a request: BindPhonePasswordRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.1/auth/mobile/sms-register")
    fun registerPhoneByCode(@a request: BindPhonePasswordByCodeRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.1/auth/mobile/sms-forget")
    fun resetPhonePasswordByCode(@a restPhonePasswordByCodeRequest: BindPhonePasswordByCodeRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/common/phone/check_code")
    fun checkSmsCode(@a request: CheckSmsCodeRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/auth/change-locale")
    fun changeLocale(@a locale: LocaleLanguageRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/account/cancellation")
    fun cancelAccount(): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/account/email/send_code/bind")
    fun sendBindEmailCode(@a request: SendEmailCodeForBindRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/account/email/bind")
    fun bindEmail(@a request: CheckEmailCodeForBindRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/account/email/unbind")
    fun unbindEmail(): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/account/phone/send_code/bind")
    fun sendBindPhoneCode(@a request: SendPhoneCodeForBindRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/account/phone/bind")
    fun bindPhone(@a request: CheckPhoneCodeForBindRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/account/phone/unbind")
    fun unbindPhone(): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.1/auth/mobile/login")
    fun loginByPhonePassword(@a loginRequest: LoginRequestByPhonePassword): j_2<ResponseWrapper<User>>

    /**
     * This path uses a hyphen ("auth/mobile-login"). loginByPhonePassword uses
     * "auth/mobile/login"; the two differ only by that character.
     */
    @o_2("app/v1.1/auth/mobile-login")
    fun loginByPhoneCode(@a loginRequest: LoginRequestByPhoneCode): j_2<ResponseWrapper<User>>

    @o_2("app/v1.0/common/email/send_code")
    fun sendEmailCode(@a request: SendEmailCodeRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/common/email/check_code")
    fun checkEmailCode(@a request: CheckEmailCodeRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/common/phone/send_code")
    fun sendSmsCode(@a request: SendSmsCodeRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/account/change_password")
    fun changePassword(@a request: ChangePasswordRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/auth/password/check-password")
    fun checkPassword(@a request: VerificationPasswordRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/account/set_password")
    fun setPassword(@a request: SetPasswordRequest): j_2<ResponseWrapper<Any>>

    /**
     * sourceCountry is passed under "Source-Country" on every pay call. The type is non-null, so
     * callers must always supply a value.
     */
    @o_2("app/v1.0/pay/order/supay")
    fun payOrder(@a orderPayRequest: OrderPayRequest, @i_2("Source-Country") sourceCountry: String?): j_2<ResponseWrapper<PayInfo>>

    /**
     * Returns Completable rather than a wrapped payload, so no response type is declared for the free-pay
     * call.
     */
    @o_2("app/v1.0/pay/order/free-pay/{order_id}")
    fun freePayOrder(@s_2("order_id") orderId: String): Completable

    @o_2("app/v1.0/pay/order/offline-payment/{order_id}")
    fun payOffline(@s_2("order_id") orderId: String, @a request: CashPayRequest): j_2<ResponseWrapper<Any>>

    /**
     * Same path as getBankDepositInfo; the two differ only in the annotation. A change to this
     * path must be made in both declarations.
     */
    @o_2("app/v1.0/pay/order/bank-transfer/{order_id}")
    fun submitBankTransfer(@s_2("order_id") orderId: String, @a transferImage: BankDepositRequest): j_2<ResponseWrapper<Any>>

    /**
     * Same path as getProductArrivalNotice. This variant takes one request object; the other takes
     * product_id and product_variant_id as separate values.
     */
    @o_2("app/v1.0/product/availability/notification")
    fun subscribeProductArrival(@a request: ProductArrivalNoticeRequest): Completable

    /**
     * This DELETE carries only the address id in the path. The same path template is also declared
     * by updateAddress and getAddressDetail.
     */
    @h_2(method = "DELETE", path = "app/v1.0/address/{address_id}")
    fun deleteAddress(@s_2("address_id") addressId: String): j_2<ResponseWrapper<Any>>

    @p_2("app/v1.0/address/{address_id}")
    fun updateAddress(
        @s_2("address_id") addressId: String,
        @a addressRequest: AddressRequest
    ): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/apple/unbind")
    fun unbindApple(): j_2<ResponseWrapper<Any>>

    @f_2("app/v1.0/address/{address_id}")
    fun getAddressDetail(@s_2("address_id") addressId: String): j_2<ResponseWrapper<AddressDetail>>

    @f_2("app/v1.0/address")
    fun getAddresses(): j_2<ResponseWrapper<AddressList>>

    @o_2("app/v1.0/address")
    fun addAddress(@a addressRequest: AddressRequest): j_2<ResponseWrapper<Any>>

    /**
     * Same path as fetchRedeemedVoucherList. status and pattern are nullable; skip and num are
     * not.
     */
    @f_2("app/v1.0/voucher")
    fun getVouchers(
        @t_2("status") status: String?,
        @t_2("skip") skip: Int,
        @t_2("num") num: Int,
        @t_2("pattern") pattern: String?,
    ): j_2<ResponseWrapper<PaginationData<Voucher>>>

    @f_2("app/v1.0/voucher/count")
    fun getVoucherCount(): j_2<ResponseWrapper<VoucherCount>>

    /**
     * Voucher ids are Int here. Address, order and product ids elsewhere in this interface are
     * String.
     */
    @f_2("app/v1.0/voucher/{id}")
    fun getVoucherDetail(@s_2("id") id: Int): j_2<ResponseWrapper<VoucherDetail>>

    @o_2("app/v1.0/voucher/batch-redeem")
    fun redeemVouchers(@a request: RedeemRequest): j_2<ResponseWrapper<Any>>

    @f_2("app/v1.0/discount/coupon")
    fun getCoupons(
        @t_2("status") status: String?,
        @t_2("skip") skip: Int,
        @t_2("num") num: Int
    ): j_2<ResponseWrapper<PaginationData<Coupon>>>

    @f_2("app/v1.0/discount/coupon/count")
    fun getMyCouponCount(): j_2<ResponseWrapper<MyCouponCount>>

    @f_2("app/v1.0/product/discount/{product_id}")
    fun getProductDiscount(@s_2("product_id") productId: String): j_2<ResponseWrapper<ProductDetailDiscount>>

    @f_2("app/v1.0/product/show/{id}")
    fun getProductByHandle(@s_2("id") id: String): j_2<ResponseWrapper<ProductDetail>>

    @f_2("app/v1.0/pay/order/bank-transfer/{order_id}")
    fun getBankDepositInfo(@s_2("order_id") orderId: String): j_2<ResponseWrapper<BankDeposit>>

    @o_2("app/v1.0/pay/order/fast-payment/v2/{order_id}")
    fun fastPayOrder(@s_2("order_id") orderId: String, @a fastPaymentRequest: FastPaymentRequest): j_2<ResponseWrapper<CreditCardPay>>

    @o_2("app/v1.0/pay/order/google/{order_id}")
    fun submitGooglePay(@s_2("order_id") orderId: String, @a request: GooglePayRequest): j_2<ResponseWrapper<GooglePaySuccess>>

    @o_2("app/v1.0/cart/many")
    fun addManyToCart(@a addManyCartRequest: AddManyCartRequest): j_2<ResponseWrapper<Any>>

    /**
     * Returns a Cart, whereas selectAllCart returns Any; only this single-item variant yields a
     * typed cart.
     */
    @p_2("app/v1.0/cart/{id}/select")
    fun selectCartItem(@s_2("id") carId: String, @a cartsSelect: CartsSelectRequest): j_2<ResponseWrapper<Cart>>

    @p_2("app/v1.0/cart/select-all")
    fun selectAllCart(@a cartsSelect: CartsSelectRequest): j_2<ResponseWrapper<Any>>

    /**
     * hasBody = true goes with the DeleteCreditCardRequest argument this DELETE takes.
     * deleteAddress takes only a path id and omits the flag.
     */
    @h_2(hasBody = true, method = "DELETE", path = "app/v1.0/credit-card")
    fun deleteCreditCard(@a deleteCreditCardRequest: DeleteCreditCardRequest): j_2<ResponseWrapper<Any>>

    /**
     * The argument is a DeleteCartsRequest, despite its parameter name.
     */
    @p_2("app/v1.0/cart/barth/delete")
    fun deleteCartItems(@a deleteCreditCardRequest: DeleteCartsRequest): j_2<ResponseWrapper<Any>>

    @p_2("app/v1.0/cart/{id}/quantity")
    fun updateCartQuantity(@s_2("id") carId: String, @a quantity: CartsQuantityRequest): j_2<ResponseWrapper<Cart>>

    @p_2("app/v1.0/cart/{id}/specification")
    fun updateCartSpecification(@s_2("id") cartId: String, @a updateSpecification: UpdateSpecificationRequest): j_2<ResponseWrapper<Cart>>

    @f_2("app/v1.0/shop/policies")
    fun getShopPolicies(): j_2<ResponseWrapper<List<Legal>>>

    @f_2("app/v1.0/shop/policy/{policy_code}")
    fun getLegalDetailByPolicy(@s_2("policy_code") policyCode: String): j_2<ResponseWrapper<LegalDetail>>

    /**
     * bucket and dir default to null; only type must be given.
     */
    @f_2("app/v1.0/ali-upload/sts")
    fun fetchOssCertificate(
        @t_2("type") type: String,
        @t_2("bucket") bucket: String? = null,
        @t_2("dir") dir: String? = null
    ): j_2<ResponseWrapper<OssCertificate>>

    @f_2("app/v1.0/user-center/info")
    fun getUserCenterInfo(): j_2<ResponseWrapper<UserCenterInfo>>

    @o_2("app/v1.0/user-center/info")
    fun updateUserCenterInfo(@a userInfoRequest: UserInfoRequest): j_2<ResponseWrapper<Any>>

    @f_2("app/v1.0/core")
    fun getShopCoreData(): j_2<ResponseWrapper<ShopCoreData>>

    @f_2("app/v1.0/area/country")
    fun getCountries(): j_2<ResponseWrapper<List<CountryInfo>>>

    @f_2("app/v1.0/area/country/{country_code}/province")
    fun getProvinces(@s_2("country_code") countryCode: String): j_2<ResponseWrapper<List<ProvinceInfo>>>

    @f_2("app/v1.0/google-map/config")
    fun getGoogleMapConfig(): j_2<ResponseWrapper<GoogleConfig>>

    @f_2("app/v1.0/core/map/list")
    fun getPlaces(@t_2("address") address: String): j_2<ResponseWrapper<PlacesData>>

    @f_2("app/v1.0/core/map/details")
    fun getPlaceDetails(@t_2("place_id") placeId: String): j_2<ResponseWrapper<PlacesDetail>>

    @f_2("app/v1.0/credit-card")
    fun getCreditCards(): j_2<ResponseWrapper<List<CreditCard>>>

    /**
     * Default values in an interface method are filled in at the Kotlin call site. The request
     * therefore always carries num = 15 and tag = "nft" unless the caller overrides them. Java
     * callers get no defaults and must pass all three.
     */
    @f_2("app/v1.0/machinecode")
    fun fetchMyNftList(
        @t_2("skip") skip: Int,
        @t_2("num") num: Int = 15,
        @t_2("tag") tag: String = "nft"
    ): j_2<ResponseWrapper<PaginationData<Nft>>>

    @o_2("app/v1.0/order/order/preparation")
    fun prepareOrder(@a checkOutRequest: OrderCheckOutRequest): j_2<ResponseWrapper<OrderPreparation>>

    /**
     * cardIds is sent under "cart_ids[]", and the brackets are part of the key string. The other
     * four values are nullable and can each be null on their own.
     */
    @f_2("app/v1.0/cart/preview")
    fun previewCart(
        @t_2("cart_ids[]") cardIds: List<String>,
        @t_2("coupon_id") couponId: Int?,
        @t_2("shipping_fee") shippingFee: String?,
        @t_2("points_redeem") pointsRedeem: Int?,
        @t_2("use_coupon") useCoupon: Int?
    ): j_2<ResponseWrapper<OrderPreparation>>

    @o_2("app/v1.0/order/order")
    fun placeProductOrder(@a request: AddProductOrderRequest): j_2<ResponseWrapper<AddOrder>>

    /**
     * The Authorization value comes from the caller on each call, as in
     * skipCustomerChannelCollection.
     */
    @o_2("app/v1.0/form/data")
    fun submitForm(@a request: SubmitFormRequest, @i_2("Authorization") token: String): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/cart/order")
    fun placeCartOrder(@a request: AddCartOrderRequest): j_2<ResponseWrapper<AddOrder>>

    @f_2("app/v1.0/order/order/{id}")
    fun getOrderDetail(@s_2("id") orderId: String): j_2<ResponseWrapper<OrderDetail>>

    @f_2("app/v1.0/order/order/{id}/refund")
    fun getOrderRefundDetails(@s_2("id") orderId: String): j_2<ResponseWrapper<List<OrderRefundDetail>>>

    /**
     * orderType is sent under "status", and null is allowed by the signature.
     */
    @f_2("app/v1.0/order/order")
    fun getOrders(
        @t_2("skip") skip: Int,
        @t_2("num") num: Int,
        @t_2("status") orderType: String?
    ): j_2<ResponseWrapper<PaginationData<OrderList>>>

    @f_2("app/v1.0/order/order/count")
    fun getOrderCount(): j_2<ResponseWrapper<OrderCount>>

    /**
     * Not the same call as getPickupAddresses. This one uses "shipping/pick-up" and returns
     * PickUpAddress; that one uses "shipping/address" and returns Pickup. The method names differ
     * only in the case of "Up".
     */
    @f_2("app/v1.1/shipping/pick-up")
    fun getPickUpAddresses(): j_2<ResponseWrapper<List<PickUpAddress>>>

    /**
     * num comes before skip here, the reverse of most list calls in this interface. Both are Int,
     * so swapped arguments still compile and only change the values sent.
     */
    @f_2("app/v1.0/podcast")
    fun getPodcasts(
        @t_2("topic_id") topicId: Int?,
        @t_2("num") num: Int,
        @t_2("skip") skip: Int
    ): j_2<ResponseWrapper<PaginationData<BlogVideo>>>

    @f_2("app/v1.0/order/{id}/shipping")
    fun getTrackDetail(@s_2("id") orderId: String): j_2<ResponseWrapper<TrackDetail>>

    @f_2("app/v1.0/apps/like-tab")
    fun getLikeTabs(): j_2<ResponseWrapper<List<TypeValue>>>

    @f_2("app/v1.0/apps/collect-tab")
    fun getCollectTabs(): j_2<ResponseWrapper<List<TypeValue>>>

    /**
     * Both id lists are non-null, so pass an empty list instead of null. num defaults to null.
     */
    @f_2("app/v1.0/theme/block/products")
    fun fetchProductListByIds(
        @t_2("products[]") productIdList: List<Int>,
        @t_2("product_collection[]") productGroupIdList: List<Int>,
        @t_2("num") num: Int? = null
    ): j_2<ResponseWrapper<List<Product>>>

    @p_2("app/v1.0/order/order/{id}/cancel")
    fun cancelOrder(@s_2("id") orderId: String): j_2<ResponseWrapper<Any>>

    @f_2("app/v1.0/shop/login_relation")
    fun getLoginTypes(): j_2<ResponseWrapper<List<LoginType>>>

    @o_2("app/v1.0/podcast/share/{podcast_id}")
    fun sharePodcast(@s_2("podcast_id") id: Int): Completable

    /**
     * podcast_id is a path segment here, but a query value in getPodcastDetails.
     */
    @f_2("app/v1.0/podcast/{podcast_id}")
    fun getPodcastDetailByTopic(
        @s_2("podcast_id") podcastId: Int,
        @t_2("topic_id") topicId: Int?,
        @t_2("num") num: Int
    ): j_2<ResponseWrapper<BlogVideoDetail>>

    @f_2("app/v1.0/podcast/details")
    fun getPodcastDetails(
        @t_2("podcast_id") id: Int,
        @t_2("block_id") blockId: Int,
        @t_2("topic_id") topicId: Int?,
        @t_2("num") num: Int
    ): j_2<ResponseWrapper<BlogVideoDetail>>

    /**
     * The second argument is named id but is sent under "num", the same as in
     * getLikedPodcastDetail.
     */
    @f_2("app/v1.0/podcast/collects/{podcast_id}")
    fun getCollectedPodcastDetail(
        @s_2("podcast_id") podcastId: Int,
        @t_2("num") id: Int
    ): j_2<ResponseWrapper<BlogVideoDetail>>

    /**
     * Same path shape as likePodcast, apart from the placeholder name ({podcast_id} here, {id}
     * there). The two differ only in the annotation.
     */
    @f_2("app/v1.0/podcast/like/{podcast_id}")
    fun getLikedPodcastDetail(
        @s_2("podcast_id") podcastId: Int,
        @t_2("num") id: Int
    ): j_2<ResponseWrapper<BlogVideoDetail>>

    @f_2("app/v1.0/podcast/topic/list")
    fun getPodcastTopics(): j_2<ResponseWrapper<List<BlogVideoTopic>>>

    @f_2("app/v1.0/podcast/collect/list")
    fun getCollectedPodcasts(
        @t_2("skip") skip: Int,
        @t_2("num") num: Int
    ): j_2<ResponseWrapper<PaginationData<BlogVideo>>>

    @f_2("app/v1.0/podcast/like/list")
    fun getLikedPodcasts(
        @t_2("skip") skip: Int,
        @t_2("num") num: Int
    ): j_2<ResponseWrapper<PaginationData<BlogVideo>>>

    @f_2("app/v1.0/product/collect")
    fun getCollectedProducts(@t_2("skip") skip: Int, @t_2("num") num: Int): j_2<ResponseWrapper<PaginationData<Product>>>

    @f_2("app/v1.0/podcast/relation/list/{id}")
    fun getPodcastRelations(@s_2("id") id: Int): j_2<ResponseWrapper<List<BlogVideoRelation>>>

    @f_2("app/v1.0/theme/product/see-all")
    fun getThemeSeeAllProducts(
        @t_2("block_id") blockId: Int,
        @t_2("skip") skip: Int,
        @t_2("num") num: Int
    ): j_2<ResponseWrapper<PaginationData<Product>>>

    @f_2("app/v1.0/podcast/appoint")
    fun getAppointedPodcasts(
        @t_2("podcast_ids[]") idList: List<Int>,
        @t_2("topic_id") topicId: Int?
    ): j_2<ResponseWrapper<List<BlogVideo>>>

    @f_2("app/v1.0/activity/sort-dropdown")
    fun getActivitySortOptions(): j_2<ResponseWrapper<List<TypeValue>>>

    @f_2("app/v1.0/activity/category")
    fun getActivityCategories(): j_2<ResponseWrapper<List<ActivitiesCategory>>>

    /**
     * Only orderBy, skip and num are required; every other argument has a default. sort defaults
     * to "desc" but is nullable, so a caller may still pass null explicitly.
     */
    @f_2("app/v1.0/activity")
    fun fetchActivitiesList(
        @t_2("order_by") orderBy: String,
        @t_2("skip") skip: Int,
        @t_2("num") num: Int,
        @t_2("is_recommend") isRecommend: Int? = null,
        @t_2("category_id") category_id: Int? = null,
        @t_2("starts_at") startsAt: String? = null,
        @t_2("ends_at") endsAt: String? = null,
        @t_2("activity_at") activityAt: String? = null,
        @t_2("sort") sort: String? = "desc",
    ): j_2<ResponseWrapper<PaginationData<Activities>>>

    @f_2("app/v1.0/activity/like")
    fun getLikedActivities(
        @t_2("skip") skip: Int,
        @t_2("num") num: Int
    ): j_2<ResponseWrapper<PaginationData<Activities>>>

    @o_2("app/v1.0/dashboard/pv")
    fun recordDashboardPageView(): Completable

    /**
     * The Authorization value is passed in by the caller for this call.
     */
    @o_2("app/v1.0/customer/channel/skip-collection")
    fun skipCustomerChannelCollection(@i_2("Authorization") token: String): j_2<ResponseWrapper<Any>>

    @f_2("app/v1.0/cart")
    fun getCart(): j_2<ResponseWrapper<Cart>>

    @f_2("app/v1.0/cart/count")
    fun getCartCount(): j_2<ResponseWrapper<CartCount>>

    /**
     * Takes the same three String arguments in the same order as fetchShippingMethod and
     * getExpressShipping. All are Strings, so a swapped order compiles silently.
     */
    @f_2("app/v1.1/shipping/address/shipping-list")
    fun getShippingMethods(
        @t_2("order_amount") orderAmount: String,
        @t_2("weight") weight: String,
        @t_2("address_id") addressId: String
    ): j_2<ResponseWrapper<DeliveryMethods>>

    @f_2("app/v1.1/shipping/address")
    fun getPickupAddresses(): j_2<ResponseWrapper<List<Pickup>>>

    /**
     * Local pickup takes an Int rule id, while getLocalDeliveryTimes takes its rule id as a
     * String.
     */
    @f_2("app/v1.1/shipping/local-pickup/time/{id}")
    fun getLocalPickupTimes(@s_2("id") pickUpRuleId: Int): j_2<ResponseWrapper<DeliveryDateInfo>>

    @f_2("app/v1.1/shipping/local-delivery/time/{rule_id}")
    fun getLocalDeliveryTimes(@s_2("rule_id") ruleId: String): j_2<ResponseWrapper<DeliveryDateInfo>>

    @f_2("app/v1.1/shipping/pick-up/default")
    fun getDefaultPickUp(@t_2("location_id") locationId: Int?): j_2<ResponseWrapper<PickUpInfo>>

    /**
     * type defaults to "shipping". Other types use this same path with a different type value.
     */
    @f_2("app/v1.1/shipping/address/rules")
    fun fetchShippingMethod(
        @t_2("order_amount") orderAmount: String,
        @t_2("weight") weight: String,
        @t_2("address_id") addressId: String,
        @t_2("type") type: String = "shipping"
    ): j_2<ResponseWrapper<ShippingMethodRules>>

    @f_2("app/v1.1/shipping/address/express")
    fun getExpressShipping(
        @t_2("order_amount") orderAmount: String,
        @t_2("weight") weight: String,
        @t_2("address_id") addressId: String?
    ): j_2<ResponseWrapper<Express>>

    @f_2("app/v1.0/pay/payment-rule")
    fun getPaymentRules(@t_2("type") type: String): j_2<ResponseWrapper<List<Payment>>>

    @f_2("app/v1.0/pay/payment-list")
    fun getPaymentList(@t_2("total_amount") totalAmount: String): j_2<ResponseWrapper<List<Payment>>>

    @f_2("app/v1.1/shipping/delivery-method")
    fun getDeliveryMethod(): j_2<ResponseWrapper<DeliveryMethod>>

    /**
     * Like fastPayOrder, this path has a "/v2/" segment after the order route, and both return
     * CreditCardPay.
     */
    @o_2("app/v1.0/pay/order/mw-3ds-pay/v2/{order_id}")
    fun pay3ds(@s_2("order_id") orderId: String, @a threeDomainSecurePayRequest: ThreeDomainSecurePayRequest): j_2<ResponseWrapper<CreditCardPay>>

    @f_2("app/v1.0/pay/order-status/{order_id}")
    fun getPaidOrderStatus(@s_2("order_id") orderId: String): j_2<ResponseWrapper<PaidOrderStatus>>

    @f_2("app/v1.0/member/membership/{id}")
    fun getMemberDetail(@s_2("id") id: String): j_2<ResponseWrapper<MemberDetail>>

    @o_2("app/v1.0/account/facebook/bind")
    fun bindFacebook(@a request: BindFacebookRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/account/facebook/unbind")
    fun unbindFacebook(): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/auth/facebook/login")
    fun loginByFacebook(@a request: BindFacebookRequest): j_2<ResponseWrapper<User>>

    @o_2("app/v1.1/auth/send-login-msg")
    fun sendLoginCaptcha(@a captchaRequest: CaptchaRequest): j_2<ResponseWrapper<Any>>

    @f_2("app/v1.0/member/membership")
    fun getMembershipCentre(): j_2<ResponseWrapper<List<MemberCentre>>>

    @o_2("app/v1.0/wechat/bind")
    fun bindWechat(@a request: BindWechatRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/wechat/unbind")
    fun unbindWechat(): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/auth/wechat/login")
    fun loginByWechat(@a request: BindWechatRequest): j_2<ResponseWrapper<User>>

    @f_2("app/v1.0/token/count")
    fun getTokenCount(): j_2<ResponseWrapper<TokenCount>>

    /**
     * num defaults to 15, the same page size fetchMyNftList uses.
     */
    @f_2("app/v1.0/token")
    fun fetchTokenList(
        @t_2("status") status: String,
        @t_2("skip") skip: Int,
        @t_2("num") num: Int = 15
    ): j_2<ResponseWrapper<PaginationData<Token>>>

    /**
     * Reuses the voucher list path. status defaults to "used" and num to 99, and no skip value is
     * declared, so this call always asks for a first page.
     */
    @f_2("app/v1.0/voucher")
    fun fetchRedeemedVoucherList(
        @t_2("ids[]") idList: List<Int>,
        @t_2("status") status: String = "used",
        @t_2("num") num: Int = 99
    ): j_2<ResponseWrapper<PaginationData<Voucher>>>

    @f_2("app/v1.0/member/points/info")
    fun getPersonalPoints(): j_2<ResponseWrapper<PersonalPoints>>

    @f_2("app/v1.0/member/points/rule")
    fun getPointsRules(): j_2<ResponseWrapper<List<PointsRule>>>

    @f_2("app/v1.0/member/points")
    fun getPointRecords(
        @t_2("skip") skip: Int,
        @t_2("num") num: Int
    ): j_2<ResponseWrapper<PaginationData<PointRecord>>>

    /**
     * discountId is a String here, while getThemeProducts takes discountId as Int?.
     */
    @o_2("app/v1.0/discount/coupon/{discount_id}")
    fun claimCoupon(@s_2("discount_id") discountId: String): j_2<ResponseWrapper<Any>>

    @f_2("app/v1.0/pay/order/mw/merchant")
    fun getGooglePayUuid(): j_2<ResponseWrapper<GooglePayUUID>>

    @o_2("app/v1.0/stripe/order/{order_id}/payment-sheet")
    fun createStripePaymentSheet(@s_2("order_id") orderId: String): j_2<ResponseWrapper<StripeInfo>>

    @f_2("app/v1.0/stripe/order/surcharge")
    fun getStripeSurcharge(): j_2<ResponseWrapper<StripeSurcharge>>

    /**
     * registerPushDevice and bindPushDevice return Completable, while unbindPushDevice returns a wrapped
     * Any, although all three take a BindPushRequest.
     */
    @o_2("app/v1.0/push-message/app/register")
    fun registerPushDevice(@a request: BindPushRequest): Completable

    @o_2("app/v1.0/push-message/app/bind")
    fun bindPushDevice(@a request: BindPushRequest): Completable

    @o_2("app/v1.0/push-message/app/unbind")
    fun unbindPushDevice(@a request: BindPushRequest): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/cart")
    fun addToCart(@a addCartRequest: AddCartRequest): j_2<ResponseWrapper<Any>>

    @f_2("app/v1.0/product/search")
    fun searchProducts(
        @t_2("keywords") keywords: String,
        @t_2("skip") skip: Int,
        @t_2("num") num: Int
    ): j_2<ResponseWrapper<PaginationData<SearchProduct>>>

    @f_2("app/v1.0/podcast/search")
    fun searchPodcasts(
        @t_2("keywords") keywords: String,
        @t_2("skip") skip: Int,
        @t_2("num") num: Int
    ): j_2<ResponseWrapper<PaginationData<SearchVideo>>>

    @f_2("app/v1.0/core/search/category")
    fun searchCategories(@t_2("keywords") keywords: String): j_2<ResponseWrapper<List<SearchTab>>>

    @o_2("app/v1.0/core/upgrade/android")
    fun checkAndroidUpgrade(
        @a request: CheckUpgradeRequest
    ): j_2<ResponseWrapper<CheckUpgrade>>

    @o_2("app/v1.0/discount/product/coupon")
    fun getProductCoupons(@a productCouponRequest: ProductCouponRequest): j_2<ResponseWrapper<List<Coupon>>>

    @f_2("app/v1.0/theme/custom-page/category")
    fun getCustomCategories(): j_2<ResponseWrapper<List<FirstCategory>>>

    /**
     * orderBy and orderByStock are both required and discountId is nullable. categoryIdList is
     * sent under "category_ids[]".
     */
    @f_2("app/v1.0/theme/custom-page/products")
    fun getThemeProducts(
        @t_2("order_by") orderBy: String,
        @t_2("category_ids[]") categoryIdList: List<Int>,
        @t_2("skip") skip: Int,
        @t_2("num") num: Int,
        @t_2("order_by_stock") orderByStock: Int,
        @t_2("discount_id") discountId: Int?,
    ): j_2<ResponseWrapper<PaginationData<Product>>>

    @f_2("app/v1.0/theme/custom-setting")
    fun getThemeCustomSetting(): j_2<ResponseWrapper<BaseFitUp>>

    @f_2("app/v1.0/theme/custom-page/{page_id}")
    fun getCustomPageDetail(@s_2("page_id") id: String): j_2<ResponseWrapper<CustomDetail>>

    /**
     * The default code is substituted into the path. With no argument, the request goes to
     * app/v1.0/form/code/customer.channel.register.
     */
    @f_2("app/v1.0/form/code/{code}")
    fun fetchAccountInfoForm(@s_2("code") formCode: String = "customer.channel.register"): j_2<ResponseWrapper<FormDetail>>

    @o_2("app/v1.0/podcast/like/{id}")
    fun likePodcast(@s_2("id") id: Int): Completable

    /**
     * num comes before skip, as in getPodcasts; a swapped call still compiles because both are
     * Int.
     */
    @f_2("app/v1.0/podcast/comment/{id}/list")
    fun getPodcastComments(
        @s_2("id") id: Int,
        @t_2("num") num: Int,
        @t_2("skip") skip: Int
    ): j_2<ResponseWrapper<PaginationData<Comment>>>

    /**
     * Creating a comment returns a Comment, while destroyPodcastComment returns Any. Both address
     * the podcast or comment through an {id} path segment.
     */
    @o_2("app/v1.0/podcast/comment/{id}")
    fun commentPodcast(@s_2("id") id: Int, @a commentRequest: CommentRequest): j_2<ResponseWrapper<Comment>>

    @o_2("app/v1.0/podcast/comment/destroy/{id}")
    fun destroyPodcastComment(@s_2("id") id: Int): j_2<ResponseWrapper<Any>>

    @o_2("app/v1.0/activity/like/{activity_id}")
    fun likeActivity(@s_2("activity_id") activityId: Int): Completable

    @o_2("app/v1.0/podcast/collect/{id}")
    fun collectPodcast(@s_2("id") id: Int): Completable

    @o_2("app/v1.0/product/collect/{product_id}")
    fun collectProduct(@s_2("product_id") productId: String, @a collectRequest: CollectRequest): Completable

    /**
     * product_id is an Int while product_variant_id is a String; both are required.
     */
    @f_2("app/v1.0/product/availability/notification")
    fun getProductArrivalNotice(
        @t_2("product_id") productId: Int,
        @t_2("product_variant_id") productVariantId: String,
    ): j_2<ResponseWrapper<ProductArrivalNotice>>

    @f_2("app/v1.0/podcast/video/{id}")
    fun getVideoDetail(@s_2("id") id: Int): j_2<ResponseWrapper<VideoDetail>>

    @o_2("app/v1.0/discount/coupon/code")
    fun verifyThirdCouponCode(@a thirdCouponCodeRequest: ThirdCouponCodeRequest): j_2<ResponseWrapper<CouponCodeInfo>>
}
