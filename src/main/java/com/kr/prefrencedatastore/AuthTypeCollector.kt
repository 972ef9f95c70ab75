/*
 * Turns each Preferences snapshot into the stored auth type string for the downstream collector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AuthTypeCollector(private val collector: FlowCollector<String>, private val store: PreferencesDataStore) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = value[store.KEY_AUTH_TYPE]
        // When no auth type is stored, "CLIENT" is sent instead.
        collector.emit(key ?: "CLIENT")
    }
}
