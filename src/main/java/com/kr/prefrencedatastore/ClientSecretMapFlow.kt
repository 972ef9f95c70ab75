package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class: ClientSecretMapFlow
 *
 * A custom Flow implementation that maps Preferences to client secret.
 * Used internally by PreferencesDataStore to provide a Flow of client secret.
 *
 * @property flow Flow<Preferences> The source Flow of Preferences
 * @property store PreferencesDataStore The parent store used for transformations
 *
 * Method: collect
 * - Parameters:
 *   - collector: FlowCollector<String> the collector to emit the client secret to
 */
class ClientSecretMapFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each call builds its own wrapper and starts a fresh collection of the source. Exceptions
        // thrown by the source or downstream reach the caller unchanged.
        flow.collect(ClientSecretMapCollector(collector, store))
    }
}
