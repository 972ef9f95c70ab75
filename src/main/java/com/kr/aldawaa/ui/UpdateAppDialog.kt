/*
 * Draws the update prompt: updateAppType decides the message and whether the "later" button
 * appears, while the update button calls updateAppTrueFun in every case.
 */
package com.kr.aldawaa.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kr.aldawaa.R

/**
 * updateAppType 0: an optional update, "later" dismisses; 1: a forced update, only "update" is
 * offered.
 */
@Composable
fun UpdateAppDialog(
    updateAppType: Int,
    dismissDialogType: () -> Unit,
    updateAppTrueFun: () -> Unit
) {
    // onDismissRequest is dismissDialogType for every type, so a back press or outside tap still
    // calls it in the forced case. Any type other than 0 or 1 shows the optional message with no
    // "later" button.
    AlertDialog(
        onDismissRequest = dismissDialogType,
        title = { Text(stringResource(R.string.update)) },
        text = {
            Text(
                if (updateAppType == 1) stringResource(R.string.youHaveToUpdateTheAppToBeAbleToUseTheApp)
                else stringResource(R.string.thereIsNewVerrsionDoYouWouldToDownloadIt)
            )
        },
        confirmButton = {
            TextButton(onClick = updateAppTrueFun) { Text(stringResource(R.string.update)) }
        },
        dismissButton = if (updateAppType == 0) {
            { TextButton(onClick = dismissDialogType) { Text(stringResource(R.string.later)) } }
        } else null
    )
}
