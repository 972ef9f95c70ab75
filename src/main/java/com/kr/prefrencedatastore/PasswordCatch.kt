package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences when reading the store fails.
internal class PasswordCatch {
    /**
     * The error is not rethrown; downstream receives one empty snapshot in its place.
     */
    suspend operator fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        collector.emit(emptyPreferences())
    }
}
