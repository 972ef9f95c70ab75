/*
 * Maps each Preferences snapshot to the stored user name and forwards it to the wrapped String
 * collector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserNameCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits an empty string.
        return collector.emit(
            value[store.KEY_USER_NAME]
                ?: "",
        )
    }
}
