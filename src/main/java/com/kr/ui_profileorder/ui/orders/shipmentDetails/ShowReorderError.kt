/*
 * Shows a short error snackbar with an OK action that carries the given reason, and a null reason
 * becomes an empty message. Context is used only for the OK label.
 */
package com.kr.ui_profileorder.ui.orders.shipmentDetails

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.SnackBarStatus
import com.kr.ui_profileorder.R

suspend fun showReorderError(reason: String?, context: Context) {
    SnackbarManager.showSnackbar(
        message = reason ?: "",
        actionLabel = context.getString(R.string.ok),
        duration = SnackbarDuration.Short,
        snackBarStatus = SnackBarStatus.ERROR.type
    )
}
