package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class: CountryIsdCodeMapFlow
 *
 * A custom Flow implementation that maps Preferences to country isd code.
 * Used internally by PreferencesDataStore to provide a Flow of country isd code.
 *
 * @property flow Flow<Preferences> The source Flow of Preferences
 * @property store PreferencesDataStore The parent store used for transformations
 *
 * Method: collect
 * - Parameters:
 *   - collector: FlowCollector<String> the collector to emit the country isd code to
 */
class CountryIsdCodeMapFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each call builds its own wrapper and starts a fresh collection of the source. Exceptions
        // thrown by the source or downstream reach the caller unchanged.
        flow.collect(CountryIsdCodeMapCollector(collector, store))
    }
}
