// Stand-in for Instabug Compose's composePref (instabug-compose, not served): a value kept in the Instabug core preferences.
package com.instabug.compose.preferences

import com.instabug.library.internal.sharedpreferences.corePref
import kotlin.properties.ReadWriteProperty

internal fun <T> composePref(keyValue: Pair<String, T>): ReadWriteProperty<Any?, T> = corePref(keyValue)
