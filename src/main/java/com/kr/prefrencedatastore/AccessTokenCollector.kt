/*
 * Adapts a String collector to receive Preferences snapshots, forwarding only the access token
 * value from each.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/* Access Token */
class AccessTokenCollector(private val collector: FlowCollector<String>, private val store: PreferencesDataStore) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = value[store.KEY_ACCESS_TOKEN]
        // A missing token is sent as an empty string, never null.
        collector.emit(key ?: "")
    }
}
