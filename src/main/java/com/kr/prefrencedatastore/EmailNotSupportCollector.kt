/*
 * Maps each Preferences snapshot to its EMAIL_SUPPORT flag for a Boolean collector, forwarding
 * false when the key is missing, as with empty Preferences.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class EmailNotSupportCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.EMAIL_SUPPORT] ?: false)
    }
}
