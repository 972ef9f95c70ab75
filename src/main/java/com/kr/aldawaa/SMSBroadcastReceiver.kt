/*
 * Reacts only to SMS Retriever results and passes them to the listener stored by initOTPListener.
 * A successful read yields the first run of digits in the message, and a time-out yields
 * onOTPTimeOut. Until initOTPListener is called, both calls are dropped by the null-safe access.
 */
package com.kr.aldawaa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the activation SMS through the SMS Retriever API and hands its code, or the retriever's
 * time-out, to the listener given to initOTPListener.
 */
class SMSBroadcastReceiver : BroadcastReceiver() {

    private var otpReceiveListener: OTPReceiveListener? = null

    fun initOTPListener(listener: OTPReceiveListener) {
        otpReceiveListener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // For "code 482913" the value is 482913. Eight digits in a row give their first
                // six, and text without four digits in a row reaches no listener.
                Regex("\\d{4,6}").find(message)?.let { otpReceiveListener?.onOTPReceived(it.value) }
            }
            CommonStatusCodes.TIMEOUT -> otpReceiveListener?.onOTPTimeOut()
        }
    }

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }
}
