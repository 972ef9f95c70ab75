/*
 * Adapts a preferences flow into a string flow of pickup-disabled messages, one per upstream
 * snapshot.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickupDisabledMsgMappedFlow(
    private val source: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The arguments are positional, so their order must match the collector's (collector,
        // store) constructor.
        source.collect(PickupDisabledMsgMapCollector(collector, store))
    }
}
