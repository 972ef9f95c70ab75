/*
 * Maps each Preferences snapshot to its title string and forwards it to the wrapped String
 * collector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TitleCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing title key yields an empty string.
        return collector.emit(
            value[store.KEY_TITLE]
                ?: "",
        )
    }
}
