package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class: ClientSecretMapCollector
 *
 * It is a wrapper around the collector of a Flow of Preferences. It transforms
 * the values collected from the Flow into client secret.
 *
 * @param collector FlowCollector<String> the collector to emit the transformed values to.
 * @param store PreferencesDataStore the data store used to read the client secret.
 *
 * Constructor:
 * - Initializes collector and store.
 *
 * Method: emit
 * - Parameters:
 *   - value: Preferences the preferences read from the data store.
 * - Description:
 *   - Extracts the client secret from the Preferences and emits it to the collector.
 *   - If the client secret is null, it emits an empty string.
 */
class ClientSecretMapCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields "", so downstream cannot tell an absent secret from a stored empty
        // one. An empty Preferences, as emitted by emitEmptyClientSecret, also maps to "".
        val secretNumber = (value[store.KEY_CLIENT_SECRET] ?: "")
        // Emits once per Preferences snapshot, even when only other keys changed, and suspends
        // until the downstream collector returns.
        collector.emit(secretNumber)
    }
}
