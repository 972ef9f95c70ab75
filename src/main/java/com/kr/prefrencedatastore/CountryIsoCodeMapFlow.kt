package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class: CountryIsoCodeMapFlow
 *
 * A custom Flow implementation that maps Preferences to country iso code.
 * Used internally by PreferencesDataStore to provide a Flow of country iso code.
 *
 * @property flow Flow<Preferences> The source Flow of Preferences
 * @property store PreferencesDataStore The parent store used for transformations
 *
 * Method: collect
 * - Parameters:
 *   - collector: FlowCollector<String> the collector to emit the country iso code to
 */
class CountryIsoCodeMapFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each call builds its own wrapper and starts a fresh collection of the source. Exceptions
        // thrown by the source or downstream reach the caller unchanged.
        flow.collect(CountryIsoCodeMapCollector(collector, store))
    }
}
