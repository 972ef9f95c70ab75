/*
 * Exposes the stored token as a string stream by mapping every preferences snapshot from the
 * source flow.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OauthTokenFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collection builds its own OauthTokenFlowCollector around the caller's collector.
        flow.collect(OauthTokenFlowCollector(collector, store))
    }
}
