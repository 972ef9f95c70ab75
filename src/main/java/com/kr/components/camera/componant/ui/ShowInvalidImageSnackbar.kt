/*
 * Shows a short warning snackbar saying the image is invalid, passing localized title and
 * dismiss-label strings to SnackbarManager with the WARNING status type.
 */
package com.kr.components.camera.componant.ui

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import com.kr.components.R
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.SnackBarStatus

suspend fun showInvalidImageSnackbar(context: Context) {
    val title = context.getString(R.string.invalid_image)
    val dismiss = context.getString(R.string.dismiss)
    SnackbarManager.showSnackbar(title, dismiss, SnackbarDuration.Short, SnackBarStatus.WARNING.type)
}
