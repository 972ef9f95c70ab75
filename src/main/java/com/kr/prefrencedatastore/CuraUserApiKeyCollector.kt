/*
 * Wraps a string collector so it can receive Preferences snapshots, forwarding each snapshot's
 * CURA_USER_API_KEY value, or an empty string when unset.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CuraUserApiKeyCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.CURA_USER_API_KEY] ?: "")
    }

}
