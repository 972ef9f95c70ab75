/*
 * Forwards the stored birthdate string from each Preferences snapshot to the downstream collector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BirthdateCollector(private val collector: FlowCollector<String>, private val store: PreferencesDataStore) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = value[store.KEY_BIRTHDATE]
        // A missing birthdate is sent as an empty string.
        collector.emit(key ?: "")
    }
}
