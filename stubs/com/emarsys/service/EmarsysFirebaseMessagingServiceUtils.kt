// Stand-in for emarsys-firebase's EmarsysFirebaseMessagingServiceUtils (not served): takes the pushes Emarsys sent (those with an "ems_msg" data entry) and keeps them.
package com.emarsys.service

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object EmarsysFirebaseMessagingServiceUtils {
    val handledMessages = mutableListOf<Map<String, String>>()

    @JvmStatic
    fun handleMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        if (!remoteMessage.data.containsKey("ems_msg")) return false
        synchronized(handledMessages) { handledMessages.add(remoteMessage.data) }
        return true
    }
}
