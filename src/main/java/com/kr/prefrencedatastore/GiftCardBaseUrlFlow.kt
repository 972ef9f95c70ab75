/*
 * Turns each Preferences snapshot from the wrapped flow into the string stored under the store's
 * KEY_GIFT_CARD_BASE_URL key.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GiftCardBaseUrlFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // An absent key emits "" instead of being skipped, so there is one string per snapshot.
        flow.collect { pref ->
            collector.emit(pref[store.KEY_GIFT_CARD_BASE_URL] ?: "")
        }
    }
}
