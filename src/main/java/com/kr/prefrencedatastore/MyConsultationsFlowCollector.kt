/*
 * Receives each preferences snapshot and forwards its MY_CONSULTATION value to the wrapped string
 * collector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MyConsultationsFlowCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing entry is sent as an empty string.
        collector.emit(value[store.MY_CONSULTATION] ?: "")
    }
}
