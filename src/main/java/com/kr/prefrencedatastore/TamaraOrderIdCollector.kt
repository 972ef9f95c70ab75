/*
 * Adapts a string collector to take Preferences snapshots, passing on the TAMARA_ORDER_ID value,
 * or "" when that key is absent.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class TamaraOrderIdCollector<T>(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
       // Any emitted value that is not Preferences makes this cast throw ClassCastException.
       collector.emit((value as Preferences)[store.TAMARA_ORDER_ID] ?: "")
    }
}
