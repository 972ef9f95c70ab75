package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences whenever reading fails.
internal suspend fun FlowCollector<Preferences>.accessTokenCatch(catchOnEmptyTaskRobotExcetipn: Throwable) {
    // The throwable is discarded, and an empty snapshot makes every key read as absent.
    emit(emptyPreferences())
}
