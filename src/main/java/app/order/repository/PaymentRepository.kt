/*
 * Wraps payment calls to the inherited api. These fetch payment methods, saved cards and provider
 * details, pay an order by new card, saved card, Google Pay, cash or bank deposit, and check an
 * order's paid status. Most methods build a request object from their parameters and return the
 * call converted with toObservable, while freePayOrder returns a Completable instead. getPayInfo
 * is the only method that reads outside state: the shop country code from
 * ShopCoreDataConfigurator.
 */
package app.order.repository

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseRepository
import com.raldavik.raldavik.data.bean.request.BankDepositRequest
import com.raldavik.raldavik.data.bean.request.CashPayRequest
import com.raldavik.raldavik.data.bean.request.DeleteCreditCardRequest
import com.raldavik.raldavik.data.bean.request.FastPaymentRequest
import com.raldavik.raldavik.data.bean.request.GooglePayRequest
import com.raldavik.raldavik.data.bean.request.OrderPayRequest
import com.raldavik.raldavik.data.bean.request.ThreeDomainSecurePayRequest
import com.raldavik.raldavik.data.bean.response.BankDeposit
import com.raldavik.raldavik.data.bean.response.CreditCard
import com.raldavik.raldavik.data.bean.response.CreditCardPay
import com.raldavik.raldavik.data.bean.response.GooglePaySuccess
import com.raldavik.raldavik.data.bean.response.GooglePayUUID
import com.raldavik.raldavik.data.bean.response.PaidOrderStatus
import com.raldavik.raldavik.data.bean.response.PayInfo
import com.raldavik.raldavik.data.bean.response.Payment
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.StripeInfo
import com.raldavik.raldavik.data.bean.response.StripeSurcharge
import com.raldavik.raldavik.ext.toCompletable
import com.raldavik.raldavik.ext.toObservable
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import io.reactivex.Completable

class PaymentRepository : BaseRepository() {

    fun payWithGooglePay(
        orderId: String,
        token: String
    ): Observable<ResponseWrapper<GooglePaySuccess>> {
        // Only the token goes into the request body; orderId is passed to the api call separately.
        val request = GooglePayRequest(token)
        return api.submitGooglePay(orderId, request).toObservable()
    }


    fun getPayInfo(
        orderId: Long,
        payChannel: String,
    ): Observable<ResponseWrapper<PayInfo>> {
        val request = OrderPayRequest(orderId, payChannel)
        // The shop's countryCode is read from the configurator's core data on each call, so the
        // value current at that moment is sent.
        return api.payOrder(request, ShopCoreDataConfigurator.getInstance().getCoreData().shop.countryCode).toObservable()
    }

    fun getCreditCards(): Observable<ResponseWrapper<List<CreditCard>>> {
        return api.getCreditCards().toObservable()
    }

    fun payWithNewCard(
        orderId: String,
        cardName: String,
        cardNumber: String,
        cardExpiryMonth: String,
        cardExpiryYear: String,
        cardCcv: String,
        isSave: Boolean
    ): Observable<ResponseWrapper<CreditCardPay>> {
        // isSave becomes the string "1" when true and "0" when false; the card fields are passed
        // in the order name, number, month, year, ccv.
        val request = ThreeDomainSecurePayRequest(
            cardName,
            cardNumber, cardExpiryMonth, cardExpiryYear, cardCcv, if (isSave) "1" else "0"
        )
        return api.pay3ds(orderId, request).toObservable()
    }

    fun payWithSavedCard(orderId: String, cardId: Long): Observable<ResponseWrapper<CreditCardPay>> {
        // Only the saved card's id is sent; no card details pass through this call.
        val request = FastPaymentRequest(cardId)
        return api.fastPayOrder(orderId, request).toObservable()
    }

    /**
     * Payments are fetched by type here, while getPaymentMethods fetches them for a total amount
     * through a separate api call.
     */
    fun getPaymentsByType(type: String): Observable<ResponseWrapper<List<Payment>>> {
        return api.getPaymentRules(type).toObservable()
    }

    fun getStripeInfo(orderId: String): Observable<ResponseWrapper<StripeInfo>> {
        return api.createStripePaymentSheet(orderId).toObservable()
    }

    fun getStripeSurcharge(): Observable<ResponseWrapper<StripeSurcharge>> {
        return api.getStripeSurcharge().toObservable()
    }

    fun getGooglePayUuid(): Observable<ResponseWrapper<GooglePayUUID>> {
        return api.getGooglePayUuid().toObservable()
    }

    fun freePayOrder(orderId: String): Completable {
        // The completable carries no response body, only success or failure.
        return api.freePayOrder(orderId).toCompletable()
    }

    fun getPaymentMethods(totalAmount: String): Observable<ResponseWrapper<List<Payment>>> {
        return api.getPaymentList(totalAmount).toObservable()
    }

    fun payByCash(orderId: String, paymentMethod: String?): Observable<ResponseWrapper<Any>> {
        // A null paymentMethod is replaced with an empty string, so CashPayRequest never receives
        // null.
        val request =
            CashPayRequest(paymentMethod ?: "")
        return api.payOffline(orderId, request).toObservable()
    }

    fun deleteCreditCards(cardIds: List<String>): Observable<ResponseWrapper<Any>> {
        // All of the given card ids are sent together in one request.
        val request = DeleteCreditCardRequest(cardIds)
        return api.deleteCreditCard(request).toObservable()
    }

    fun getBankDeposit(orderId: String): Observable<ResponseWrapper<BankDeposit>> {
        return api.getBankDepositInfo(orderId).toObservable()
    }

    fun uploadBankDepositImages(orderId:String, images:List<String>): Observable<ResponseWrapper<Any>> {
        // images are placed in BankDepositRequest, and orderId goes separately to
        // submitBankTransfer.
        val request = BankDepositRequest(images)
        return api.submitBankTransfer(orderId, request).toObservable()
    }

    fun getPaidOrderStatus(orderId: String): Observable<ResponseWrapper<PaidOrderStatus>> {
        return api.getPaidOrderStatus(orderId).toObservable()
    }
}
