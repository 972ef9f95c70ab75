/*
 * On a read failure it emits a single empty Preferences snapshot, so the FIRST_NAME lookup
 * downstream yields an empty string.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun firstNameCatch(collector: FlowCollector<in Preferences>, e: Throwable) {
    collector.emit(emptyPreferences())
}
