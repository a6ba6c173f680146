/*
 * Runs the register, verification-code and password-reset requests through RegisterRepository and
 * publishes their results as LiveData for the screens. Each request subscribes an ApiCallback:
 * onSubscribe registers the Disposable and raises the shared loading flag, onError lowers it and
 * posts the message to errorLiveData, and onSuccess lowers it and writes that request's result.
 * Successful code sends and link resends also start a 60-step countdown published through
 * countdown. Register calls pass the returned User to loginSuccess, where User.check picks which
 * of four LiveData receives it. Several requests write loading, codeSent, countdown and emailLink,
 * so the last callback to fire decides what observers see.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.EmailLink
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.util.CountdownUtil
import com.raldavik.raldavik.viewmodel.login.check
import helper.CurrencyHelper
import io.reactivex.disposables.Disposable
import app.api.RegisterRepository

/**
 * Each result lives in a private MutableLiveData with a read-only LiveData view, so only this
 * class writes them; screens observe the views and call the request methods.
 */
class RegisterVM(
    private val registerRepo: RegisterRepository
) : BaseViewModel() {

    /**
     * Shared by every request: set true in onSubscribe and false in onError or onSuccess, so with
     * two overlapping requests the first to finish clears it while the other is still running.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Written only by the four code-sending requests, false on error and true on success; the link
     * requests leave it untouched.
     */
    private val _codeSent = MutableLiveData<Boolean>()
    val codeSent: LiveData<Boolean> = _codeSent

    /**
     * Holds the remaining count of the current countdown, from near 60 down to 0, and is set to 0
     * when the countdown finishes.
     */
    private val _countdown = MutableLiveData<Long>()
    val countdown: LiveData<Long> = _countdown

    /**
     * Written only by resetPasswordWithEmail and resetPasswordWithPhone, false on error and true
     * on success.
     */
    private val _passwordReset = MutableLiveData<Boolean>()
    val passwordReset: LiveData<Boolean> = _passwordReset

    /**
     * Set from the response body of the link fetches and resends; a null body is posted as null.
     */
    private val _emailLink = MutableLiveData<EmailLink>()
    val emailLink: LiveData<EmailLink> = _emailLink

    /**
     * This and the next three fields are the four branches of loginSuccess; a given response
     * writes only the one its check branch selects.
     */
    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user

    private val _loggedIn = MutableLiveData<Boolean>()
    val loggedIn: LiveData<Boolean> = _loggedIn

    private val _pendingUser = MutableLiveData<User>()
    val pendingUser: LiveData<User> = _pendingUser

    private val _unverifiedUser = MutableLiveData<User>()
    val unverifiedUser: LiveData<User> = _unverifiedUser

    // The names the register, reset and e-mail-sent screens read
    val registering: LiveData<Boolean> get() = loading
    /**
     * errorMsg and toast return the same LiveData, so a screen observing both is notified twice
     * for each error.
     */
    val errorMsg: LiveData<String> get() = errorLiveData
    val toast: LiveData<String> get() = errorLiveData
    val remainingSecond: LiveData<Long> get() = countdown
    val registeredUser: LiveData<User> get() = user
    /**
     * Becomes true only in the branch of loginSuccess that also stores the user in
     * LoginStatusManager.
     */
    val registerSuccess: LiveData<Boolean> get() = loggedIn
    val examineLoginUser: LiveData<User> get() = pendingUser
    val examineRegisterUser: LiveData<User> get() = unverifiedUser
    fun getRequestLoading(): LiveData<Boolean> = loading
    fun getToastMessage(): LiveData<String> = errorLiveData
    fun getResetSuccess(): LiveData<Boolean> = passwordReset

    /**
     * These forwarders only map screen-side names onto the request methods; registerByEmail goes
     * to fetchEmailLinkForRegister, which asks for a link, while registerByEmailCode completes
     * registration with a code.
     */
    fun sendPhoneCode(phone: String, callingCode: String) = fetchPhoneCodeForRegister(phone, callingCode)
    fun sendEmailCode(email: String) = fetchEmailCodeForRegister(email)
    fun registerByPhone(phone: String, code: String, password: String, callingCode: String) =
        registerWithPhone(phone, code, password, callingCode)
    fun registerByEmail(email: String, password: String) = fetchEmailLinkForRegister(email, password)
    fun registerByEmailCode(email: String, code: String, password: String) = registerWithEmail(email, code, password)
    fun resetPasswordByPhone(phone: String, code: String, password: String, callingCode: String) =
        resetPasswordWithPhone(phone, code, password, callingCode)
    fun resetPasswordByEmail(email: String, code: String, password: String) = resetPasswordWithEmail(email, code, password)
    fun sendResetEmailLink(email: String) = fetchEmailLinkForReset(email)
    /**
     * Forwards to resendEmailLinkForRest, the reset-side resend.
     */
    fun resendEmailLinkForReset(code: String) = resendEmailLinkForRest(code)

    /**
     * Called from a register callback with a non-null user. The flags value depends on the caller,
     * and user.check receives four handlers, each writing a different LiveData.
     */
    private fun loginSuccess(user: User, flags: Int) {
        // Runs before check, so the currency update happens whichever branch is taken, including
        // the ones that do not log in.
        CurrencyHelper.update(flags)
        user.check({ profile ->
            _user.value = profile
        }, {
            // The user is stored in the LoginStatusManager singleton before loggedIn is set, so an
            // observer reacting to loggedIn can already read it there.
            LoginStatusManager.getInstance().setUser(it)
            _loggedIn.value = true
        }, {
            _pendingUser.value = it
        }, {
            _unverifiedUser.value = it
        })
    }

    /**
     * Registers with an e-mail code and password; the returned User goes through loginSuccess with
     * flags 4.
     */
    fun registerWithEmail(email: String, code: String, password: String) {
        registerRepo.registerWithEmail(email, code, password).subscribe(object : ApiCallback<User>() {
            override fun onError(errorModel: ApiErrorModel) {
                _loading.value = false
                errorLiveData.value = errorModel.message
            }

            override fun onSubscribe(disposable: Disposable) {
                // Handing the Disposable to addDisposable lets BaseViewModel manage the request's
                // subscription; loading is raised only once the request is subscribed.
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(body: User?) {
                _loading.value = false
                // With a null body only loading drops; no user, login or error value is posted, so
                // the screen gets no other signal.
                body?.run {
                    loginSuccess(this, 4)
                }
            }

        })
    }

    /**
     * Registers with phone, calling code, code and password; the returned User goes through
     * loginSuccess with flags 2.
     */
    fun registerWithPhone(phone: String, code: String, password: String, callingCode: String) {
        registerRepo.registerWithPhone(phone, code, password, callingCode).subscribe(object : ApiCallback<User>() {
            override fun onError(errorModel: ApiErrorModel) {
                _loading.value = false
                errorLiveData.value = errorModel.message
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(body: User?) {
                _loading.value = false
                body?.run {
                    loginSuccess(this, 2)
                }
            }
        })
    }

    /**
     * Asks for the register e-mail link to be sent again using code, posts the new link, then
     * starts a countdown; no forwarder in this class points here.
     */
    fun resendEmailLinkForRegister(code: String) {
        registerRepo.resendEmailLinkForRegister(code).subscribe(object : ApiCallback<EmailLink>() {
            override fun onError(errorModel: ApiErrorModel) {
                _loading.value = false
                errorLiveData.value = errorModel.message
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(body: EmailLink?) {
                _loading.value = false
                _emailLink.value = body
                // CountdownUtil returns a Disposable, which is passed to addDisposable like the
                // request's own.
                addDisposable(CountdownUtil.startCountdown(
                    60,
                    { countdownTime ->
                        run {
                            // Converts the tick value into a remaining count: a tick of 15 gives
                            // 60 − 15 = 45.
                            _countdown.value = 60 - countdownTime
                        }
                    },
                    {
                        run {
                            // The finish handler forces 0 so the screen sees the end even if the
                            // last tick did not reach 0.
                            _countdown.value = 0
                        }
                    }
                ))
            }
        })
    }

    /**
     * Same flow as resendEmailLinkForRegister but against the reset endpoint, with the same
     * 60-step countdown.
     */
    fun resendEmailLinkForRest(code: String) {
        registerRepo.resendEmailLinkForReset(code).subscribe(object : ApiCallback<EmailLink>() {
            override fun onError(errorModel: ApiErrorModel) {
                _loading.value = false
                errorLiveData.value = errorModel.message
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(body: EmailLink?) {
                _loading.value = false
                _emailLink.value = body
                addDisposable(CountdownUtil.startCountdown(
                    60,
                    { countdownTime ->
                        run {
                            _countdown.value = 60 - countdownTime
                        }
                    },
                    {
                        run {
                            _countdown.value = 0
                        }
                    }
                ))
            }
        })
    }

    fun resetPasswordWithEmail(email: String, code: String, password: String) {
        registerRepo.resetPasswordWithEmail(email, code, password).subscribe(object : ApiCallback<Any>() {
            override fun onError(errorModel: ApiErrorModel) {
                _loading.value = false
                // The false flag is posted before the message, so a passwordReset observer runs
                // before the error observer for the same failure.
                _passwordReset.value = false
                errorLiveData.value = errorModel.message
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            // The response body is ignored; reaching onSuccess alone counts as a completed reset.
            override fun onSuccess(body: Any?) {
                _loading.value = false
                _passwordReset.value = true
            }
        })
    }

    /**
     * Phone version of the reset, with the same loading, passwordReset and error handling as
     * resetPasswordWithEmail.
     */
    fun resetPasswordWithPhone(phone: String, code: String, password: String, callingCode: String) {
        registerRepo.resetPasswordWithPhone(phone, code, password, callingCode).subscribe(object : ApiCallback<Any>() {
            override fun onError(errorModel: ApiErrorModel) {
                _loading.value = false
                _passwordReset.value = false
                errorLiveData.value = errorModel.message
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(body: Any?) {
                _loading.value = false
                _passwordReset.value = true
            }
        })
    }

    /**
     * Requests a reset link and posts it; unlike the resend methods it starts no countdown.
     */
    fun fetchEmailLinkForReset(email: String) {
        registerRepo.fetchEmailLinkForReset(email).subscribe(object : ApiCallback<EmailLink>() {
            override fun onError(errorModel: ApiErrorModel) {
                _loading.value = false
                errorLiveData.value = errorModel.message
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(body: EmailLink?) {
                _loading.value = false
                _emailLink.value = body
            }
        })
    }

    /**
     * Requests a register code by e-mail; on success codeSent becomes true before the countdown
     * starts.
     */
    fun fetchEmailCodeForRegister(email: String) {
        registerRepo.fetchEmailCodeForRegister(email).subscribe(object : ApiCallback<Any>() {
            override fun onError(errorModel: ApiErrorModel) {
                _loading.value = false
                _codeSent.value = false
                errorLiveData.value = errorModel.message
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(body: Any?) {
                _loading.value = false
                _codeSent.value = true
                addDisposable(CountdownUtil.startCountdown(
                    60,
                    {
                        run {
                            // Here the tick arrives as it; a tick of 60 gives 0.
                            _countdown.value = 60 - it
                        }
                    },
                    {
                        run {
                            _countdown.value = 0
                        }
                    }
                ))
            }
        })
    }

    /**
     * Unlike the other link request, this one also sends the password, and it posts only the
     * returned link.
     */
    fun fetchEmailLinkForRegister(email: String, password: String) {
        registerRepo.fetchEmailLinkForRegister(email, password).subscribe(object : ApiCallback<EmailLink>() {
            override fun onError(errorModel: ApiErrorModel) {
                _loading.value = false
                errorLiveData.value = errorModel.message
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(body: EmailLink?) {
                _loading.value = false
                _emailLink.value = body
            }
        })
    }

    /**
     * Phone version of the register code request; codeSent and the countdown work the same as in
     * fetchEmailCodeForRegister.
     */
    fun fetchPhoneCodeForRegister(phone: String, callingCode: String) {
        registerRepo.fetchPhoneCodeForRegister(phone, callingCode).subscribe(object : ApiCallback<Any>() {
            override fun onError(errorModel: ApiErrorModel) {
                _loading.value = false
                _codeSent.value = false
                errorLiveData.value = errorModel.message
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(body: Any?) {
                _loading.value = false
                _codeSent.value = true

                addDisposable(CountdownUtil.startCountdown(
                    60,
                    {
                        run {
                            _countdown.value = 60 - it
                        }
                    },
                    {
                        run {
                            _countdown.value = 0
                        }
                    }
                ))
            }
        })
    }

    /**
     * Requests a reset code by e-mail; it shares codeSent and countdown with the register code
     * requests, so a screen cannot tell from those two which request wrote them.
     */
    fun fetchResetEmailCode(email: String) {
        registerRepo.fetchResetEmailCode(email).subscribe(object : ApiCallback<Any>() {
            override fun onError(errorModel: ApiErrorModel) {
                _loading.value = false
                _codeSent.value = false
                errorLiveData.value = errorModel.message
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(body: Any?) {
                _loading.value = false
                _codeSent.value = true

                addDisposable(CountdownUtil.startCountdown(
                    60,
                    { countdownTime ->
                        run {
                            _countdown.value = 60 - countdownTime
                        }
                    },
                    {
                        run {
                            _countdown.value = 0
                        }
                    }
                ))
            }
        })
    }

    /**
     * Phone version of fetchResetEmailCode, with the same codeSent, countdown and error handling.
     */
    fun fetchResetPhoneCode(phone: String, callingCode: String) {
        registerRepo.fetchResetPhoneCode(phone, callingCode).subscribe(object : ApiCallback<Any>() {
            override fun onError(errorModel: ApiErrorModel) {
                _loading.value = false
                _codeSent.value = false
                errorLiveData.value = errorModel.message
            }

            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(body: Any?) {
                _loading.value = false
                _codeSent.value = true

                addDisposable(CountdownUtil.startCountdown(
                    60,
                    { countdownTime ->
                        run {
                            _countdown.value = 60 - countdownTime
                        }
                    },
                    {
                        run {
                            _countdown.value = 0
                        }
                    }
                ))
            }
        })
    }

    companion object

}
