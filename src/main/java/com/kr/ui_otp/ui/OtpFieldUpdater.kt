package com.kr.ui_otp.ui

import android.util.Log

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

private class OtpFieldUpdater(
    private val otpVal: Ref.ObjectRef<MutableState<String>>
) : Function1<String, Unit> {
    /**
     * Writes into whichever state the shared ref holds when called, so every holder of that ref
     * sees the update.
     */
    override fun invoke(getOpt: String) {
        otpVal.element.value = getOpt
        Log.v("OTPTextFields", "  -> otp updated")
    }
}

/**
 * What OTPTextFields hands each change of the typed code to: the code lands in otpVal.
 */
fun otpValueChanged(otpVal: MutableState<String>): (String) -> Unit =
    OtpFieldUpdater(Ref.ObjectRef<MutableState<String>>().apply { element = otpVal })
