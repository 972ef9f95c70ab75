// Stand-in for akexorcist Localization's LocalizationActivityDelegate (com.akexorcist:localization, not served): gives the activity the language of LanguageSetting, and recreates it when the language changes.
package com.akexorcist.localizationactivity.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

class LocalizationActivityDelegate(private val activity: Activity) {

    private var languageAtCreation: Locale? = null

    fun onCreate() {
        languageAtCreation = LanguageSetting.getLanguage(activity)
    }

    /** A language set elsewhere while the activity was away recreates it. */
    fun onResume(context: Context) {
        if (languageAtCreation != null && LanguageSetting.getLanguage(context) != languageAtCreation) {
            activity.recreate()
        }
    }

    fun getLanguage(context: Context): Locale = LanguageSetting.getLanguage(context)

    fun updateConfigurationLocale(context: Context): Configuration =
        Configuration(context.resources.configuration).apply { setLocale(LanguageSetting.getLanguage(context)) }

    /** The activity's resources already carry the language (updateConfigurationLocale). */
    fun getResources(resources: Resources): Resources = resources

    fun getApplicationContext(applicationContext: Context): Context = applicationContext

    fun setLanguage(context: Context, language: String) = setLanguage(context, Locale(language))

    fun setLanguage(context: Context, locale: Locale) {
        if (LanguageSetting.getLanguage(context) != locale) {
            LanguageSetting.setLanguage(context, locale)
            activity.recreate()
        }
    }
}
