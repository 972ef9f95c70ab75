/*
 * Turns a validation result into screen state: a failed check shows msg in the snackbar and makes
 * the button inactive, and a passed one clears the message and makes it active.
 */
package com.kr.ui_checkout.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import com.kr.components.ui.BTNSTATE
import kotlin.jvm.internal.Lambda

internal class ButtonStateUpdater(
    private val buttonState: MutableState<BTNSTATE>,
    private val validationSnackbarMsg: MutableState<String>,
) : Lambda<Unit>(2), Function2<Boolean, String, Unit> {
    override fun invoke(
        verified: Boolean,
        msg: String,
    ) {
        // Both branches set both states, so the message and the button state are never left from
        // an older call.
        if (!verified) {
            validationSnackbarMsg.value = msg
            buttonState.value = BTNSTATE.INACTIVE
            Log.v("buttonState_1", buttonState.value.toString())
        } else {
            validationSnackbarMsg.value = ""
            buttonState.value = BTNSTATE.ACTIVE
            Log.v("buttonState_2", buttonState.value.toString())
        }
        Log.v("buttonState_3", buttonState.value.toString())
    }
}
