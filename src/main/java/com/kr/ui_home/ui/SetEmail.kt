package com.kr.ui_home.ui

import androidx.compose.runtime.MutableState

/**
 * Set value to email.
 * @param email state to update.
 * @param value the new email.
 */
private suspend fun setEmail(email: MutableState<String>, value: String) {
    // Any composable reading email recomposes after this assignment.
    email.value = value
}
