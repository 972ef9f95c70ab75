/*
 * Reports a validation result as snackbar text only. A failure shows msg and a success sets an
 * empty string, and the button state is never touched.
 */
package com.kr.ui_checkout.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SummaryDialogValidationMessageUpdater(
    private val validationSnackbarMsg: MutableState<String>,
) : Lambda<Unit>(2), Function2<Boolean, String, Unit> {
    override fun invoke(
        isValid: Boolean,
        msg: String,
    ) {
        if (!isValid) validationSnackbarMsg.value = msg else validationSnackbarMsg.value = ""
    }
}
