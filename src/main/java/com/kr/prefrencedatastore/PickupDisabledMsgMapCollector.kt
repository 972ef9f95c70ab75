/*
 * Maps each preferences snapshot from an upstream flow to the message stored under
 * store.KEY_DISABLED_PICKUP_MESSAGE.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PickupDisabledMsgMapCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore,
) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key becomes "", so downstream always receives a non-null string, even before
        // any message is saved.
        val str = value[store.KEY_DISABLED_PICKUP_MESSAGE] ?: ""
        collector.emit(str)
    }
}
