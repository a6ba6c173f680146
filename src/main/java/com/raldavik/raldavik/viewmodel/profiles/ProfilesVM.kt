/*
 * Reads and edits the signed-in user's profile through UserApi and exposes the outcomes as
 * LiveData. loadUserInfo publishes the user center info and also replaces the user held by
 * LoginStatusManager, carrying over the existing token. updateProfile sends the given fields and
 * reports the outcome on update. loadOrderCount fetches order counts without touching loading or
 * error state. In the first two methods, errors carrying the network error code set networkError,
 * while other errors go to toast, and every error message is also written to errorLiveData. Each
 * subscription's disposable is handed to addDisposable.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.UserApi
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.Customer
import com.raldavik.raldavik.data.bean.response.OrderCount
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.data.bean.response.UserCenterInfo
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiErrorType
import com.raldavik.raldavik.support.LoginStatusManager
import io.reactivex.disposables.Disposable

class ProfilesVM(private val profilesRepository: UserApi) : BaseViewModel() {

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val userInfoState = MutableLiveData<UserCenterInfo>()
    val userInfo: LiveData<UserCenterInfo> = userInfoState

    private val updateState = MutableLiveData<Boolean>()
    val update: LiveData<Boolean> = updateState

    private val orderCountState = MutableLiveData<OrderCount>()
    val orderCount: LiveData<OrderCount> = orderCountState

    private val refreshedState = MutableLiveData<Boolean>()
    val refreshed: LiveData<Boolean> = refreshedState

    private val toastState = MutableLiveData<String>()
    val toast: LiveData<String> = toastState
    /**
     * Public and mutable; inside this class it is only ever set to true, by the error handlers
     * that see NETWORK_ERROR's code.
     */
    val networkError = MutableLiveData<Boolean>()
    /**
     * Read-only view of the base class's errorLiveData, which every error handler in updateProfile
     * and loadUserInfo writes.
     */
    val errorMessage: LiveData<String> get() = errorLiveData
    /**
     * Alias of update, so both report the same latest outcome of updateProfile.
     */
    val updateResult: LiveData<Boolean> get() = update

    /**
     * Maps icon to cover and leaves email null, then delegates to updateProfile.
     */
    fun updateUserInfo(nickname: String? = null, icon: String? = null, acceptsMarketing: Boolean? = null) =
        updateProfile(nickname = nickname, cover = icon, acceptsMarketing = acceptsMarketing)

    /**
     * 更新 UserInfo
     */
    fun updateProfile(
        nickname: String? = null,
        cover: String? = null,
        email: String? = null,
        acceptsMarketing: Boolean? = null
    ) {
        // Parameters not given are passed on as null.
        profilesRepository.updateUserInfo(nickname, cover, email, acceptsMarketing)
            .subscribe(object : ApiCallback<Any?>() {
                override fun onError(apiErrorModel: ApiErrorModel) {
                    // postValue queues the loading change onto the main thread, while the flags
                    // below are set at once with value, so observers can see update before loading
                    // turns false.
                    loadingState.postValue(false)
                    updateState.value = false
                    // On failure this marks the base class's initialized flag; the success path
                    // leaves it alone.
                    initialized.value = true
                    errorLiveData.value = apiErrorModel.message
                    // A network error raises networkError; any other code shows its message as a
                    // toast.
                    if (apiErrorModel.code == ApiErrorType.NETWORK_ERROR.code) networkError.value = true else toastState.value = apiErrorModel.message
                }

                override fun onSubscribe(d: Disposable) {
                    loadingState.postValue(true)
                    addDisposable(d)
                }

                override fun onSuccess(data: Any?) {
                    loadingState.postValue(false)
                    updateState.value = true
                }
            })
    }

    fun loadUserInfo() {
        profilesRepository.getUserCenterInfo().subscribe(object : ApiCallback<UserCenterInfo?>() {
            override fun onError(apiErrorModel: ApiErrorModel) {
                loadingState.value = false
                initialized.value = true
                refreshedState.value = false
                errorLiveData.value = apiErrorModel.message
                if (apiErrorModel.code == ApiErrorType.NETWORK_ERROR.code) networkError.value = true else toastState.value = apiErrorModel.message
            }

            override fun onSubscribe(d: Disposable) {
                loadingState.value = true
                addDisposable(d)
            }

            override fun onSuccess(userCenterInfo: UserCenterInfo?) {
                loadingState.value = false
                // The result is published even when null, and refreshed is reset to false on both
                // success and failure.
                userInfoState.value = userCenterInfo
                refreshedState.value = false
                // A null body stops here, so the stored login user stays as it was.
                if (userCenterInfo == null)
                    return

                // 用新的资料替换当前用户，保留原有 token
                val loginHolder = LoginStatusManager
                // Builds a new User from the fetched fields and settings, keeping the current
                // token, or null if no user is stored.
                loginHolder.getInstance().setUser(
                    User(
                        Customer(
                            userCenterInfo.id,
                            userCenterInfo.cover,
                            userCenterInfo.email,
                            userCenterInfo.locale,
                            userCenterInfo.nickname,
                            userCenterInfo.phone,
                            userCenterInfo.firstName,
                            userCenterInfo.lastName,
                            userCenterInfo.countryCallingCode
                        ),
                        loginHolder.getInstance().getUser()?.token,
                        userCenterInfo.settings
                    )
                )
            }
        })
    }

    /**
     * 加载用户订单数量
     */
    fun loadOrderCount() {
        // Runs with no loading flag, and errors are dropped.
        profilesRepository.getOrderCount().subscribe(object : ApiCallback<OrderCount?>() {
            override fun onSuccess(orderCountData: OrderCount?) {
                // A null body keeps the last published count.
                if (orderCountData != null) {
                    orderCountState.value = orderCountData
                }
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }

}
