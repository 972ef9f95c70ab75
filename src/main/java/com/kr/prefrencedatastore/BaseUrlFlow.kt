/*
 * Adapts a Preferences flow into a Flow<String> of the BASE_URL value, with BaseUrlCollector doing
 * the lookup for each snapshot.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseUrlFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Every collect call subscribes upstream anew, and a snapshot without the key emits an
        // empty string.
        flow.collect(
            BaseUrlCollector(
                collector,
                store
            )
        )
    }

}
