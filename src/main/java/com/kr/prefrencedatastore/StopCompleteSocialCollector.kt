/*
 * Maps each emitted Preferences to its STOP_COMPLETE_SOCIAL value and passes that on, emitting
 * false while the key is unset.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StopCompleteSocialCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.STOP_COMPLETE_SOCIAL] ?: false)
    }
}
