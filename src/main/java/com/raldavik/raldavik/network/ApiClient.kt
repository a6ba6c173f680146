package com.raldavik.raldavik.network

import com.raldavik.freshbag.BuildConfig
import com.raldavik.raldavik.support.LoginStatusManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one ShopApi service of the app, on BuildConfig.BASE_URL. A logged-in user's token goes out
 * as "Authorization: Bearer <token>" on every call.
 */
object ApiClient {
    /** Beans with a hand-written adapter use it; the others are read reflectively. */
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private val authInterceptor = Interceptor { chain ->
        val token = LoginStatusManager.getInstance().getUser()?.token
        val request = chain.request()
        if (token.isNullOrBlank() || request.header("Authorization") != null) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
        }
    }

    val shopApi: ShopApi by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ShopApi::class.java)
    }
}
