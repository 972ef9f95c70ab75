/*
 * Exposes a Preferences flow as a flow of the stored CURA_USER_API_KEY string; each collect wraps
 * the caller's collector in CuraUserApiKeyCollector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CuraUserApiKeyFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(CuraUserApiKeyCollector(collector, store))
    }

}
