/*
 * Shows a short success snackbar with the given message and an OK action label taken from this
 * module's strings. Being a suspend function, it must be called from a coroutine.
 */
package com.kr.ui_profile.ui

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.SnackBarStatus
import com.kr.ui_profile.R

suspend fun showAddressUpdateSnackbar(addressUpdateMsg: String, context: Context) {
    SnackbarManager.showSnackbar(
        message = addressUpdateMsg,
        actionLabel = context.getString(R.string.ok),
        duration = SnackbarDuration.Short,
        snackBarStatus = SnackBarStatus.SUCCESS.type
    )
}
