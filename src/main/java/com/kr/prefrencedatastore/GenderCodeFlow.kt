/*
 * Maps a Preferences flow to a Flow<String> of the KEY_GENDER_CODE value, and each collect call
 * wraps its collector in GenderCodeCollector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenderCodeFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Suspends until upstream completes, forwarding every snapshot, repeats included, as a
        // string.
        flow.collect(
            GenderCodeCollector(
                collector,
                store
            )
        )
    }

}
