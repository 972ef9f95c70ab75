/*
 * Reduces each Preferences snapshot to its KEY_FIRE_BASE_TOKEN string for the wrapped collector,
 * emitting an empty string when no token is stored.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class FireBaseTokenCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.KEY_FIRE_BASE_TOKEN] ?: "")
    }
}
