/*
 * Wraps a string collector to receive Preferences snapshots, forwarding each snapshot's
 * DEVICE_UUID value, or an empty string when unset.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DeviceUuidCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.DEVICE_UUID] ?: "")
    }

}
