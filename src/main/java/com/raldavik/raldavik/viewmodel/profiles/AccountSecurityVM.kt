/*
 * Drives the account security screens: each public method picks one AccountApi request and routes
 * it through a few helpers that end in call. call sets loading true on subscribe and false on
 * either outcome, and hands the disposable to the base class. On failure it posts both the error
 * code, as text, and the message. The helpers differ only in which success flag they set, and
 * sending a code also starts a 60-step countdown. Success callbacks run even when the answer has
 * no data.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.MutableLiveData
import app.api.AccountApi
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.Account
import com.raldavik.raldavik.data.bean.response.AccountSecurity
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.util.CountdownUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The account's bindings, identity checks, password and deletion, shared by the account security
 * screens.
 */
class AccountSecurityVM(private val api: AccountApi) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val errorCode = MutableLiveData<String>()
    val accountSecurity = MutableLiveData<AccountSecurity>()
    val accounts = MutableLiveData<List<Account>>()
    val verifications = MutableLiveData<List<Account>>()
    val codeSent = MutableLiveData<Boolean>()
    val countdownSeconds = MutableLiveData<Long>()
    val bindSuccess = MutableLiveData<Boolean>()
    val unbindSuccess = MutableLiveData<Boolean>()
    val onCertificate = MutableLiveData<Boolean>()
    val changePasswordResult = MutableLiveData<Boolean>()
    val success = MutableLiveData<Boolean>()
    val deleteSuccess = MutableLiveData<Boolean>()

    fun refreshAccountSecurity() = call(api.getAccountSecurity()) {
        accountSecurity.value = it
        // A missing answer or account list becomes an empty list, so observers never get null.
        accounts.value = it?.accounts.orEmpty()
    }

    /** The ways the user can prove who they are: one per bound phone, e-mail and password. */
    fun fetchVerifications() = call(api.getAccountSecurity()) { data ->
        verifications.value = data?.accounts.orEmpty().filter { it.isBind }.mapNotNull {
            // Only bound accounts reach here. Phone becomes sms_code, email becomes email_code and
            // password stays password; any other type maps to null and mapNotNull drops it. For
            // example bound phone, unbound email and a bound account of another type leave one
            // entry, the phone one, with type sms_code.
            val method = when (it.type) {
                "phone" -> "sms_code"
                "email" -> "email_code"
                "password" -> "password"
                else -> null
            }
            // copy keeps every other field of the account and replaces only its type with the
            // verification method.
            method?.let { type -> it.copy(type = type) }
        }
    }

    fun sendEmailCode(email: String) = sendCode(api.sendEmailCodeForBind(email))

    fun sendPhoneCode(callingCode: String, phone: String) =
        sendCode(api.sendPhoneCodeForBind(callingCode, phone))

    /**
     * isBind is passed straight to the API; unlike sendPhoneCode, no number goes with the request.
     */
    fun sendVerificationCode(isBind: Boolean) = sendCode(api.sendSmsCode(isBind))

    fun sendEmailCell(isBind: Boolean) = sendCode(api.sendEmailCode(isBind))

    fun bindEmail(email: String, code: String) = bind(api.bindEmail(email, code))

    fun bindPhone(callingCode: String, phone: String, code: String) =
        bind(api.bindPhone(callingCode, phone, code))

    fun bindFacebook(token: String, userId: String) = bind(api.bindFacebook(token, userId))

    fun bindWeChat(code: String) = bind(api.bindWechat(code))

    fun certificateEmail(isBind: Boolean, code: String) = certify(api.verifyEmailCode(isBind, code))

    fun certificatePhone(isBind: Boolean, code: String) = certify(api.verifySmsCode(isBind, code))

    fun certificatePassword(password: String) = certify(api.verifyPassword(password))

    /** The server's rule: at least six characters. */
    fun checkPassword(password: String): Boolean = password.length >= 6

    /**
     * changePasswordResult only ever receives true; a failure shows up on errorCode and
     * errorMessage instead.
     */
    fun changePassword(currentPassword: String, newPassword: String) =
        call(api.changePassword(currentPassword, newPassword)) { changePasswordResult.value = true }

    fun submitPassword(password: String) = call(api.setPassword(password)) { success.value = true }

    fun deleteAccount() = call(api.cancelAccount()) { deleteSuccess.value = true }

    fun unbindWechat() = unbind(api.unbindWechat())

    fun unbindApple() = unbind(api.unbindApple())

    fun unbindEmail() = unbind(api.unbindEmail())

    fun unbindPhone() = unbind(api.unbindPhone())

    fun unbindFacebook() = unbind(api.unbindFacebook())

    /**
     * Every successful code request sets codeSent and starts its own countdown, whose disposable
     * goes to addDisposable like the request's.
     */
    private fun sendCode(source: Observable<ResponseWrapper<Any>>) = call(source) {
        codeSent.value = true
        // Each tick value t becomes 59 − t, so a tick of 0 shows 59.
        addDisposable(CountdownUtil.startCountdown(60, { countdownSeconds.value = 60 - it - 1 }, null))
    }

    private fun bind(source: Observable<ResponseWrapper<Any>>) = call(source) { bindSuccess.value = true }

    private fun unbind(source: Observable<ResponseWrapper<Any>>) = call(source) { unbindSuccess.value = true }

    private fun certify(source: Observable<ResponseWrapper<Any>>) = call(source) { onCertificate.value = true }

    private fun <T> call(source: Observable<ResponseWrapper<T>>, onSuccess: (T?) -> Unit) {
        source.subscribe(object : ApiCallback<T>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loading.value = true
            }

            override fun onSuccess(data: T?) {
                // loading is cleared before the callback, so a callback that starts another
                // request sets it true again afterwards.
                loading.value = false
                onSuccess(data)
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loading.value = false
                // errorCode is set before errorMessage, so an observer of the message can already
                // read the matching code.
                errorCode.value = apiErrorModel.code.toString()
                errorMessage.value = apiErrorModel.message
            }
        })
    }
}
