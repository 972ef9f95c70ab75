/*
 * Turns a preferences stream into a boolean stream, one value per snapshot, carrying the
 * callback-confirmed flag.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OauthCallbackConfirmedFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects the source flow once more, through a new collector.
        flow.collect(OauthCallbackConfirmedFlowCollector(collector, store))
    }
}
