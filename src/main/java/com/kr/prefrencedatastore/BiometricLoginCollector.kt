/*
 * Reads the biometric login entry from each Preferences snapshot and forwards it downstream as a
 * string.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/* Biometric Login */
class BiometricLoginCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = value[store.BIOMETRIC_LOGIN]
        // A missing value is still emitted, as an empty string, rather than skipped.
        collector.emit(key ?: "")
    }
}
