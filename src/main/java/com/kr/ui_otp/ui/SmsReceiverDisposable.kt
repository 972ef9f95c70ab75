/*
 * On dispose, unregisters the SMS receiver from the context that registered it.
 */
package com.kr.ui_otp.ui

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

private class SmsReceiverDisposable(
    private val context: Context,
    private val receiver: SmsBroadcastReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
