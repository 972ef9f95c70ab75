package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences whenever reading fails.
internal suspend fun FlowCollector<Preferences>.authTypeCatch(catchOnEmptyTaskRobotExcetipn: Throwable) {
    // The throwable is ignored, and an empty snapshot leaves every key unset downstream.
    emit(emptyPreferences())
}
