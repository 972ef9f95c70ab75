package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class: CuraTokenMapCollector
 *
 * It is a wrapper around the collector of a Flow of Preferences. It transforms
 * the values collected from the Flow into cura token.
 *
 * @param collector FlowCollector<String> the collector to emit the transformed values to.
 * @param store PreferencesDataStore the data store used to read the cura token.
 *
 * Constructor:
 * - Initializes collector and store.
 *
 * Method: emit
 * - Parameters:
 *   - value: Preferences the preferences read from the data store.
 * - Description:
 *   - Extracts the cura token from the Preferences and emits it to the collector.
 *   - If the cura token is null, it emits an empty string.
 */
class CuraTokenMapCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields "", so an absent token looks the same as a stored empty one. An
        // empty Preferences, as emitted by emitEmptyCuraToken, also maps to "".
        val curatoken = (value[store.CURA_TOKEN] ?: "")
        // Emits once per Preferences snapshot, even when only other keys changed, and suspends
        // until the downstream collector returns.
        collector.emit(curatoken)
    }
}
