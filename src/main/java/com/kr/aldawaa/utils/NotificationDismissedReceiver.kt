package com.kr.aldawaa.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Told when the user swipes away a notification that the telemedicine SDK posted for the app (its
 * delete intent carries the NotificationId).
 */
class NotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.v("fcm", "notification dismissed: ${intent.getIntExtra("NotificationId", -1)}")
    }
}
