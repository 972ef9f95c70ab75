package com.kr.aldawaa.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * Wraps an activity's base context so its resources follow the app's language ("ar" or "en")
 * instead of the device's.
 */
class MyContextWrapper(base: Context) : ContextWrapper(base) {

    fun wrap(language: String): ContextWrapper {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(baseContext.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return ContextWrapper(baseContext.createConfigurationContext(configuration))
    }
}
