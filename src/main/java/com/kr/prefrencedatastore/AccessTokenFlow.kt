/*
 * Exposes the access token as a String flow; each collect call collects upstream again through a
 * new AccessTokenCollector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessTokenFlow(private val upstream: Flow<Preferences>, private val store: PreferencesDataStore) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Emits once for each upstream snapshot.
        upstream.collect(AccessTokenCollector(collector, store))
    }
}
