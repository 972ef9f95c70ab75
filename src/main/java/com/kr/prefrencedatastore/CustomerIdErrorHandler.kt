/*
 * Reacts to any throwable by emitting one empty Preferences, in which every key lookup returns
 * null.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerIdErrorHandler{
    suspend operator fun invoke(collector: FlowCollector<Preferences>, e: Throwable){
        collector.emit(emptyPreferences())
    }
}
