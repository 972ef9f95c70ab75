package com.kr.aldawaa.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Applies the app's language ("ar" or "en") to the given resources, so the screen that owns them
 * shows its texts in that language.
 */
fun updateResources(language: String, resources: Resources, context: Context) {
    val locale = Locale(language)
    Locale.setDefault(locale)
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
