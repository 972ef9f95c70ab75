/*
 * Factory that creates a new, separate MutableState holding an empty string on each call.
 */
package com.kr.ui_checkout.ui.arbahi

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ArbahiOtpTimeTextState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
