/*
 * Receives the SMS Retriever broadcast and passes the code from a successful retrieval to a single
 * listener. If initListener has not been called when the broadcast arrives, the code is dropped
 * because listener is still null.
 */
package com.kr.ui_otp.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Only the latest listener is kept, so a second initListener call replaces the first.
     */
    private var listener: Listener? = null

    fun initListener(listener: Listener) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts with any other action are ignored.
        if (intent?.action == "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
            val extras = intent?.extras

            val status = extras?.get(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS) as? Status

            // Only SUCCESS is handled. A missing status or any other status code does nothing.
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val otp = parseOtp(extras?.getString(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE))
                    listener?.onOtpReceived(otp)
                }
            }
        }
    }

    // The code is taken from the first six characters of the message.
    private fun parseOtp(sms: String?): String? = sms?.substring(0, 6)

    interface Listener {
        fun onOtpReceived(otp: String?)
    }
}
