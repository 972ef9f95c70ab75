package com.kr.ui_otp.ui

import android.util.Log

import androidx.compose.runtime.MutableState

private class OtpReceiverListener(
    private val otpState: MutableState<String?>
) : SmsBroadcastReceiver.Listener {
    /**
     * Writes the code into Compose state; the log line leaves the code itself out.
     */
    override fun onOtpReceived(value: String?) {
        otpState.value = value
        Log.v("SMSOTP", " value received")
    }
}

/**
 * The listener OtpScreen hands to its SmsBroadcastReceiver: a received code lands in otpState.
 */
fun otpListener(otpState: MutableState<String?>): SmsBroadcastReceiver.Listener = OtpReceiverListener(otpState)
