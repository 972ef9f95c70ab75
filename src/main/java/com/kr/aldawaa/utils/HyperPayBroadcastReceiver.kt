/*
 * Logs every field of each broadcast it receives under _HyperPay_ tags and does nothing else.
 */
package com.kr.aldawaa.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class HyperPayBroadcastReceiver : BroadcastReceiver() {
    /**
     * The intent may be null; through ?. each missing field is logged as the text "null".
     */
    override fun onReceive(context: Context, intent: Intent?) {
        Log.v("_HyperPay_action", intent?.action.toString())
        Log.v("_HyperPay_type", intent?.type.toString())
        Log.v("_HyperPay_package", intent?.`package`.toString())
        Log.v("_HyperPay_scheme", intent?.scheme.toString())
        Log.v("_HyperPay_data", intent?.data.toString())
        Log.v("_HyperPay_dataString", intent?.dataString.toString())
        Log.v("_HyperPay_identifier", intent?.identifier.toString())
    }

}
