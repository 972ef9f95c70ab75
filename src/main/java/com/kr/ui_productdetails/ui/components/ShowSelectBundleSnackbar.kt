/*
 * Shows a short warning snackbar through the shared SnackbarManager, with a message and an "OK"
 * action label read from this module's string resources.
 */
package com.kr.ui_productdetails.ui.components

import android.content.Context

import androidx.compose.material3.SnackbarDuration

import com.kr.components.snackBar.SnackbarManager
import com.kr.core.SnackBarStatus
import com.kr.ui_productdetails.R

/**
 * Because this is a suspend function, it must be called from a coroutine.
 */
internal suspend fun showSelectBundleSnackbar(context: Context) {
    SnackbarManager.showSnackbar(
        message = context.getString(R.string.select_at_least_one_bundle_option),
        actionLabel = context.getString(R.string.ok),
        duration = SnackbarDuration.Short,
        snackBarStatus = SnackBarStatus.WARNING.type
    )
}
