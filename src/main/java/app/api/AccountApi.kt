/*
 * Wraps the account-security endpoints: binding and unbinding email, phone and third-party logins,
 * sending and checking verification codes, and setting, changing or checking the password. Every
 * method builds its request from its arguments or from the logged-in user held by
 * LoginStatusManager, calls one apiService method and returns that call passed through execute.
 * The class keeps no state of its own. The send and check methods for email codes share one pair
 * of scene literals, and the SMS pair shares another, so each pair must be changed together.
 */
package app.api

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseApi
import com.raldavik.raldavik.data.bean.request.BindFacebookRequest
import com.raldavik.raldavik.data.bean.request.BindWechatRequest
import com.raldavik.raldavik.data.bean.request.ChangePasswordRequest
import com.raldavik.raldavik.data.bean.request.CheckEmailCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.CheckEmailCodeRequest
import com.raldavik.raldavik.data.bean.request.CheckPhoneCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.CheckSmsCodeRequest
import com.raldavik.raldavik.data.bean.request.SendEmailCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.SendEmailCodeRequest
import com.raldavik.raldavik.data.bean.request.SendPhoneCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.SendSmsCodeRequest
import com.raldavik.raldavik.data.bean.request.SetPasswordRequest
import com.raldavik.raldavik.data.bean.request.VerificationPasswordRequest
import com.raldavik.raldavik.data.bean.response.AccountSecurity
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.VerificationAndUser
import com.raldavik.raldavik.ext.execute
import com.raldavik.raldavik.support.LoginStatusManager

/**
 * Binding methods take the new email or phone as arguments, while sendEmailCode, verifyEmailCode,
 * sendSmsCode and verifySmsCode read the account's current contact from LoginStatusManager.
 */
class AccountApi : BaseApi() {
    /**
     * 绑定邮箱
     */
    fun bindEmail(email: String, code: String): Observable<ResponseWrapper<Any>> {
        // email and code go into CheckEmailCodeForBindRequest by position, so swapping the
        // arguments would put each value in the other's field.
        return execute(apiService.bindEmail(CheckEmailCodeForBindRequest(email, code)))
    }

    /**
     * 绑定Facebook
     */
    fun bindFacebook(token: String, userId: String): Observable<ResponseWrapper<Any>> {
        return execute(apiService.bindFacebook(BindFacebookRequest(token, userId)))
    }

    /**
     * 绑定手机
     */
    fun bindPhone(
        countryCallingCode: String,
        phone: String,
        code: String
    ): Observable<ResponseWrapper<Any>> {
        // The calling code, phone and code are passed by position, in the same order that
        // sendPhoneCodeForBind uses for its first two.
        return execute(
            apiService.bindPhone(
                CheckPhoneCodeForBindRequest(
                    countryCallingCode,
                    phone,
                    code
                )
            )
        )
    }

    /**
     * 绑定微信
     */
    fun bindWechat(code: String): Observable<ResponseWrapper<Any>> {
        return execute(apiService.bindWechat(BindWechatRequest(code)))
    }

    /**
     * 修改密码
     */
    fun changePassword(currentPassword: String, newPassword: String): Observable<ResponseWrapper<Any>> {
        return execute(
            apiService.changePassword(
                ChangePasswordRequest(currentPassword, newPassword)
            )
        )
    }

    /**
     * 验证邮箱验证码
     */
    fun verifyEmailCode(isBind: Boolean, code: String): Observable<ResponseWrapper<Any>> {
        // The flag picks one of two scene strings; for example, isBind = true gives
        // "customer_binding_account_code". sendEmailCode uses the identical pair, so keep both
        // methods' literals in step.
        val scene =
            if (isBind) "customer_binding_account_code" else "customer_unbind_account_code"
        // The address comes from the logged-in user, not from an argument. If there is no user, or
        // no customer or email on it, an empty string is put in the request and the call still
        // goes out.
        val email = LoginStatusManager.getInstance().getUser()?.customer?.email ?: ""
        // CheckEmailCodeRequest takes scene first, unlike CheckSmsCodeRequest, which takes it
        // third.
        return execute(apiService.checkEmailCode(CheckEmailCodeRequest(scene, email, code)))
    }

    /**
     * 验证短信验证码
     */
    fun verifySmsCode(isBind: Boolean, code: String): Observable<ResponseWrapper<Any>> {
        // The SMS endpoints use the short scene names "bind" and "unbind", not the email ones;
        // sendSmsCode chooses them the same way.
        val scene = if (isBind) "bind" else "unbind"
        // getUser() is read once, so phone and calling code come from the same user; each falls
        // back to an empty string when missing.
        val customer = LoginStatusManager.getInstance().getUser()
        val phone = customer?.customer?.phone ?: ""
        val callingCode = customer?.customer?.callingCode ?: ""
        return execute(
            apiService.checkSmsCode(
                CheckSmsCodeRequest(
                    callingCode,
                    phone,
                    scene,
                    code
                )
            )
        )
    }

    /**
     * 发送邮箱验证码
     */
    fun sendEmailCode(isBind: Boolean): Observable<ResponseWrapper<Any>> {
        // This uses the same flag-to-scene mapping and current-email lookup as verifyEmailCode, so
        // a missing user again yields an empty address.
        val scene =
            if (isBind) "customer_binding_account_code" else "customer_unbind_account_code"
        val email = LoginStatusManager.getInstance().getUser()?.customer?.email ?: ""
        return execute(apiService.sendEmailCode(SendEmailCodeRequest(scene, email)))
    }

    /**
     * 发送绑定邮箱验证码
     */
    fun sendEmailCodeForBind(email: String): Observable<ResponseWrapper<Any>> {
        return execute(apiService.sendBindEmailCode(SendEmailCodeForBindRequest(email)))
    }

    /**
     * 发送绑定手机验证码
     */
    fun sendPhoneCodeForBind(
        countryCallingCode: String,
        phone: String
    ): Observable<ResponseWrapper<Any>> {
        return execute(apiService.sendBindPhoneCode(SendPhoneCodeForBindRequest(countryCallingCode, phone)))
    }

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(isBind: Boolean): Observable<ResponseWrapper<Any>> {
        // This mirrors verifySmsCode without a code; the request carries calling code, phone and
        // scene in that order.
        val scene = if (isBind) "bind" else "unbind"
        val customer = LoginStatusManager.getInstance().getUser()
        val phone = customer?.customer?.phone ?: ""
        val callingCode = customer?.customer?.callingCode ?: ""
        return execute(apiService.sendSmsCode(SendSmsCodeRequest(callingCode, phone, scene)))
    }

    /**
     * 验证密码
     */
    fun verifyPassword(password: String): Observable<ResponseWrapper<Any>> {
        return execute(apiService.checkPassword(VerificationPasswordRequest(password)))
    }

    fun cancelAccount(): Observable<ResponseWrapper<Any>> {
        return execute(apiService.cancelAccount())
    }

    /**
     * 获取账号安全详情
     */
    fun getAccountSecurity(): Observable<ResponseWrapper<AccountSecurity>> {
        return execute(apiService.getAccountProfile())
    }

    /**
     * It is one of only two methods here with a typed payload, alongside getAccountSecurity; the
     * rest return ResponseWrapper<Any>.
     */
    fun getVerificationAndUser(): Observable<ResponseWrapper<VerificationAndUser>> {
        return execute(apiService.getAccountVerification())
    }

    /**
     * 设置密码
     */
    fun setPassword(password: String): Observable<ResponseWrapper<Any>> {
        return execute(apiService.setPassword(SetPasswordRequest(password)))
    }

    /**
     * Like the other unbind methods, it sends no request body, and this class does not require a
     * code check first, so callers must order any verification themselves.
     */
    fun unbindApple(): Observable<ResponseWrapper<Any>> {
        return execute(apiService.unbindApple())
    }

    fun unbindEmail(): Observable<ResponseWrapper<Any>> {
        return execute(apiService.unbindEmail())
    }

    /**
     * 解绑手机
     */
    fun unbindPhone(): Observable<ResponseWrapper<Any>> {
        return execute(apiService.unbindPhone())
    }

    /**
     * 解绑微信
     */
    fun unbindWechat(): Observable<ResponseWrapper<Any>> {
        return execute(apiService.unbindWechat())
    }

    /**
     * 解绑Facebook
     */
    fun unbindFacebook(): Observable<ResponseWrapper<Any>> {
        return execute(apiService.unbindFacebook())
    }
}
