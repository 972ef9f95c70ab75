/*
 * Emits one empty Preferences to the collector, whatever exception arrives, so downstream reads
 * see every key as missing instead of failing.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UnusedFlowBuilder")
internal suspend fun FlowCollector<Preferences>.deviceUuidCatch(
    exception: Throwable
) {
    emit(emptyPreferences())
}
