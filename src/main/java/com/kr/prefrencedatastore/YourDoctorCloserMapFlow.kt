/*
 * Turns a stream of preference snapshots into the stored YOUR_DOCTOR_CLOSER string by wrapping the
 * downstream collector, so each upstream snapshot yields exactly one string.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class YourDoctorCloserMapFlow(private val upstream: Flow<Preferences>, private val store: PreferencesDataStore) : Flow<String> {

   override suspend fun collect(collector: FlowCollector<String>) {
           upstream.collect(MappingCollector(collector, store))
       }

       private class MappingCollector(private val collector: FlowCollector<String>, private val store: PreferencesDataStore) : FlowCollector<Preferences> {
           override suspend fun emit(value: Preferences) {
               // A missing key becomes an empty string, so this flow never emits null.
               collector.emit(value[store.YOUR_DOCTOR_CLOSER] ?: "")
           }
       }

}
