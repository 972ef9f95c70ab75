// Stand-in for akexorcist Localization's LanguageSetting (com.akexorcist:localization, not served): keeps the chosen language.
package com.akexorcist.localizationactivity.core

import android.content.Context
import java.util.Locale

object LanguageSetting {

    private const val PREFERENCES = "localization_language"
    private const val KEY_LANGUAGE = "language"

    /** The language last set on this device, or the device's own until one is set. */
    fun getLanguage(context: Context): Locale {
        val tag = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null)
        return if (tag == null) Locale.getDefault() else Locale.forLanguageTag(tag)
    }

    fun setLanguage(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.toLanguageTag())
            .apply()
    }
}
