/*
 * Maps each preferences snapshot from an upstream flow to the string stored under
 * store.KEY_PASSWORD.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PasswordMapCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore,
) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits "", so an unset password and a stored empty one look the same
        // downstream.
        collector.emit(value[store.KEY_PASSWORD] ?: "")
    }
}
