package com.raldavik.raldavik.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

/**
 * The app's language: the code the user picked (saved in SharedPreferences) or, until then, the
 * device's language. [setLocale] applies a locale to a context's resources.
 */
object LocaleHelper {
    private const val PREFS = "locale_prefs"
    private const val KEY_LANGUAGE = "language_code"
    private const val MAIN_ACTIVITY = "com.raldavik.raldavik.ui.activity.MainActivity"

    /** The saved language code (as the backend names it, e.g. "en" or "zh-TW"), or null. */
    private fun savedCode(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)

    /** "zh-TW", "zh_TW" or "en" to a Locale. */
    @JvmStatic
    fun parseLocale(code: String?): Locale {
        if (code.isNullOrBlank()) return Locale.getDefault()
        return Locale.forLanguageTag(code.trim().replace('_', '-'))
    }

    /** The locale the app shows its texts in. */
    @JvmStatic
    fun currentLocale(context: Context): Locale = savedCode(context)?.let { parseLocale(it) } ?: Locale.getDefault()

    /** The current language code as the backend names it ("en", "zh-TW"...). */
    @JvmStatic
    fun localeTag(context: Context): String = savedCode(context) ?: currentLocale(context).toLanguageTag()

    /** The current language alone: "en", "zh"... */
    @JvmStatic
    fun getLanguage(context: Context): String = currentLocale(context).language

    /** "en" for English; for Chinese the region ("CN", "TW", "HK", "MO"), or "CN" without one. */
    @JvmStatic
    fun getLocaleCode(context: Context): String {
        val locale = currentLocale(context)
        if (locale.language != "zh") return locale.language
        return when {
            locale.country.isNotEmpty() -> locale.country
            locale.script == "Hant" -> "TW"
            else -> "CN"
        }
    }

    /**
     * Saves [locale] as the app's language and applies it to [context]. With [restart] the app
     * goes back to its main screen in a new task, so every screen shows the new language.
     */
    @JvmStatic
    fun setLocale(context: Context, locale: Locale, restart: Boolean = false) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
        Locale.setDefault(locale)
        applyTo(context, locale)
        if (context.applicationContext !== context) applyTo(context.applicationContext, locale)
        if (restart) {
            val intent = Intent().setClassName(context, MAIN_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("isChangeLanguage", true)
            context.startActivity(intent)
            if (context is Activity) context.finish()
        }
    }

    @Suppress("DEPRECATION")
    private fun applyTo(context: Context, locale: Locale) {
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
