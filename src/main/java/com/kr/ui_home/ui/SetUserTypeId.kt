package com.kr.ui_home.ui

import android.util.Log

import androidx.compose.runtime.MutableState

/**
 * Set value to user type id.
 * @param userTypeId state to update.
 * @param value the user type id.
 */
private suspend fun setUserTypeId(userTypeId: MutableState<String>, value: String) {
    // Verbose log shows the value read back after it is stored.
    userTypeId.value = value
    Log.v("checkStatus_Homescreen launch", userTypeId.value)
}
