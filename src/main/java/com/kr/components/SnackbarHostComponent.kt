package com.kr.components

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.snackBarErrorColor
import com.kr.components.ui.theme.snackBarTextErrorColor
import com.kr.components.ui.theme.whiteColor

/**
 * Shows the snackbars of snackbarHostState in the colour SnackbarManager set for the last
 * message's status; error messages get the error text colour.
 */
@Composable
fun SnackbarHostComponent(snackbarHostState: SnackbarHostState) {
    SnackbarHost(hostState = snackbarHostState) { data ->
        val background = SnackbarManager.getBackgroundColor()
        Snackbar(
            snackbarData = data,
            containerColor = background,
            contentColor = if (background == snackBarErrorColor) snackBarTextErrorColor else whiteColor,
            actionColor = if (background == snackBarErrorColor) snackBarTextErrorColor else whiteColor
        )
    }
}
