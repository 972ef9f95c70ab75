package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// Emits empty preferences when reading the store fails.
internal suspend fun oauthTokenCatch(collector: FlowCollector<Preferences>, e: Throwable) {
    // Downstream receives an empty Preferences in place of the error.
    collector.emit(emptyPreferences())
}
