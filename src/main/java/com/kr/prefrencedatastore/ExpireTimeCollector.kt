/*
 * Forwards the KEY_EXPIRE_TIME value of each Preferences snapshot to an Any-typed collector,
 * substituting 0L when the key is absent or the snapshot is empty.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ExpireTimeCollector(
    private val collector: FlowCollector<Any>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.KEY_EXPIRE_TIME] ?: 0L)
    }
}
