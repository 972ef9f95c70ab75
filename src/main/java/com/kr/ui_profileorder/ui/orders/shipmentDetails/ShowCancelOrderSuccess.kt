/*
 * Announces a successful cancellation with a short success snackbar that has an OK action, then
 * pops the back stack to leave the current screen.
 */
package com.kr.ui_profileorder.ui.orders.shipmentDetails

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.navigation.NavController
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.SnackBarStatus
import com.kr.ui_profileorder.R

suspend fun showCancelOrderSuccess(context: Context, navController: NavController) {
    SnackbarManager.showSnackbar(
        message = context.getString(R.string.cancel_order_success),
        actionLabel = context.getString(R.string.ok),
        duration = SnackbarDuration.Short,
        snackBarStatus = SnackBarStatus.SUCCESS.type
    )
    // Because showSnackbar is awaited, the pop only runs after that call returns.
    navController.popBackStack()
}
