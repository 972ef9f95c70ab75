/*
 * Turns each preferences snapshot into the Boolean stored under the store's MOBILE_NUMBER_UPDATED
 * key and passes it downstream.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MobileNumberUpdatedCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits false, so empty preferences read as not updated.
        collector.emit(value[store.MOBILE_NUMBER_UPDATED] ?: false)
    }
}
