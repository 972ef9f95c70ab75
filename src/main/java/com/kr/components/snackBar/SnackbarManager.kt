/*
 * Keeps one shared SnackbarHostState and a Compose state color. setHostState must run first;
 * showSnackbar then picks the background color from a status string and forwards the message to
 * that host.
 */
package com.kr.components.snackBar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.giftCardCompleteColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.snackBarErrorColor

object SnackbarManager {
    private var snackbarHostState: SnackbarHostState? = null
    /**
     * Held in mutableStateOf so composables reading getBackgroundColor recompose when the color
     * changes; it starts as errorColor.
     */
    private var backgroundColor = mutableStateOf(errorColor)

    fun getBackgroundColor(): Color = backgroundColor.value

    fun setHostState(hostState: SnackbarHostState) {
        this.snackbarHostState = hostState
    }

    suspend fun showSnackbar(message: String, actionLabel: String? = null, duration: SnackbarDuration? = SnackbarDuration.Short,
        snackBarStatus: String
    ) {
        // An unmatched status string keeps the color from the previous call.
        when (snackBarStatus){
            "success" -> backgroundColor.value = giftCardCompleteColor
            "error" -> backgroundColor.value = snackBarErrorColor
            "warning" -> backgroundColor.value = secondaryColor
        }
        // If setHostState was never called, this does nothing.
        snackbarHostState?.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            duration = duration!!
        )
    }
}
