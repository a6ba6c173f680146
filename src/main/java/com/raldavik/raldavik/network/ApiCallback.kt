package com.raldavik.raldavik.network

import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import java.io.IOException

/**
 * Observes one ShopApi call: a wrapper with the success code hands its data to onSuccess; any other
 * code, an HTTP error or a lost connection becomes an ApiErrorModel for onError. A callback of
 * X? observes a call of X as well.
 */
abstract class ApiCallback<T> : Observer<ResponseWrapper<out T>> {

    override fun onSubscribe(d: Disposable) {}

    abstract fun onSuccess(data: T?)

    abstract fun onError(apiErrorModel: ApiErrorModel)

    override fun onNext(response: ResponseWrapper<out T>) {
        if (response.code == SUCCESS_CODE) {
            onSuccess(response.data)
        } else {
            onError(ApiErrorModel(response.code, response.message))
        }
    }

    override fun onError(e: Throwable) {
        onError(toErrorModel(e))
    }

    override fun onComplete() {}

    companion object {
        /** The wrapper's code for a request that succeeded. */
        const val SUCCESS_CODE = 200

        /**
         * An HTTP error keeps its status and the message of the wrapper in its body, if any.
         */
        fun toErrorModel(e: Throwable): ApiErrorModel = when (e) {
            is HttpException -> {
                val body = try {
                    e.response()?.errorBody()?.string()
                } catch (io: IOException) {
                    null
                }
                val message = body?.let {
                    try {
                        ApiClient.moshi.adapter(Map::class.java).fromJson(it)?.get("message") as? String
                    } catch (parse: Exception) {
                        null
                    }
                }
                ApiErrorModel(e.code(), message ?: e.message())
            }
            is IOException -> ApiErrorType.NETWORK_ERROR.apiErrorModel
            else -> ApiErrorModel(ApiErrorType.NETWORK_ERROR.code, e.message)
        }
    }
}
