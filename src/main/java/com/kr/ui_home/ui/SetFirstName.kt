package com.kr.ui_home.ui

import androidx.compose.runtime.MutableState

/**
 * Set value to first name.
 * @param firstName state to update.
 * @param value the new first name.
 */
private suspend fun setFirstName(firstName: MutableState<String>, value: String) {
    // Writing the state value recomposes composables that read it.
    firstName.value = value
}
