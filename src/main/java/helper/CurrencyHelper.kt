package helper

import android.content.Context
import android.text.TextUtils
import android.view.View
import appcontext.appContext
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.data.bean.response.ProductDetailDiscount
import java.util.Locale

/**
 * Small app-wide settings and hand-overs: the bottom menu tab last chosen, the shop's name and
 * icon for points, the login type, the notification switch (kept in SharedPreferences), and the
 * WeChat sign-in code handed from the WeChat reply screen to the screen that asked for it, and
 * the product pages last seen (in memory), shown at once while a product page reloads.
 */
object CurrencyHelper {
    private const val PREFS = "app_settings"
    private const val KEY_MENU = "selected_menu"
    private const val KEY_POINTS_NAME = "points_name"
    private const val KEY_POINTS_ICON_URL = "points_icon_url"
    private const val KEY_POINTS_ICON_RES = "points_icon_res"
    private const val KEY_LOGIN_TYPE = "login_type_id"
    private const val KEY_NOTIFICATION = "notification_enabled"

    private val prefs get() = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Remembers the bottom menu tab the user opened ("home", "cart", "profiles"...). */
    @JvmStatic
    fun onMenuSelected(key: String) {
        prefs.edit().putString(KEY_MENU, key).apply()
    }

    /** The tab to return to on the main screen: the last one opened, or "home". */
    @JvmStatic
    fun targetTab(): String = prefs.getString(KEY_MENU, null) ?: "home"

    /** Sets the shop's own name for points (e.g. "Beans"). */
    @JvmStatic
    fun setPointsName(name: String) {
        prefs.edit().putString(KEY_POINTS_NAME, name).apply()
    }

    /** The shop's name for points, or the default "points" text. */
    @JvmStatic
    fun getPointsName(context: Context): String =
        prefs.getString(KEY_POINTS_NAME, null)?.takeIf { it.isNotBlank() } ?: context.getString(R.string.points_default_name)

    /** The points icon: a drawable resource id or an image URL. */
    @JvmStatic
    fun setPointsIcon(icon: Any?) {
        val edit = prefs.edit().remove(KEY_POINTS_ICON_URL).remove(KEY_POINTS_ICON_RES)
        when (icon) {
            is Int -> edit.putInt(KEY_POINTS_ICON_RES, icon)
            is String -> edit.putString(KEY_POINTS_ICON_URL, icon)
        }
        edit.apply()
    }

    /** The points icon as set (resource id or URL); null before the profile has set one. */
    @JvmStatic
    fun getPointsIcon(): Any? =
        prefs.getString(KEY_POINTS_ICON_URL, null)
            ?: prefs.getInt(KEY_POINTS_ICON_RES, 0).takeIf { it != 0 }

    /** Whether the current language is written right to left. */
    @JvmStatic
    fun isRightToLeft(): Boolean =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    /** Remembers the login type the user signed up or signed in with. */
    @JvmStatic
    fun update(loginTypeId: Int) {
        prefs.edit().putInt(KEY_LOGIN_TYPE, loginTypeId).apply()
    }

    @JvmStatic
    fun currentLoginTypeId(): Int? = if (prefs.contains(KEY_LOGIN_TYPE)) prefs.getInt(KEY_LOGIN_TYPE, 0) else null

    @JvmStatic
    fun setNotificationEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_NOTIFICATION, enabled).apply()
    }

    @JvmStatic
    fun isNotificationEnabled(): Boolean = prefs.getBoolean(KEY_NOTIFICATION, true)

    private var weChatCode: String? = null

    /** Stores the code of a WeChat sign-in; the screen that asked for it picks it up on resume. */
    @JvmStatic
    fun onWeChatAuthCode(code: String?) {
        weChatCode = code
    }

    /** Drops a code left from an earlier sign-in; called as a screen leaves for WeChat. */
    @JvmStatic
    fun pause() {
        weChatCode = null
    }

    /** The WeChat code received since [pause], handed out once. */
    @JvmStatic
    fun pendingCode(): String? = weChatCode.also { weChatCode = null }

    private const val CACHED_PRODUCTS = 20
    private val productDetails = lruMap<ProductDetail>()
    private val productDiscounts = lruMap<ProductDetailDiscount>()

    private fun <V> lruMap() = object : LinkedHashMap<String, V>(CACHED_PRODUCTS, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, V>?) = size > CACHED_PRODUCTS
    }

    @JvmStatic
    fun getProductDetail(id: String): ProductDetail? = synchronized(productDetails) { productDetails[id] }

    @JvmStatic
    fun saveProductDetail(id: String, detail: ProductDetail) {
        synchronized(productDetails) { productDetails[id] = detail }
    }

    @JvmStatic
    fun getProductDetailDiscount(id: String): ProductDetailDiscount? = synchronized(productDiscounts) { productDiscounts[id] }

    @JvmStatic
    fun saveProductDetailDiscount(id: String, discount: ProductDetailDiscount) {
        synchronized(productDiscounts) { productDiscounts[id] = discount }
    }

    /** The signed-in session's token, shown on the settings screen's hidden debug line. */
    fun getToken(): String? = com.raldavik.raldavik.support.LoginStatusManager.getInstance().getUser()?.token
}
