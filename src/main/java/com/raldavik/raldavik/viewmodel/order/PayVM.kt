/*
 * Runs the payment screens: free payment, saved and new card payments, card management, bank
 * deposit proof and the order detail. Most requests use call, which switches loading, publishes
 * errorMessage and a networkError flag, and lets the caller add its own failure step. payOrder
 * instead observes a Completable directly. checkCard checks card details on the device and reports
 * through one of three flags.
 */
package com.raldavik.raldavik.viewmodel.order

import androidx.lifecycle.MutableLiveData
import app.api.OrderApi
import app.order.repository.PaymentRepository
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.BankDeposit
import com.raldavik.raldavik.data.bean.response.CreditCard
import com.raldavik.raldavik.data.bean.response.CreditCardPay
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiErrorType
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class PayVM(private val repo: PaymentRepository, private val orderApi: OrderApi) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val payResult = MutableLiveData<Boolean>()
    val payOrderId = MutableLiveData<String>()
    val creditCards = MutableLiveData<List<CreditCard>>()
    val swipeMenuOpen = MutableLiveData<Boolean>()
    val creditCardPay = MutableLiveData<CreditCardPay>()
    val deleteSuccess = MutableLiveData<Boolean>()
    val submitResult = MutableLiveData<Boolean>()
    val orderDetail = MutableLiveData<OrderDetail>()
    val bankDeposit = MutableLiveData<BankDeposit>()
    /**
     * Another name for errorMessage. Both return the same LiveData.
     */
    val errorMsg get() = errorMessage
    val networkError = MutableLiveData<Boolean>()
    val cardNumberError = MutableLiveData<Boolean>()
    val cvvError = MutableLiveData<Boolean>()
    val cardChecked = MutableLiveData<Boolean>()

    private fun <T> call(source: Observable<ResponseWrapper<T>>, onError: () -> Unit = {}, onSuccess: (T?) -> Unit) {
        source.subscribe(object : ApiCallback<T>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loading.value = true
            }

            override fun onSuccess(data: T?) {
                loading.value = false
                onSuccess(data)
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loading.value = false
                errorMessage.value = apiErrorModel.message
                // Set on every failure: true only for the network error type, so a later server
                // error sets it back to false.
                networkError.value = apiErrorModel.code == ApiErrorType.NETWORK_ERROR.code
                onError()
            }
        })
    }

    /** Pays the confirmed amount of the order; the outcome goes to payResult. */
    fun payOrder(orderId: String) {
        // Published before the request starts, whatever the outcome.
        payOrderId.value = orderId
        repo.freePayOrder(orderId).subscribe(object : CompletableObserver {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loading.value = true
            }

            override fun onComplete() {
                loading.value = false
                payResult.value = true
            }

            // A failure only reports false. Its message is not published to errorMessage.
            override fun onError(e: Throwable) {
                loading.value = false
                payResult.value = false
            }
        })
    }

    fun loadCreditCards() {
        isRefreshing.value = true
        // The extra failure step turns isRefreshing off on failure, and the success block below
        // turns it off on success.
        call(repo.getCreditCards(), { isRefreshing.value = false }) {
            isRefreshing.value = false
            // A reload closes any open swipe menu.
            swipeMenuOpen.value = false
            creditCards.value = it.orEmpty()
        }
    }

    fun deleteCreditCards(cardIds: List<String>) = call(repo.deleteCreditCards(cardIds)) { deleteSuccess.value = true }

    /**
     * The order id is written onto the response, so observers get it together with the payment
     * data.
     */
    fun payWithCreditCard(orderId: String, cardId: Long) =
        call(repo.payWithSavedCard(orderId, cardId)) { data -> data?.let { creditCardPay.value = it.also { it.orderId = orderId } } }

    /** A new card: pays with its details, saving the card for later when [isSave]. */
    fun payWithCreditCard(orderId: String?, name: String, number: String, month: String, year: String, cvv: String, isSave: Boolean) =
        call(repo.payWithNewCard(orderId.orEmpty(), name, number, month, year, cvv, isSave)) { data ->
            data?.let { creditCardPay.value = it.also { it.orderId = orderId.orEmpty() } }
        }

    /** Checks the number (12 to 19 digits passing the Luhn sum) and the 3 or 4 digit CVV before paying. */
    fun checkCard(number: String, cvv: String) {
        // Each character becomes its digit value. Other characters give other numbers, but the
        // pattern test below rejects them first.
        val digits = number.map { it - '0' }
        // Counting from the right, every second digit is doubled, and 9 is taken off any result
        // above 9: 8 becomes 16, then 7. The number passes when the total is a multiple of 10.
        val luhn = digits.reversed().mapIndexed { i, d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d }.sum()
        when {
            // Only the first failing check is reported, and these flags are only ever set to true
            // here.
            !number.matches(Regex("\\d{12,19}")) || luhn % 10 != 0 -> cardNumberError.value = true
            !cvv.matches(Regex("\\d{3,4}")) -> cvvError.value = true
            else -> cardChecked.value = true
        }
    }

    /**
     * submitResult is false when the upload fails and true when it succeeds.
     */
    fun submitProof(orderId: String, imageUrls: List<String>) =
        call(repo.uploadBankDepositImages(orderId, imageUrls), { submitResult.value = false }) { submitResult.value = true }

    fun fetchOrderDetail(orderId: String) =
        call(orderApi.getOrderDetail(orderId)) { data -> data?.let { orderDetail.value = it } }

    fun fetchBankDeposit(orderId: String) =
        call(repo.getBankDeposit(orderId)) { data -> data?.let { bankDeposit.value = it } }
}
