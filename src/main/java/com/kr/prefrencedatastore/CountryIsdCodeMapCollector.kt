package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class: CountryIsdCodeMapCollector
 *
 * It is a wrapper around the collector of a Flow of Preferences. It transforms
 * the values collected from the Flow into country isd code.
 *
 * @param collector FlowCollector<String> the collector to emit the transformed values to.
 * @param store PreferencesDataStore the data store used to read the country isd code.
 *
 * Constructor:
 * - Initializes collector and store.
 *
 * Method: emit
 * - Parameters:
 *   - value: Preferences the preferences read from the data store.
 * - Description:
 *   - Extracts the country isd code number from the Preferences and emits it to the collector.
 *   - If the country isd code number is null, it emits an empty string.
 */
class CountryIsdCodeMapCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields "", so an absent code looks the same as a stored empty one. An
        // empty Preferences, as emitted by emitEmptyCountryIsdCode, also maps to "".
        val countryIsdCodeNumber = (value[store.KEY_COUNTRY_ISDCODE] ?: "")
        // Emits once per Preferences snapshot, even when only other keys changed, and suspends
        // until the downstream collector returns.
        collector.emit(countryIsdCodeNumber)
    }
}
