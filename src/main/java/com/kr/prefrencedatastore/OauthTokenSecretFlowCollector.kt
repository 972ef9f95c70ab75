/*
 * Forwards the KEY_OAUTH_TOKEN_SECRET value of each preferences snapshot to the wrapped string
 * collector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class OauthTokenSecretFlowCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent secret is emitted as an empty string.
        collector.emit(value[store.KEY_OAUTH_TOKEN_SECRET] ?: "")
    }
}
