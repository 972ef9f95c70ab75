/*
 * Forwards the KEY_OAUTH_TOKEN value of each preferences snapshot to the wrapped string collector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class OauthTokenFlowCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent token becomes an empty string, so downstream never receives null.
        collector.emit(value[store.KEY_OAUTH_TOKEN] ?: "")
    }
}
