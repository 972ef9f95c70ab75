/*
 * Exposes the KEY_GENDER entry of a Preferences flow as a Flow<String>, handing each snapshot to
 * GenderCollector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenderFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Upstream exceptions surface here unless they were caught before this flow, and a missing
        // key emits an empty string.
        flow.collect(
            GenderCollector(
                collector,
                store
            )
        )
    }

}
