/*
 * Exposes a Preferences flow as a flow of the stored KEY_DISABLED_DELIVERY_MESSAGE string; each
 * collect wraps the caller's collector in DeliveryDisabledMsgCollector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryDisabledMsgFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(DeliveryDisabledMsgCollector(collector, store))
    }

}
