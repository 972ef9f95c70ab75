/*
 * Queues a short error-status snackbar whose dismiss label comes from the shared components
 * resources.
 */
package com.kr.ui_personalinfo.ui

import android.content.Context

import androidx.compose.material3.SnackbarDuration

import com.kr.components.snackBar.SnackbarManager
import com.kr.core.SnackBarStatus
import com.kr.ui_personalinfo.R

/**
 * Shows an error snackbar with the provided message.
 */
internal suspend fun showErrorSnackbar(errorMsg: String, context: Context) {
    // Only an empty message falls back to the unknown-error string; whitespace-only text such as "
    // " is shown unchanged.
    val msg = errorMsg.ifEmpty { context.getString(R.string.unknown_error) }

    SnackbarManager.showSnackbar(
        message = msg,
        actionLabel = context.getString(com.kr.components.R.string.dismiss),
        duration = SnackbarDuration.Short,
        snackBarStatus = SnackBarStatus.ERROR.type,
    )
}
