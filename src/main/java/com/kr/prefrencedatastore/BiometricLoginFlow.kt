/*
 * Turns upstream preferences into a String flow of the biometric login value by way of
 * BiometricLoginCollector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BiometricLoginFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Exceptions from upstream propagate out of collect here.
        upstream.collect(BiometricLoginCollector(collector, store))
    }
}
