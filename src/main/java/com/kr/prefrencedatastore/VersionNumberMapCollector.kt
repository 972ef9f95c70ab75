/*
 * Forwards each received Preferences value downstream as the string stored under
 * store.VERSION_NUMBER.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class VersionNumberMapCollector<T>(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws if a non-Preferences value arrives, and a missing key emits an empty
        // string.
        val result = (value as Preferences)[store.VERSION_NUMBER] ?: ""
        return collector.emit(result)
    }
}
