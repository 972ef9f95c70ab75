package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// On a read failure the flow continues with empty preferences.
internal suspend fun FlowCollector<Preferences>.emitEmptyPreferences(e: Throwable) {
    // Every key then reads as absent, so mapped readers fall back to their defaults.
    emit(emptyPreferences())
}
