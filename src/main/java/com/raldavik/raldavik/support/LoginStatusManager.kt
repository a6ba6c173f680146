package com.raldavik.raldavik.support

import android.content.Context
import appcontext.appContext
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.util.JsonParser
import com.raldavik.raldavik.util.JsonSerializer

/**
 * The signed-in user and their session token, kept in SharedPreferences so that a login survives
 * a restart. The network layer sends getUser()?.token as the auth header.
 */
class LoginStatusManager private constructor() {
    private val prefs get() = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @Volatile
    private var user: User? = null
    private var loaded = false

    /** The signed-in user (with its token), or null when nobody is signed in. */
    @Synchronized
    fun getUser(): User? {
        if (!loaded) {
            user = JsonParser.fromJson<User>(prefs.getString(KEY_USER, null), User::class.java)
            loaded = true
        }
        return user
    }

    /** Signs [user] in: the user and its token are kept until [logout]. */
    @Synchronized
    fun setUser(user: User) {
        this.user = user
        loaded = true
        prefs.edit().putString(KEY_USER, JsonSerializer.toJson(user)).apply()
    }

    fun isLoggedIn(): Boolean = !getUser()?.token.isNullOrBlank()

    /** Forgets the user and the token. */
    @Synchronized
    fun logout() {
        user = null
        loaded = true
        prefs.edit().remove(KEY_USER).apply()
        RxBusProvider.getInstance().post(10, false) // the main screen's cart badge
    }

    companion object {
        private const val PREFS = "login_status"
        private const val KEY_USER = "user"
        private val instance = LoginStatusManager()

        @JvmStatic
        fun getInstance(): LoginStatusManager = instance
    }
}
