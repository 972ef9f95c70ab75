/*
 * Handles a failed preferences read by emitting empty preferences so that collection continues.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.pickupDisabledMsgCatch(e: Throwable) {
    emit(emptyPreferences())
}
