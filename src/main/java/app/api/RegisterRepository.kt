/*
 * Wraps each registration and password-reset endpoint of the shared ShopApi service and returns it
 * through toObservable. Each method keeps no state: it packs its arguments into one request body,
 * or passes the e-mail as is, and makes one call. The flows come in pairs. A fetch method asks the
 * server for an e-mail code, an e-mail link or an SMS code, and a registerWith or
 * resetPasswordWith method then sends that code together with the password.
 */
package app.api

import com.raldavik.raldavik.base.BaseRepository
import com.raldavik.raldavik.data.bean.request.BindEmailPasswordRequest
import com.raldavik.raldavik.data.bean.request.BindPhonePasswordByCodeRequest
import com.raldavik.raldavik.data.bean.request.EmailLinkForRegisterRequest
import com.raldavik.raldavik.data.bean.request.RegisterPhonePasswordRequest
import com.raldavik.raldavik.data.bean.request.ResetEmailLinkRequest
import com.raldavik.raldavik.data.bean.request.ResetLinkByEmailRequest
import com.raldavik.raldavik.data.bean.request.SendSmsCodeRequest
import com.raldavik.raldavik.data.bean.response.EmailLink
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.ext.toObservable
import io.reactivex.Observable

/**
 * Registration and password reset, by e-mail (code or link) and by phone (SMS code).
 */
class RegisterRepository : BaseRepository() {

    fun registerWithEmail(email: String, code: String, password: String): Observable<ResponseWrapper<User>> {
        // The body's order is email, password, code, so the arguments are reordered here; swapping
        // them would send the code as the password.
        return api.registerByEmail(BindEmailPasswordRequest(email, password, code)).toObservable()
    }

    fun registerWithPhone(phone: String, code: String, password: String, callingCode: String): Observable<ResponseWrapper<User>> {
        // callingCode goes first in the body and is sent under the key calling_code.
        return api.registerByPhonePassword(RegisterPhonePasswordRequest(callingCode, phone, code, password)).toObservable()
    }

    /** [code] is the one the first link's answer carried. */
    fun resendEmailLinkForRegister(code: String): Observable<ResponseWrapper<EmailLink>> {
        return api.resendRegisterEmailLink(ResetEmailLinkRequest(code)).toObservable()
    }

    fun resendEmailLinkForReset(code: String): Observable<ResponseWrapper<EmailLink>> {
        // Uses the same body as the register resend; only the endpoint differs.
        return api.resendResetPasswordEmailLink(ResetEmailLinkRequest(code)).toObservable()
    }

    fun resetPasswordWithEmail(email: String, code: String, password: String): Observable<ResponseWrapper<Any>> {
        // Uses the same body and reordering as registerWithEmail, on the reset endpoint, and the
        // answer carries no typed data.
        return api.resetEmailPassword(BindEmailPasswordRequest(email, password, code)).toObservable()
    }

    fun resetPasswordWithPhone(phone: String, code: String, password: String, callingCode: String): Observable<ResponseWrapper<Any>> {
        return api.resetPhonePasswordByCode(BindPhonePasswordByCodeRequest(callingCode, phone, code, password)).toObservable()
    }

    fun fetchEmailLinkForReset(email: String): Observable<ResponseWrapper<EmailLink>> {
        return api.sendResetPasswordLink(ResetLinkByEmailRequest(email)).toObservable()
    }

    fun fetchEmailCodeForRegister(email: String): Observable<ResponseWrapper<Any>> {
        // The e-mail is passed as a plain argument, not as a request body.
        return api.getEmailRegisterCode(email).toObservable()
    }

    fun fetchEmailLinkForRegister(email: String, password: String): Observable<ResponseWrapper<EmailLink>> {
        // Unlike the code path, this link request already sends the password.
        return api.sendRegisterEmailLink(EmailLinkForRegisterRequest(email, password)).toObservable()
    }

    fun fetchPhoneCodeForRegister(phone: String, callingCode: String): Observable<ResponseWrapper<Any>> {
        // Only the "register" scene string sets this apart from fetchResetPhoneCode, which sends
        // "forget".
        return api.sendSmsCode(SendSmsCodeRequest(callingCode, phone, "register")).toObservable()
    }

    fun fetchResetEmailCode(email: String): Observable<ResponseWrapper<Any>> {
        return api.getEmailResetPasswordCode(email).toObservable()
    }

    fun fetchResetPhoneCode(phone: String, callingCode: String): Observable<ResponseWrapper<Any>> {
        return api.sendSmsCode(SendSmsCodeRequest(callingCode, phone, "forget")).toObservable()
    }
}
