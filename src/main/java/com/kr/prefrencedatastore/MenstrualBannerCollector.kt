/*
 * Turns each preferences snapshot into the string stored under the store's MENSTURAL_CYCLE_BANNER
 * key and passes it downstream.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MenstrualBannerCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits "", never null.
        collector.emit(value[store.MENSTURAL_CYCLE_BANNER] ?: "")
    }
}
