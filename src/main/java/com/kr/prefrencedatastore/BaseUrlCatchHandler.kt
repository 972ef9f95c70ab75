package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import kotlinx.coroutines.flow.FlowCollector

internal class BaseUrlCatchHandler {
    // Any read failure is swallowed and replaced by empty preferences.
    suspend operator fun invoke(
        collector: FlowCollector<Preferences>,
        throwable: Throwable,
    ) {
        // The throwable is never inspected, so every failure type yields the same empty result.
        collector.emit(emptyPreferences())
    }
}
