/*
 * Drives the sign-in screens. Each sign-in call goes through login, which passes the returned user
 * to User.check and publishes one of four outcomes on its own LiveData. All requests share
 * request, which switches loginLoading and routes failures: code 403 goes to userDisabled, other
 * sign-in failures to alertMessage, and failures of the remaining calls to toastMessage. Only the
 * signed-in outcome stores the user in LoginStatusManager, and fetchUserInfo and requestLogout
 * later read the stored token from there. The login type id passed with each sign-in is handed on
 * to CurrencyHelper.
 */
package com.raldavik.raldavik.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.request.BindFacebookRequest
import com.raldavik.raldavik.data.bean.request.BindPushRequest
import com.raldavik.raldavik.data.bean.request.BindWechatRequest
import com.raldavik.raldavik.data.bean.request.LoginByEmailRequest
import com.raldavik.raldavik.data.bean.request.LoginRequestByPhoneCode
import com.raldavik.raldavik.data.bean.request.LoginRequestByPhonePassword
import com.raldavik.raldavik.data.bean.request.SendSmsCodeRequest
import com.raldavik.raldavik.data.bean.response.LoginType
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.data.bean.response.VerificationAndUser
import com.raldavik.raldavik.ext.execute
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ShopApi
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.util.CountdownUtil
import helper.CurrencyHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Sign-in by phone code, phone or e-mail password, WeChat and Facebook; the shop's login types;
 * sign-out. A signed-in user is kept by LoginStatusManager.
 */
class LoginVM(private val api: ShopApi) : BaseViewModel() {
    private val _loginLoading = MutableLiveData<Boolean>()
    val loginLoading: LiveData<Boolean> = _loginLoading
    private val _toastMessage = MutableLiveData<String?>()
    val toastMessage: LiveData<String?> = _toastMessage
    private val _alertMessage = MutableLiveData<String>()
    val alertMessage: LiveData<String> = _alertMessage
    private val _codeSent = MutableLiveData<Boolean>()
    val codeSent: LiveData<Boolean> = _codeSent
    private val _remainingSecond = MutableLiveData<Long>()
    val remainingSecond: LiveData<Long> = _remainingSecond
    private val _defaultLoginType = MutableLiveData<LoginType>()
    val defaultLoginType: LiveData<LoginType> = _defaultLoginType
    private val _loginMethodHidden = MutableLiveData<Boolean>()
    val loginMethodHidden: LiveData<Boolean> = _loginMethodHidden
    private val _loginTypes = MutableLiveData<List<LoginType>>()
    val loginTypes: LiveData<List<LoginType>> = _loginTypes
    private val _formRequiredUser = MutableLiveData<User>()
    val formRequiredUser: LiveData<User> = _formRequiredUser
    private val _loginSuccess = MutableLiveData<Boolean>()
    val loginSuccess: LiveData<Boolean> = _loginSuccess
    private val _examiningUser = MutableLiveData<User>()
    val examiningUser: LiveData<User> = _examiningUser
    private val _examineFailedUser = MutableLiveData<User>()
    val examineFailedUser: LiveData<User> = _examineFailedUser
    private val _userDisabled = MutableLiveData<Boolean>()
    val userDisabled: LiveData<Boolean> = _userDisabled
    private val _logoutSuccess = MutableLiveData<Boolean>()
    val logoutSuccess: LiveData<Boolean> = _logoutSuccess

    /** The shop's login types; the one marked default (else the first) is chosen, third-party types aside. */
    fun fetchLoginConfig() {
        request(api.getLoginTypes()) { types ->
            val list = types.orEmpty()
            _loginTypes.value = list
            // If no type has an id from 1 to 4, defaultLoginType keeps its last value.
            val own = list.filter { it.loginTypeId in 1..4 }
            (own.firstOrNull { it.default == 1 } ?: own.firstOrNull())?.let { _defaultLoginType.value = it }
            // loginMethodHidden is true when the list holds zero or one type.
            _loginMethodHidden.value = list.size < 2
        }
    }

    fun sendVerifyCode(phone: String, callingCode: String) {
        // The countdown starts only after the server accepts the request.
        request(api.sendSmsCode(SendSmsCodeRequest(callingCode, phone, "login"))) {
            _codeSent.value = true
            // The countdown runs from 60, and each value it passes is shown as 60 - it - 1: a
            // value of 0 shows 59 and a value of 59 shows 0. Its disposable is added to the view
            // model's disposables like the requests.
            addDisposable(CountdownUtil.startCountdown(60, { _remainingSecond.value = 60 - it - 1 }, null))
        }
    }

    fun loginByPhoneCode(callingCode: String, phone: String, code: String) =
        login(api.loginByPhoneCode(LoginRequestByPhoneCode(callingCode, phone, code)), 1)

    fun loginByPhonePassword(phone: String, password: String, callingCode: String) =
        login(api.loginByPhonePassword(LoginRequestByPhonePassword(callingCode, phone, password)), 2)

    /**
     * Here the type id comes from the caller rather than being fixed, as it is for the other
     * sign-ins.
     */
    fun loginByEmail(email: String, password: String, loginTypeId: Int) =
        login(api.loginByEmail(LoginByEmailRequest(email, password)), loginTypeId)

    fun loginByFacebook(token: String, userId: String) =
        login(api.loginByFacebook(BindFacebookRequest(token, userId)), 7)

    /** The code WeChat hands back after its sign-in. */
    fun handleAuthResult(code: String) = login(api.loginByWechat(BindWechatRequest(code)), 5)

    /** Tells the screens that show the user to refresh. */
    fun onLoginSuccess() {
        RxBusProvider.getInstance().post(12)
    }

    /** Reloads the signed-in user, keeping the session token. */
    fun fetchUserInfo() {
        request(api.getAccountVerification()) { data: VerificationAndUser? ->
            val manager = LoginStatusManager.getInstance()
            // The fetched user replaces the stored one, but the token is copied from the stored
            // user. With no stored user the token becomes null, and a null response changes
            // nothing.
            data?.user?.let { manager.setUser(it.copy(token = manager.getUser()?.token)) }
        }
    }

    /** Ends the session on the server (the device no longer gets this user's messages). */
    fun requestLogout() {
        // With no stored user, the request is sent with an empty token.
        request(api.unbindPushDevice(BindPushRequest(LoginStatusManager.getInstance().getUser()?.token.orEmpty()))) {
            _logoutSuccess.value = true
        }
    }

    private fun login(call: Observable<ResponseWrapper<User>>, loginTypeId: Int) {
        // alert = true sends sign-in failures other than 403 to alertMessage instead of a toast.
        request(call, alert = true) { user ->
            user ?: return@request
            // This runs before check, so it happens for all four outcomes, not only a full
            // sign-in.
            CurrencyHelper.update(loginTypeId)
            user.check({ _formRequiredUser.value = it }, {
                // Only this branch stores the user. The form and review outcomes leave
                // LoginStatusManager unchanged.
                LoginStatusManager.getInstance().setUser(it)
                _loginSuccess.value = true
            }, { _examiningUser.value = it }, { _examineFailedUser.value = it })
        }
    }

    private fun <T> request(call: Observable<ResponseWrapper<T>>, alert: Boolean = false, onData: (T?) -> Unit) {
        execute(call).subscribe(object : ApiCallback<T>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                _loginLoading.value = true
            }

            override fun onSuccess(data: T?) {
                _loginLoading.value = false
                onData(data)
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                _loginLoading.value = false
                // Code 403 takes precedence over alert: it only sets userDisabled and shows no
                // message.
                if (apiErrorModel.code == 403) _userDisabled.value = true else if (alert) _alertMessage.value = apiErrorModel.message.orEmpty() else _toastMessage.value = apiErrorModel.message
            }
        })
    }
}

/**
 * One of four outcomes of a sign-in: the shop's form still to fill, signed in, waiting for the
 * shop's review (messages, with a token) or refused by it (messages, no token).
 */
fun User.check(onForm: (User) -> Unit, onLoggedIn: (User) -> Unit, onExamining: (User) -> Unit, onExamineFailed: (User) -> Unit) {
    // Order matters. The review message is checked before the form, so a user with a review
    // message never reaches onForm, even when the core data asks for collection.
    when {
        // A non-empty review message with a null or blank token means refused. With a token, the
        // user is still under review.
        !settings?.examineMessage.isNullOrEmpty() -> if (token.isNullOrBlank()) onExamineFailed(this) else onExamining(this)
        ShopCoreDataConfigurator.getInstance().getCoreData().examineCollection?.needCollection == 1 -> onForm(this)
        else -> onLoggedIn(this)
    }
}
