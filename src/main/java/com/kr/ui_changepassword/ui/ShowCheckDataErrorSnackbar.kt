/*
 * Shows a short error snackbar asking the user to check their data, with an OK label; must run
 * inside a coroutine.
 */
package com.kr.ui_changepassword.ui

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.SnackBarStatus

internal suspend fun showCheckDataErrorSnackbar(context: Context) {
    // Message and action text are resolved from this module's strings via the given context, and
    // the last argument passes the ERROR status type.
    SnackbarManager.showSnackbar(
        context.getString(com.kr.ui_changepassword.R.string.check_data_and_try_again),
        context.getString(com.kr.ui_changepassword.R.string.ok),
        SnackbarDuration.Short,
        SnackBarStatus.ERROR.type
    )
}
