package com.kr.prefrencedatastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class StopCompleteSocialFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<Boolean> {
    /**
     * Each collect starts a fresh upstream collection. Turning Preferences into Boolean is left to
     * StopCompleteSocialCollector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(StopCompleteSocialCollector(collector, store))
    }
}
