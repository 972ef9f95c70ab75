package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * e is neither logged nor rethrown, so callers cannot tell failure from no data.
 */
internal suspend fun genderCatch(collector: FlowCollector<in Preferences>, e: Throwable) {
    // on any read failure fall back to empty preferences
    collector.emit(emptyPreferences())
}
