/*
 * Recovers from a failed Preferences read by emitting one empty snapshot, which the key lookups
 * then treat as absent values.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun fireBaseTokenCatch(collector: FlowCollector<in Preferences>, e: Throwable) {
    collector.emit(emptyPreferences())
}
