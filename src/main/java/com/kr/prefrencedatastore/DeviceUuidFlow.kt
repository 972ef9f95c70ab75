/*
 * Exposes a Preferences flow as a flow of the stored DEVICE_UUID string; each collect wraps the
 * caller's collector in DeviceUuidCollector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceUuidFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(DeviceUuidCollector(collector, store))
    }

}
