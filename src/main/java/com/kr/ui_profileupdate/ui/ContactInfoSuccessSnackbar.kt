/*
 * Suspending helper that loads the localized update message and OK label from resources and shows
 * them through SnackbarManager as a short success snackbar.
 */
package com.kr.ui_profileupdate.ui

import android.content.Context

import androidx.compose.material3.SnackbarDuration

import com.kr.components.snackBar.SnackbarManager
import com.kr.core.SnackBarStatus

suspend fun showContactInfoSuccessSnackbar(context: Context) {
    val msg = context.getString(com.kr.ui_profileupdate.R.string.update_change_msg)
    val action = context.getString(com.kr.ui_profileupdate.R.string.ok)
    // Because this function is suspend, it must be called from a coroutine.
    SnackbarManager.showSnackbar(
        msg,
        action,
        SnackbarDuration.Short,
        SnackBarStatus.SUCCESS.type
    )
}
