/*
 * Adapts a String collector to receive Preferences: each snapshot is reduced to its KEY_EMAIL
 * value, or an empty string when absent.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class EmailCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.KEY_EMAIL] ?: "")
    }
}
