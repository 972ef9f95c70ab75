package com.kr.ui_home.ui

import androidx.compose.runtime.MutableState

/**
 * Set value to the stop-complete-social flag.
 * @param stopCompleteSocial state to update.
 * @param value the new flag value.
 */
private suspend fun setStopCompleteSocial(
    stopCompleteSocial: MutableState<Boolean>,
    value: Boolean
) {
    // Composables reading this flag recompose once it is written.
    stopCompleteSocial.value = value
}
