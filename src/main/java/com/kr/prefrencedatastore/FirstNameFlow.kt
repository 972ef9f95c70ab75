/*
 * Turns a Preferences flow into a Flow<String> carrying FIRST_NAME, wrapping the downstream
 * collector in FirstNameCollector on each collect call.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstNameFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // A snapshot without the key yields an empty string rather than null.
        flow.collect(
            FirstNameCollector(
                collector,
                store
            )
        )
    }

}
