/*
 * Forwards the KEY_OAUTH_CALL_BACK_CONFIRMED value of each preferences snapshot to the wrapped
 * boolean collector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class OauthCallbackConfirmedFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset flag is reported as false.
        collector.emit(value[store.KEY_OAUTH_CALL_BACK_CONFIRMED] ?: false)
    }
}
