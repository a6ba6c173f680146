/*
 * Declares the HTTP calls the app makes to its shop backend. Retrofit turns each annotated method
 * into a request: the path, query, headers and body come from the annotations and the arguments,
 * and each relative path is resolved against the base URL the client is built with. No request is
 * sent until the returned Observable or Completable is subscribed, and each subscription sends its
 * own request. The methods share no state, and nothing here enforces an order between them.
 * Related calls are grouped by path prefix and by shared request and response types.
 */
package com.raldavik.raldavik.network

import io.reactivex.Observable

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable

/**
 * Endpoint declarations for the shop app; each method binds one relative path. The version segment
 * (v1.0 or v1.1) is written into every path, so moving an endpoint to another version is a
 * per-method edit. Most calls return Observable<ResponseWrapper<T>>; those returning Completable declare no
 * response type here.
 */
interface ShopApi {
    /**
     * Neither this call nor the no-argument getAccountProfile names an account or token in its
     * signature, unlike the overload below, which sets Authorization explicitly.
     */
    @GET("app/v1.0/account/verification")
    fun getAccountVerification(): Observable<ResponseWrapper<VerificationAndUser>>

    /**
     * Shares its path with the token overload. Kotlin picks this one when it is called with no
     * arguments, and it parses the payload as AccountSecurity, while the token variant leaves it
     * as Any.
     */
    @GET("app/v1.0/account/profile")
    fun getAccountProfile(): Observable<ResponseWrapper<AccountSecurity>>

    /** The same profile, read with a token passed in by the caller, before that account is logged in. */
    @GET("app/v1.0/account/profile")
    fun getAccountProfile(@Header("Authorization") token: String): Observable<ResponseWrapper<Any>>

    /**
     * The request object becomes the body through the client's converter, and a successful wrapper
     * carries the User.
     */
    @POST("app/v1.0/auth/email/login")
    fun loginByEmail(@Body loginByEmailRequest: LoginByEmailRequest): Observable<ResponseWrapper<User>>

    /**
     * The address goes into the ?email= query value, which Retrofit URL-encodes, so characters
     * such as + and @ are sent escaped rather than raw.
     */
    @GET("app/v1.0/auth/email/register-code")
    fun getEmailRegisterCode(@Query("email") email: String): Observable<ResponseWrapper<Any>>

    /**
     * registerByEmail and resetEmailPassword both take BindEmailPasswordRequest, but only
     * registration parses a User from the reply; reset leaves the payload as Any.
     */
    @POST("app/v1.0/auth/email/register")
    fun registerByEmail(@Body request: BindEmailPasswordRequest): Observable<ResponseWrapper<User>>

    /**
     * Same query shape as getEmailRegisterCode, but on the reset-password-code path.
     */
    @GET("app/v1.0/auth/email/reset-password-code")
    fun getEmailResetPasswordCode(@Query("email") email: String): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/auth/email/reset-password")
    fun resetEmailPassword(@Body request: BindEmailPasswordRequest): Observable<ResponseWrapper<Any>>

    /**
     * Each of the two first-send link calls has its own request type, while both resends share
     * ResetEmailLinkRequest. All four link calls parse an EmailLink from the reply.
     */
    @POST("app/v1.0/auth/email/link/send_register_link")
    fun sendRegisterEmailLink(@Body request: EmailLinkForRegisterRequest): Observable<ResponseWrapper<EmailLink>>

    @POST("app/v1.0/auth/email/link/resend_register_link")
    fun resendRegisterEmailLink(@Body request: ResetEmailLinkRequest): Observable<ResponseWrapper<EmailLink>>

    @POST("app/v1.0/auth/email/link/send_reset_pwd_link")
    fun sendResetPasswordLink(@Body request: ResetLinkByEmailRequest): Observable<ResponseWrapper<EmailLink>>

    @POST("app/v1.0/auth/email/link/resend_reset_pwd_link")
    fun resendResetPasswordEmailLink(@Body request: ResetEmailLinkRequest): Observable<ResponseWrapper<EmailLink>>

    /**
     * Phone registration, phone reset and both phone login calls sit under v1.1, while the email
     * auth calls use v1.0, so the version segment differs within the same auth area.
     */
    @POST("app/v1.1/auth/mobile/register")
    fun registerByPhonePassword(@Body request: RegisterPhonePasswordRequest): Observable<ResponseWrapper<User>>

    @POST("app/v1.1/auth/mobile/reset-password")
    fun resetPhonePassword(@Body request: BindPhonePasswordRequest): Observable<ResponseWrapper<Any>>

    /**
     * registerPhoneByCode and resetPhonePasswordByCode send the same
     * BindPhonePasswordByCodeRequest type to different paths, and neither parses a typed payload.
     */
    @POST("app/v1.1/auth/mobile/sms-register")
    fun registerPhoneByCode(@Body request: BindPhonePasswordByCodeRequest): Observable<ResponseWrapper<Any>>

    @POST("app/v1.1/auth/mobile/sms-forget")
    fun resetPhonePasswordByCode(@Body restPhonePasswordByCodeRequest: BindPhonePasswordByCodeRequest): Observable<ResponseWrapper<Any>>

    /**
     * The generic code checks live under common/ rather than auth/ or account/. checkSmsCode and
     * checkEmailCode take request types that differ from the bind-flow checks further down.
     */
    @POST("app/v1.0/common/phone/check_code")
    fun checkSmsCode(@Body request: CheckSmsCodeRequest): Observable<ResponseWrapper<Any>>

    /**
     * Sends the locale as a body object. No method in this interface sets a language header per
     * request.
     */
    @POST("app/v1.0/auth/change-locale")
    fun changeLocale(@Body locale: LocaleLanguageRequest): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/account/cancellation")
    fun cancelAccount(): Observable<ResponseWrapper<Any>>

    /**
     * The bind flows use account/ paths and their own ...ForBind request types, separate from the
     * common/ send and check calls. The matching unbind calls take no body at all.
     */
    @POST("app/v1.0/account/email/send_code/bind")
    fun sendBindEmailCode(@Body request: SendEmailCodeForBindRequest): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/account/email/bind")
    fun bindEmail(@Body request: CheckEmailCodeForBindRequest): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/account/email/unbind")
    fun unbindEmail(): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/account/phone/send_code/bind")
    fun sendBindPhoneCode(@Body request: SendPhoneCodeForBindRequest): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/account/phone/bind")
    fun bindPhone(@Body request: CheckPhoneCodeForBindRequest): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/account/phone/unbind")
    fun unbindPhone(): Observable<ResponseWrapper<Any>>

    /**
     * Password login and code login differ in path shape: auth/mobile/login versus
     * auth/mobile-login. Both return a User in the wrapper.
     */
    @POST("app/v1.1/auth/mobile/login")
    fun loginByPhonePassword(@Body loginRequest: LoginRequestByPhonePassword): Observable<ResponseWrapper<User>>

    @POST("app/v1.1/auth/mobile-login")
    fun loginByPhoneCode(@Body loginRequest: LoginRequestByPhoneCode): Observable<ResponseWrapper<User>>

    @POST("app/v1.0/common/email/send_code")
    fun sendEmailCode(@Body request: SendEmailCodeRequest): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/common/email/check_code")
    fun checkEmailCode(@Body request: CheckEmailCodeRequest): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/common/phone/send_code")
    fun sendSmsCode(@Body request: SendSmsCodeRequest): Observable<ResponseWrapper<Any>>

    /**
     * changePassword, checkPassword and setPassword go to different prefixes (account/,
     * auth/password/ and account/), each with its own request type.
     */
    @POST("app/v1.0/account/change_password")
    fun changePassword(@Body request: ChangePasswordRequest): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/auth/password/check-password")
    fun checkPassword(@Body request: VerificationPasswordRequest): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/account/set_password")
    fun setPassword(@Body request: SetPasswordRequest): Observable<ResponseWrapper<Any>>

    /**
     * Source-Country is nullable. When it is null, Retrofit leaves the header out instead of
     * sending an empty value, so the request still reaches the same endpoint.
     */
    @POST("app/v1.0/pay/order/supay")
    fun payOrder(@Body orderPayRequest: OrderPayRequest, @Header("Source-Country") sourceCountry: String?): Observable<ResponseWrapper<PayInfo>>

    /**
     * Returns Completable rather than a wrapped payload, so no response type is declared for the free-pay
     * call.
     */
    @POST("app/v1.0/pay/order/free-pay/{order_id}")
    fun freePayOrder(@Path("order_id") orderId: String): Completable

    /**
     * The payment calls put the order id in the path and the payment details in the body. Retrofit
     * URL-encodes the id, so a / inside it becomes %2F rather than a new path segment.
     */
    @POST("app/v1.0/pay/order/offline-payment/{order_id}")
    fun payOffline(@Path("order_id") orderId: String, @Body request: CashPayRequest): Observable<ResponseWrapper<Any>>

    /**
     * Shares its path with getBankDepositInfo: this POST sends a BankDepositRequest for an order,
     * while the GET reads BankDeposit data for the same order id.
     */
    @POST("app/v1.0/pay/order/bank-transfer/{order_id}")
    fun submitBankTransfer(@Path("order_id") orderId: String, @Body transferImage: BankDepositRequest): Observable<ResponseWrapper<Any>>

    /**
     * Returns Completable, so the reply body is not parsed. getProductArrivalNotice reads the same
     * path with GET and query parameters.
     */
    @POST("app/v1.0/product/availability/notification")
    fun subscribeProductArrival(@Body request: ProductArrivalNoticeRequest): Completable

    @HTTP(method = "DELETE", path = "app/v1.0/address/{address_id}")
    fun deleteAddress(@Path("address_id") addressId: String): Observable<ResponseWrapper<Any>>

    /**
     * The address calls share one base path. GET lists addresses and POST adds one. The
     * {address_id} form is read with GET, replaced with PUT and removed with DELETE. Add and
     * update share AddressRequest.
     */
    @PUT("app/v1.0/address/{address_id}")
    fun updateAddress(
        @Path("address_id") addressId: String,
        @Body addressRequest: AddressRequest
    ): Observable<ResponseWrapper<Any>>

    /**
     * Sits under apple/ with no account/ prefix, unlike the facebook unbind path, and posts no
     * body.
     */
    @POST("app/v1.0/apple/unbind")
    fun unbindApple(): Observable<ResponseWrapper<Any>>

    @GET("app/v1.0/address/{address_id}")
    fun getAddressDetail(@Path("address_id") addressId: String): Observable<ResponseWrapper<AddressDetail>>

    @GET("app/v1.0/address")
    fun getAddresses(): Observable<ResponseWrapper<AddressList>>

    @POST("app/v1.0/address")
    fun addAddress(@Body addressRequest: AddressRequest): Observable<ResponseWrapper<Any>>

    /**
     * status and pattern are nullable and are dropped from the query when null, while skip and num
     * are always sent. For example, (null, 20, 10, null) yields ?skip=20&num=10.
     */
    @GET("app/v1.0/voucher")
    fun getVouchers(
        @Query("status") status: String?,
        @Query("skip") skip: Int,
        @Query("num") num: Int,
        @Query("pattern") pattern: String?,
    ): Observable<ResponseWrapper<PaginationData<Voucher>>>

    @GET("app/v1.0/voucher/count")
    fun getVoucherCount(): Observable<ResponseWrapper<VoucherCount>>

    /**
     * The id is an Int here, whereas most other detail lookups in this interface take String ids.
     */
    @GET("app/v1.0/voucher/{id}")
    fun getVoucherDetail(@Path("id") id: Int): Observable<ResponseWrapper<VoucherDetail>>

    /**
     * Batch redemption takes a RedeemRequest body and ignores the payload.
     * fetchRedeemedVoucherList reads the voucher list path filtered by ids[].
     */
    @POST("app/v1.0/voucher/batch-redeem")
    fun redeemVouchers(@Body request: RedeemRequest): Observable<ResponseWrapper<Any>>

    /**
     * Same paging shape as getVouchers without a pattern filter. A null status is omitted, so
     * (null, 0, 20) sends ?skip=0&num=20.
     */
    @GET("app/v1.0/discount/coupon")
    fun getCoupons(
        @Query("status") status: String?,
        @Query("skip") skip: Int,
        @Query("num") num: Int
    ): Observable<ResponseWrapper<PaginationData<Coupon>>>

    @GET("app/v1.0/discount/coupon/count")
    fun getMyCouponCount(): Observable<ResponseWrapper<MyCouponCount>>

    /**
     * The discount for a product is a separate call from getProductByHandle and has its own
     * response type, ProductDetailDiscount.
     */
    @GET("app/v1.0/product/discount/{product_id}")
    fun getProductDiscount(@Path("product_id") productId: String): Observable<ResponseWrapper<ProductDetailDiscount>>

    /**
     * Whatever string is passed becomes the {id} segment of product/show, URL-encoded.
     */
    @GET("app/v1.0/product/show/{id}")
    fun getProductByHandle(@Path("id") id: String): Observable<ResponseWrapper<ProductDetail>>

    @GET("app/v1.0/pay/order/bank-transfer/{order_id}")
    fun getBankDepositInfo(@Path("order_id") orderId: String): Observable<ResponseWrapper<BankDeposit>>

    /**
     * fastPayOrder and pay3ds both use v2 paths and both parse CreditCardPay, so callers can
     * handle their results alike. Here the versioning sits at the end of the path, not in the v1.0
     * prefix.
     */
    @POST("app/v1.0/pay/order/fast-payment/v2/{order_id}")
    fun fastPayOrder(@Path("order_id") orderId: String, @Body fastPaymentRequest: FastPaymentRequest): Observable<ResponseWrapper<CreditCardPay>>

    @POST("app/v1.0/pay/order/google/{order_id}")
    fun submitGooglePay(@Path("order_id") orderId: String, @Body request: GooglePayRequest): Observable<ResponseWrapper<GooglePaySuccess>>

    /**
     * Posts a batch body, while addToCart further down posts a single AddCartRequest. Neither
     * parses a typed payload.
     */
    @POST("app/v1.0/cart/many")
    fun addManyToCart(@Body addManyCartRequest: AddManyCartRequest): Observable<ResponseWrapper<Any>>

    /**
     * selectCartItem, updateCartQuantity and updateCartSpecification PUT to cart/{id}/... and
     * return the Cart, so the caller can refresh from the reply. selectAllCart returns Any
     * instead.
     */
    @PUT("app/v1.0/cart/{id}/select")
    fun selectCartItem(@Path("id") carId: String, @Body cartsSelect: CartsSelectRequest): Observable<ResponseWrapper<Cart>>

    @PUT("app/v1.0/cart/select-all")
    fun selectAllCart(@Body cartsSelect: CartsSelectRequest): Observable<ResponseWrapper<Any>>

    @HTTP(hasBody = true, method = "DELETE", path = "app/v1.0/credit-card")
    fun deleteCreditCard(@Body deleteCreditCardRequest: DeleteCreditCardRequest): Observable<ResponseWrapper<Any>>

    /**
     * Removes cart items with a PUT whose body is a DeleteCartsRequest; the path segment barth is
     * used as written.
     */
    @PUT("app/v1.0/cart/barth/delete")
    fun deleteCartItems(@Body deleteCreditCardRequest: DeleteCartsRequest): Observable<ResponseWrapper<Any>>

    @PUT("app/v1.0/cart/{id}/quantity")
    fun updateCartQuantity(@Path("id") carId: String, @Body quantity: CartsQuantityRequest): Observable<ResponseWrapper<Cart>>

    @PUT("app/v1.0/cart/{id}/specification")
    fun updateCartSpecification(@Path("id") cartId: String, @Body updateSpecification: UpdateSpecificationRequest): Observable<ResponseWrapper<Cart>>

    /**
     * Returns the policies as a list. getLegalDetailByPolicy takes a policy code string into its
     * path.
     */
    @GET("app/v1.0/shop/policies")
    fun getShopPolicies(): Observable<ResponseWrapper<List<Legal>>>

    @GET("app/v1.0/shop/policy/{policy_code}")
    fun getLegalDetailByPolicy(@Path("policy_code") policyCode: String): Observable<ResponseWrapper<LegalDetail>>

    /**
     * bucket and dir default to null and are then dropped, so a call with only type sends
     * ?type=... alone. Kotlin fills the defaults before Retrofit's proxy sees the arguments.
     */
    @GET("app/v1.0/ali-upload/sts")
    fun fetchOssCertificate(
        @Query("type") type: String,
        @Query("bucket") bucket: String? = null,
        @Query("dir") dir: String? = null
    ): Observable<ResponseWrapper<OssCertificate>>

    /**
     * Shares its path with updateUserCenterInfo: GET reads UserCenterInfo, while POST sends a
     * UserInfoRequest and ignores the payload.
     */
    @GET("app/v1.0/user-center/info")
    fun getUserCenterInfo(): Observable<ResponseWrapper<UserCenterInfo>>

    @POST("app/v1.0/user-center/info")
    fun updateUserCenterInfo(@Body userInfoRequest: UserInfoRequest): Observable<ResponseWrapper<Any>>

    @GET("app/v1.0/core")
    fun getShopCoreData(): Observable<ResponseWrapper<ShopCoreData>>

    @GET("app/v1.0/area/country")
    fun getCountries(): Observable<ResponseWrapper<List<CountryInfo>>>

    /**
     * The country code becomes a path segment, and the reply is a plain list of ProvinceInfo with
     * no paging.
     */
    @GET("app/v1.0/area/country/{country_code}/province")
    fun getProvinces(@Path("country_code") countryCode: String): Observable<ResponseWrapper<List<ProvinceInfo>>>

    @GET("app/v1.0/google-map/config")
    fun getGoogleMapConfig(): Observable<ResponseWrapper<GoogleConfig>>

    /**
     * Both place lookups are backend paths under core/map. getPlaces sends free text as ?address=,
     * and getPlaceDetails sends a place_id.
     */
    @GET("app/v1.0/core/map/list")
    fun getPlaces(@Query("address") address: String): Observable<ResponseWrapper<PlacesData>>

    @GET("app/v1.0/core/map/details")
    fun getPlaceDetails(@Query("place_id") placeId: String): Observable<ResponseWrapper<PlacesDetail>>

    @GET("app/v1.0/credit-card")
    fun getCreditCards(): Observable<ResponseWrapper<List<CreditCard>>>

    /**
     * num defaults to 15 and tag to nft, so fetchMyNftList(30) sends ?skip=30&num=15&tag=nft. The
     * path segment machinecode is used as written.
     */
    @GET("app/v1.0/machinecode")
    fun fetchMyNftList(
        @Query("skip") skip: Int,
        @Query("num") num: Int = 15,
        @Query("tag") tag: String = "nft"
    ): Observable<ResponseWrapper<PaginationData<Nft>>>

    /**
     * Posts a checkout body. previewCart below builds an OrderPreparation from query parameters
     * instead, and both parse the same type.
     */
    @POST("app/v1.0/order/order/preparation")
    fun prepareOrder(@Body checkOutRequest: OrderCheckOutRequest): Observable<ResponseWrapper<OrderPreparation>>

    /**
     * Each cart id becomes its own cart_ids[] query entry, and each null among coupon_id,
     * shipping_fee, points_redeem and use_coupon is left out. For ids ["a","b"] with couponId 5
     * and the rest null, the query has two cart_ids[] entries and coupon_id=5. An empty list adds
     * no cart_ids[] entry.
     */
    @GET("app/v1.0/cart/preview")
    fun previewCart(
        @Query("cart_ids[]") cardIds: List<String>,
        @Query("coupon_id") couponId: Int?,
        @Query("shipping_fee") shippingFee: String?,
        @Query("points_redeem") pointsRedeem: Int?,
        @Query("use_coupon") useCoupon: Int?
    ): Observable<ResponseWrapper<OrderPreparation>>

    /**
     * placeProductOrder and placeCartOrder go to different paths with different request types, but
     * both return AddOrder.
     */
    @POST("app/v1.0/order/order")
    fun placeProductOrder(@Body request: AddProductOrderRequest): Observable<ResponseWrapper<AddOrder>>

    /**
     * Sets Authorization from the caller's token. The parameter is non-null, so this header is
     * always present on the call, unlike the nullable Source-Country on payOrder.
     */
    @POST("app/v1.0/form/data")
    fun submitForm(@Body request: SubmitFormRequest, @Header("Authorization") token: String): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/cart/order")
    fun placeCartOrder(@Body request: AddCartOrderRequest): Observable<ResponseWrapper<AddOrder>>

    @GET("app/v1.0/order/order/{id}")
    fun getOrderDetail(@Path("id") orderId: String): Observable<ResponseWrapper<OrderDetail>>

    /**
     * Refund details come back as a list for one order id, so a single order can yield several
     * entries.
     */
    @GET("app/v1.0/order/order/{id}/refund")
    fun getOrderRefundDetails(@Path("id") orderId: String): Observable<ResponseWrapper<List<OrderRefundDetail>>>

    /**
     * The status query is filled from orderType and omitted when null, so (0, 10, null) requests
     * ?skip=0&num=10 with no status filter.
     */
    @GET("app/v1.0/order/order")
    fun getOrders(
        @Query("skip") skip: Int,
        @Query("num") num: Int,
        @Query("status") orderType: String?
    ): Observable<ResponseWrapper<PaginationData<OrderList>>>

    @GET("app/v1.0/order/order/count")
    fun getOrderCount(): Observable<ResponseWrapper<OrderCount>>

    /**
     * getPickUpAddresses (shipping/pick-up) and getPickupAddresses (shipping/address) differ only
     * in one letter's case but hit different paths and return different types.
     */
    @GET("app/v1.1/shipping/pick-up")
    fun getPickUpAddresses(): Observable<ResponseWrapper<List<PickUpAddress>>>

    /**
     * topic_id is omitted when null. The parameters run num and then skip, unlike most paged calls
     * here, so positional arguments must follow that order.
     */
    @GET("app/v1.0/podcast")
    fun getPodcasts(
        @Query("topic_id") topicId: Int?,
        @Query("num") num: Int,
        @Query("skip") skip: Int
    ): Observable<ResponseWrapper<PaginationData<BlogVideo>>>

    /**
     * The path is order/{id}/shipping, without the second order segment that the other order calls
     * use.
     */
    @GET("app/v1.0/order/{id}/shipping")
    fun getTrackDetail(@Path("id") orderId: String): Observable<ResponseWrapper<TrackDetail>>

    /**
     * Both tab lists parse List<TypeValue>, the same type as getActivitySortOptions.
     */
    @GET("app/v1.0/apps/like-tab")
    fun getLikeTabs(): Observable<ResponseWrapper<List<TypeValue>>>

    @GET("app/v1.0/apps/collect-tab")
    fun getCollectTabs(): Observable<ResponseWrapper<List<TypeValue>>>

    /**
     * Each product id and each collection id becomes a repeated products[] or product_collection[]
     * entry. num defaults to null and is then dropped. For products [1,2] and an empty collection
     * list, the query holds products[]=1 and products[]=2 only.
     */
    @GET("app/v1.0/theme/block/products")
    fun fetchProductListByIds(
        @Query("products[]") productIdList: List<Int>,
        @Query("product_collection[]") productGroupIdList: List<Int>,
        @Query("num") num: Int? = null
    ): Observable<ResponseWrapper<List<Product>>>

    @PUT("app/v1.0/order/order/{id}/cancel")
    fun cancelOrder(@Path("id") orderId: String): Observable<ResponseWrapper<Any>>

    @GET("app/v1.0/shop/login_relation")
    fun getLoginTypes(): Observable<ResponseWrapper<List<LoginType>>>

    /**
     * The Completable calls, such as sharePodcast, likePodcast, likeActivity and the collect
     * calls, report only completion or error; any reply payload is not parsed.
     */
    @POST("app/v1.0/podcast/share/{podcast_id}")
    fun sharePodcast(@Path("podcast_id") id: Int): Completable

    /**
     * podcast_id is a path segment here but a query value in getPodcastDetails below. topic_id is
     * dropped when null, while num is always sent.
     */
    @GET("app/v1.0/podcast/{podcast_id}")
    fun getPodcastDetailByTopic(
        @Path("podcast_id") podcastId: Int,
        @Query("topic_id") topicId: Int?,
        @Query("num") num: Int
    ): Observable<ResponseWrapper<BlogVideoDetail>>

    /**
     * With topicId null, the call (7, 3, null, 10) sends ?podcast_id=7&block_id=3&num=10.
     */
    @GET("app/v1.0/podcast/details")
    fun getPodcastDetails(
        @Query("podcast_id") id: Int,
        @Query("block_id") blockId: Int,
        @Query("topic_id") topicId: Int?,
        @Query("num") num: Int
    ): Observable<ResponseWrapper<BlogVideoDetail>>

    /**
     * The second parameter, named id, is sent as the num query value; the liked variant below has
     * the same shape.
     */
    @GET("app/v1.0/podcast/collects/{podcast_id}")
    fun getCollectedPodcastDetail(
        @Path("podcast_id") podcastId: Int,
        @Query("num") id: Int
    ): Observable<ResponseWrapper<BlogVideoDetail>>

    @GET("app/v1.0/podcast/like/{podcast_id}")
    fun getLikedPodcastDetail(
        @Path("podcast_id") podcastId: Int,
        @Query("num") id: Int
    ): Observable<ResponseWrapper<BlogVideoDetail>>

    @GET("app/v1.0/podcast/topic/list")
    fun getPodcastTopics(): Observable<ResponseWrapper<List<BlogVideoTopic>>>

    @GET("app/v1.0/podcast/collect/list")
    fun getCollectedPodcasts(
        @Query("skip") skip: Int,
        @Query("num") num: Int
    ): Observable<ResponseWrapper<PaginationData<BlogVideo>>>

    @GET("app/v1.0/podcast/like/list")
    fun getLikedPodcasts(
        @Query("skip") skip: Int,
        @Query("num") num: Int
    ): Observable<ResponseWrapper<PaginationData<BlogVideo>>>

    @GET("app/v1.0/product/collect")
    fun getCollectedProducts(@Query("skip") skip: Int, @Query("num") num: Int): Observable<ResponseWrapper<PaginationData<Product>>>

    /**
     * Relations for the given Int id come back as a plain list, with no paging parameters.
     */
    @GET("app/v1.0/podcast/relation/list/{id}")
    fun getPodcastRelations(@Path("id") id: Int): Observable<ResponseWrapper<List<BlogVideoRelation>>>

    /**
     * block_id, skip and num are all required Ints, so every request carries all three.
     */
    @GET("app/v1.0/theme/product/see-all")
    fun getThemeSeeAllProducts(
        @Query("block_id") blockId: Int,
        @Query("skip") skip: Int,
        @Query("num") num: Int
    ): Observable<ResponseWrapper<PaginationData<Product>>>

    /**
     * Each id becomes a podcast_ids[] entry and topic_id is optional. The result is a plain List
     * rather than PaginationData.
     */
    @GET("app/v1.0/podcast/appoint")
    fun getAppointedPodcasts(
        @Query("podcast_ids[]") idList: List<Int>,
        @Query("topic_id") topicId: Int?
    ): Observable<ResponseWrapper<List<BlogVideo>>>

    @GET("app/v1.0/activity/sort-dropdown")
    fun getActivitySortOptions(): Observable<ResponseWrapper<List<TypeValue>>>

    @GET("app/v1.0/activity/category")
    fun getActivityCategories(): Observable<ResponseWrapper<List<ActivitiesCategory>>>

    /**
     * Only orderBy, skip and num are required. The other filters default to null and are dropped,
     * while sort defaults to desc. fetchActivitiesList("x", 0, 10) sends order_by, skip, num and
     * sort=desc, and passing sort = null removes sort as well.
     */
    @GET("app/v1.0/activity")
    fun fetchActivitiesList(
        @Query("order_by") orderBy: String,
        @Query("skip") skip: Int,
        @Query("num") num: Int,
        @Query("is_recommend") isRecommend: Int? = null,
        @Query("category_id") category_id: Int? = null,
        @Query("starts_at") startsAt: String? = null,
        @Query("ends_at") endsAt: String? = null,
        @Query("activity_at") activityAt: String? = null,
        @Query("sort") sort: String? = "desc",
    ): Observable<ResponseWrapper<PaginationData<Activities>>>

    @GET("app/v1.0/activity/like")
    fun getLikedActivities(
        @Query("skip") skip: Int,
        @Query("num") num: Int
    ): Observable<ResponseWrapper<PaginationData<Activities>>>

    /**
     * A POST with no body that returns Completable, so its only signal is completion or error.
     */
    @POST("app/v1.0/dashboard/pv")
    fun recordDashboardPageView(): Completable

    /**
     * Like submitForm, it takes the Authorization value as an argument.
     */
    @POST("app/v1.0/customer/channel/skip-collection")
    fun skipCustomerChannelCollection(@Header("Authorization") token: String): Observable<ResponseWrapper<Any>>

    @GET("app/v1.0/cart")
    fun getCart(): Observable<ResponseWrapper<Cart>>

    @GET("app/v1.0/cart/count")
    fun getCartCount(): Observable<ResponseWrapper<CartCount>>

    /**
     * Amount, weight and address id are all required Strings, so each request sends all three,
     * with no conversion of the amount or weight here.
     */
    @GET("app/v1.1/shipping/address/shipping-list")
    fun getShippingMethods(
        @Query("order_amount") orderAmount: String,
        @Query("weight") weight: String,
        @Query("address_id") addressId: String
    ): Observable<ResponseWrapper<DeliveryMethods>>

    @GET("app/v1.1/shipping/address")
    fun getPickupAddresses(): Observable<ResponseWrapper<List<Pickup>>>

    /**
     * Pickup times take an Int rule id, while getLocalDeliveryTimes takes a String one. Both parse
     * DeliveryDateInfo.
     */
    @GET("app/v1.1/shipping/local-pickup/time/{id}")
    fun getLocalPickupTimes(@Path("id") pickUpRuleId: Int): Observable<ResponseWrapper<DeliveryDateInfo>>

    @GET("app/v1.1/shipping/local-delivery/time/{rule_id}")
    fun getLocalDeliveryTimes(@Path("rule_id") ruleId: String): Observable<ResponseWrapper<DeliveryDateInfo>>

    /**
     * location_id is omitted when null, so a null call reads the path with no query.
     */
    @GET("app/v1.1/shipping/pick-up/default")
    fun getDefaultPickUp(@Query("location_id") locationId: Int?): Observable<ResponseWrapper<PickUpInfo>>

    /**
     * type defaults to shipping, so a three-argument call adds type=shipping; passing another
     * value reaches the same rules path.
     */
    @GET("app/v1.1/shipping/address/rules")
    fun fetchShippingMethod(
        @Query("order_amount") orderAmount: String,
        @Query("weight") weight: String,
        @Query("address_id") addressId: String,
        @Query("type") type: String = "shipping"
    ): Observable<ResponseWrapper<ShippingMethodRules>>

    /**
     * Unlike the two shipping calls above, addressId is nullable here and is left out of the query
     * when null.
     */
    @GET("app/v1.1/shipping/address/express")
    fun getExpressShipping(
        @Query("order_amount") orderAmount: String,
        @Query("weight") weight: String,
        @Query("address_id") addressId: String?
    ): Observable<ResponseWrapper<Express>>

    /**
     * getPaymentRules filters by type and getPaymentList by a total_amount string; both return
     * List<Payment>.
     */
    @GET("app/v1.0/pay/payment-rule")
    fun getPaymentRules(@Query("type") type: String): Observable<ResponseWrapper<List<Payment>>>

    @GET("app/v1.0/pay/payment-list")
    fun getPaymentList(@Query("total_amount") totalAmount: String): Observable<ResponseWrapper<List<Payment>>>

    @GET("app/v1.1/shipping/delivery-method")
    fun getDeliveryMethod(): Observable<ResponseWrapper<DeliveryMethod>>

    /**
     * Follows fastPayOrder's shape: the order id goes in the path, the payment details in the
     * body, and the reply is parsed as CreditCardPay.
     */
    @POST("app/v1.0/pay/order/mw-3ds-pay/v2/{order_id}")
    fun pay3ds(@Path("order_id") orderId: String, @Body threeDomainSecurePayRequest: ThreeDomainSecurePayRequest): Observable<ResponseWrapper<CreditCardPay>>

    /**
     * A GET with only the order id in the path and no payment details, so it can be repeated for
     * the same order.
     */
    @GET("app/v1.0/pay/order-status/{order_id}")
    fun getPaidOrderStatus(@Path("order_id") orderId: String): Observable<ResponseWrapper<PaidOrderStatus>>

    @GET("app/v1.0/member/membership/{id}")
    fun getMemberDetail(@Path("id") id: String): Observable<ResponseWrapper<MemberDetail>>

    /**
     * The facebook bind and login calls share BindFacebookRequest. Bind and unbind sit under
     * account/, while login sits under auth/.
     */
    @POST("app/v1.0/account/facebook/bind")
    fun bindFacebook(@Body request: BindFacebookRequest): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/account/facebook/unbind")
    fun unbindFacebook(): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/auth/facebook/login")
    fun loginByFacebook(@Body request: BindFacebookRequest): Observable<ResponseWrapper<User>>

    /**
     * Sending the login captcha sits under v1.1, alongside the phone login calls.
     */
    @POST("app/v1.1/auth/send-login-msg")
    fun sendLoginCaptcha(@Body captchaRequest: CaptchaRequest): Observable<ResponseWrapper<Any>>

    @GET("app/v1.0/member/membership")
    fun getMembershipCentre(): Observable<ResponseWrapper<List<MemberCentre>>>

    /**
     * The wechat calls share BindWechatRequest. Unlike facebook, bind and unbind sit directly
     * under wechat/ with no account/ prefix.
     */
    @POST("app/v1.0/wechat/bind")
    fun bindWechat(@Body request: BindWechatRequest): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/wechat/unbind")
    fun unbindWechat(): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/auth/wechat/login")
    fun loginByWechat(@Body request: BindWechatRequest): Observable<ResponseWrapper<User>>

    @GET("app/v1.0/token/count")
    fun getTokenCount(): Observable<ResponseWrapper<TokenCount>>

    /**
     * status is required and num defaults to 15, so fetchTokenList("x", 0) sends
     * ?status=x&skip=0&num=15.
     */
    @GET("app/v1.0/token")
    fun fetchTokenList(
        @Query("status") status: String,
        @Query("skip") skip: Int,
        @Query("num") num: Int = 15
    ): Observable<ResponseWrapper<PaginationData<Token>>>

    /**
     * Reuses the voucher list path with ids[] entries, status defaulting to used and num to 99.
     * Ids [4, 9] send ids[]=4, ids[]=9, status=used and num=99, with no skip.
     */
    @GET("app/v1.0/voucher")
    fun fetchRedeemedVoucherList(
        @Query("ids[]") idList: List<Int>,
        @Query("status") status: String = "used",
        @Query("num") num: Int = 99
    ): Observable<ResponseWrapper<PaginationData<Voucher>>>

    @GET("app/v1.0/member/points/info")
    fun getPersonalPoints(): Observable<ResponseWrapper<PersonalPoints>>

    @GET("app/v1.0/member/points/rule")
    fun getPointsRules(): Observable<ResponseWrapper<List<PointsRule>>>

    @GET("app/v1.0/member/points")
    fun getPointRecords(
        @Query("skip") skip: Int,
        @Query("num") num: Int
    ): Observable<ResponseWrapper<PaginationData<PointRecord>>>

    /**
     * Posts to the discount id in the path with no body and ignores the payload.
     */
    @POST("app/v1.0/discount/coupon/{discount_id}")
    fun claimCoupon(@Path("discount_id") discountId: String): Observable<ResponseWrapper<Any>>

    @GET("app/v1.0/pay/order/mw/merchant")
    fun getGooglePayUuid(): Observable<ResponseWrapper<GooglePayUUID>>

    /**
     * Creates the sheet by POST with only the order id in the path and parses StripeInfo from the
     * reply.
     */
    @POST("app/v1.0/stripe/order/{order_id}/payment-sheet")
    fun createStripePaymentSheet(@Path("order_id") orderId: String): Observable<ResponseWrapper<StripeInfo>>

    @GET("app/v1.0/stripe/order/surcharge")
    fun getStripeSurcharge(): Observable<ResponseWrapper<StripeSurcharge>>

    /**
     * registerPushDevice and bindPushDevice return Completable, while unbindPushDevice returns a wrapped
     * Any, although all three take a BindPushRequest.
     */
    @POST("app/v1.0/push-message/app/register")
    fun registerPushDevice(@Body request: BindPushRequest): Completable

    @POST("app/v1.0/push-message/app/bind")
    fun bindPushDevice(@Body request: BindPushRequest): Completable

    @POST("app/v1.0/push-message/app/unbind")
    fun unbindPushDevice(@Body request: BindPushRequest): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/cart")
    fun addToCart(@Body addCartRequest: AddCartRequest): Observable<ResponseWrapper<Any>>

    /**
     * Product and podcast search share the keywords, skip and num shape, all required; only the
     * result types differ.
     */
    @GET("app/v1.0/product/search")
    fun searchProducts(
        @Query("keywords") keywords: String,
        @Query("skip") skip: Int,
        @Query("num") num: Int
    ): Observable<ResponseWrapper<PaginationData<SearchProduct>>>

    @GET("app/v1.0/podcast/search")
    fun searchPodcasts(
        @Query("keywords") keywords: String,
        @Query("skip") skip: Int,
        @Query("num") num: Int
    ): Observable<ResponseWrapper<PaginationData<SearchVideo>>>

    /**
     * Category search takes only keywords and returns a plain list, without paging.
     */
    @GET("app/v1.0/core/search/category")
    fun searchCategories(@Query("keywords") keywords: String): Observable<ResponseWrapper<List<SearchTab>>>

    @POST("app/v1.0/core/upgrade/android")
    fun checkAndroidUpgrade(
        @Body request: CheckUpgradeRequest
    ): Observable<ResponseWrapper<CheckUpgrade>>

    /**
     * Looks up coupons through a POST body rather than query parameters and returns a plain list.
     */
    @POST("app/v1.0/discount/product/coupon")
    fun getProductCoupons(@Body productCouponRequest: ProductCouponRequest): Observable<ResponseWrapper<List<Coupon>>>

    @GET("app/v1.0/theme/custom-page/category")
    fun getCustomCategories(): Observable<ResponseWrapper<List<FirstCategory>>>

    /**
     * Category ids repeat as category_ids[]. discount_id is dropped when null, while
     * order_by_stock is a required Int and always sent.
     */
    @GET("app/v1.0/theme/custom-page/products")
    fun getThemeProducts(
        @Query("order_by") orderBy: String,
        @Query("category_ids[]") categoryIdList: List<Int>,
        @Query("skip") skip: Int,
        @Query("num") num: Int,
        @Query("order_by_stock") orderByStock: Int,
        @Query("discount_id") discountId: Int?,
    ): Observable<ResponseWrapper<PaginationData<Product>>>

    @GET("app/v1.0/theme/custom-setting")
    fun getThemeCustomSetting(): Observable<ResponseWrapper<BaseFitUp>>

    @GET("app/v1.0/theme/custom-page/{page_id}")
    fun getCustomPageDetail(@Path("page_id") id: String): Observable<ResponseWrapper<CustomDetail>>

    /**
     * The form code defaults to customer.channel.register, so fetchAccountInfoForm() reads that
     * form; any other code goes into the same segment, URL-encoded.
     */
    @GET("app/v1.0/form/code/{code}")
    fun fetchAccountInfoForm(@Path("code") formCode: String = "customer.channel.register"): Observable<ResponseWrapper<FormDetail>>

    @POST("app/v1.0/podcast/like/{id}")
    fun likePodcast(@Path("id") id: Int): Completable

    /**
     * num comes before skip here, as in getPodcasts.
     */
    @GET("app/v1.0/podcast/comment/{id}/list")
    fun getPodcastComments(
        @Path("id") id: Int,
        @Query("num") num: Int,
        @Query("skip") skip: Int
    ): Observable<ResponseWrapper<PaginationData<Comment>>>

    /**
     * commentPodcast returns the created Comment. destroyPodcastComment posts to a destroy path
     * with an id rather than using DELETE.
     */
    @POST("app/v1.0/podcast/comment/{id}")
    fun commentPodcast(@Path("id") id: Int, @Body commentRequest: CommentRequest): Observable<ResponseWrapper<Comment>>

    @POST("app/v1.0/podcast/comment/destroy/{id}")
    fun destroyPodcastComment(@Path("id") id: Int): Observable<ResponseWrapper<Any>>

    @POST("app/v1.0/activity/like/{activity_id}")
    fun likeActivity(@Path("activity_id") activityId: Int): Completable

    @POST("app/v1.0/podcast/collect/{id}")
    fun collectPodcast(@Path("id") id: Int): Completable

    /**
     * Unlike the other collect calls, this one carries a CollectRequest body and takes a String
     * product id.
     */
    @POST("app/v1.0/product/collect/{product_id}")
    fun collectProduct(@Path("product_id") productId: String, @Body collectRequest: CollectRequest): Completable

    /**
     * product_id is an Int and product_variant_id a String; both are non-null, so both are always
     * sent.
     */
    @GET("app/v1.0/product/availability/notification")
    fun getProductArrivalNotice(
        @Query("product_id") productId: Int,
        @Query("product_variant_id") productVariantId: String,
    ): Observable<ResponseWrapper<ProductArrivalNotice>>

    @GET("app/v1.0/podcast/video/{id}")
    fun getVideoDetail(@Path("id") id: Int): Observable<ResponseWrapper<VideoDetail>>

    @POST("app/v1.0/discount/coupon/code")
    fun verifyThirdCouponCode(@Body thirdCouponCodeRequest: ThirdCouponCodeRequest): Observable<ResponseWrapper<CouponCodeInfo>>
}
