/*
 * Exposes the STOP_COMPLETE_SOCIAL preference as a Boolean stream, either by mapping the
 * preferences flow or through a Flow class.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * A missing key reads as false.
 */
internal fun PreferencesDataStore.stopCompleteSocialFlow(flow: Flow<Preferences>): Flow<Boolean> {
    return flow.map { preferences ->
        preferences[STOP_COMPLETE_SOCIAL] ?: false
    }
}

class StopCompleteSocialFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<Boolean> {
    /**
     * Each collect restarts the upstream flow and routes its values through a
     * StopCompleteSocialCollector that wraps the downstream collector and store.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(StopCompleteSocialCollector(collector, store))
    }
}
