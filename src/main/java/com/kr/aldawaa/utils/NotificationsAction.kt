/*
 * Holds the icon, title and pending intent for one notification action.
 */
package com.kr.aldawaa.utils

import android.app.PendingIntent

data class NotificationsAction(
    val icon: Int = 0,
    val title: String = "",

    val intent: PendingIntent,
)
