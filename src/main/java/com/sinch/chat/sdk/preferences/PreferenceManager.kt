/*
 * Holds one shared DefaultPreferences. The first init call creates it and later calls do nothing.
 * default() throws until init has run.
 */
package com.sinch.chat.sdk.preferences

import android.content.Context

object PreferenceManager {

    private var defaultPrefs: DefaultPreferences? = null

    fun init(context: Context) {
        if(this.defaultPrefs == null) {
            this.defaultPrefs = DefaultPreferences(context)
        }
    }

    fun default(): Preferences {
        val prefs = defaultPrefs
        if(prefs == null) throw IllegalStateException("Must call init() first")
        return prefs
    }

	fun isInitialized(): Boolean =
		defaultPrefs != null
}
