/*
 * Replaces any exception with one emitted empty Preferences, so the EMAIL_SUPPORT read that
 * follows falls back to its default value.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UnusedFlowBuilder")
internal suspend fun FlowCollector<Preferences>.emailNotSupportCatch(
    exception: Throwable
) {
    emit(emptyPreferences())
}
