package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// Emits empty preferences when reading the store fails.
internal suspend fun myConsultationsCatch(collector: FlowCollector<Preferences>, e: Throwable) {
    // Every key then reads as absent, so mapped values fall back to defaults.
    collector.emit(emptyPreferences())
}
