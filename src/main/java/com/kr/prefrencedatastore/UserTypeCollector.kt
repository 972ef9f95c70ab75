/*
 * Maps each Preferences snapshot to the stored user type and forwards it to the wrapped String
 * collector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserTypeCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Unlike the other collectors here, an absent key falls back to "NORMAL" rather than an
        // empty string.
        return collector.emit(
            value[store.KEY_USER_TYPE]
                ?: "NORMAL",
        )
    }
}
