// Stand-in for akexorcist Localization's LanguageSetting (com.akexorcist:localization, not served): keeps the chosen language.
package com.akexorcist.localizationactivity.core

import android.content.Context
import java.util.Locale

object LanguageSetting {

    private const val PREFERENCES = "localization_language"
    private const val KEY_LANGUAGE = "language"

    /**
     * The language last set on this device; until one is set, the library's default language, English (the app
     * sets no default of its own), not the device's locale.
     */
    fun getLanguage(context: Context): Locale {
        val tag = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null)
        return if (tag == null) Locale.ENGLISH else Locale.forLanguageTag(tag)
    }

    fun setLanguage(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.toLanguageTag())
            .apply()
    }
}
