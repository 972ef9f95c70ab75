package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences when reading the store fails.
suspend fun FlowCollector<Preferences>.menstrualProductCatch(e: Throwable) {
    // The throwable is dropped, so downstream readers see every key as absent.
    emit(emptyPreferences())
}
