package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Dropping e makes a read error look the same as nothing stored.
 */
internal suspend fun genderCodeCatch(collector: FlowCollector<in Preferences>, e: Throwable) {
    // on any read failure fall back to empty preferences
    collector.emit(emptyPreferences())
}
