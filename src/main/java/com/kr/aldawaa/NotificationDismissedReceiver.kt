package com.kr.aldawaa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.kr.aldawaa.util.LogInConsole

/**
 * Told when the user swipes away a Cura push notification.
 */
class NotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        LogInConsole("fcm", "notification dismissed")
    }
}
