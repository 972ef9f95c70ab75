package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences whenever reading fails.
internal suspend fun FlowCollector<Preferences>.birthdateCatch(catchOnEmptyTaskRobotExcetipn: Throwable) {
    // Emitting a snapshot rather than rethrowing keeps the exception from reaching collectors.
    emit(emptyPreferences())
}
