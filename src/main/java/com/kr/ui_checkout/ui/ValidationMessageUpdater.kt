/*
 * Turns a validation result into snackbar text: false shows msg and true clears it.
 * PlaceOrderAction builds one of these on each click and hands it to goNext.
 */
package com.kr.ui_checkout.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ValidationMessageUpdater(
    private val validationSnackbarMsg: MutableState<String>,
) : Lambda<Unit>(2), Function2<Boolean, String, Unit> {
    override fun invoke(
        isValid: Boolean,
        msg: String,
    ) {
        if (!isValid) {
            validationSnackbarMsg.value = msg
        } else {
            validationSnackbarMsg.value = ""
        }
    }
}
