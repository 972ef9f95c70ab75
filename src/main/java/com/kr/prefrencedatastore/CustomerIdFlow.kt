/*
 * Exposes a Preferences flow as a flow of the stored KEY_CUSTOMER_ID string; each collect wraps
 * the caller's collector in CustomerIdCollector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomerIdFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(CustomerIdCollector(collector, store))
    }

}
