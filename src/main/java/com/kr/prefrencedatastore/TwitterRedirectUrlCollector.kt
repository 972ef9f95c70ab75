/*
 * Maps each Preferences snapshot to the stored redirect URL and forwards it to the wrapped String
 * collector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TwitterRedirectUrlCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key gives an empty string, never null.
        return collector.emit(
            value[store.KEY_REDIRECT_URL]
                ?: "",
        )
    }
}
