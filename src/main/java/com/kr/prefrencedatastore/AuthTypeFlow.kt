/*
 * Exposes the auth type as a String flow; each collect call collects upstream again through a new
 * AuthTypeCollector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthTypeFlow(private val upstream: Flow<Preferences>, private val store: PreferencesDataStore) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Suspends until the upstream collection ends.
        upstream.collect(AuthTypeCollector(collector, store))
    }
}
