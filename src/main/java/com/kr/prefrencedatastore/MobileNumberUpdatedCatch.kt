package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences when reading the store fails.
suspend fun FlowCollector<Preferences>.mobileNumberUpdatedCatch(e: Throwable) {
    // The throwable is dropped, so the flag reads as absent downstream.
    emit(emptyPreferences())
}
