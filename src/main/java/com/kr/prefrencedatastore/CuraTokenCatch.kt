package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Function: emitEmptyCuraToken
 *
 * A flow collector extension function that provides an empty Preferences instance
 * when an error occurs during Flow collection.
 * Used in the error handling chain of the data store.
 *
 * Parameters:
 * - e: Throwable the exception that was caught during flow collection
 */
internal suspend fun FlowCollector<Preferences>.emitEmptyCuraToken(e: Throwable) {
    // Emits an empty Preferences instance as fallback
    emit(emptyPreferences())
}
