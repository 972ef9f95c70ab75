package com.kr.aldawaa

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Plays Firebase Cloud Messaging's registration (firebase-messaging 24.0.1), which needs Google's servers that
 * this machine can't reach: the device's push token is [TOKEN]. A test that needs it names this shadow and
 * instruments the library's package: `@Config(shadows = [FirebaseMessagingHost::class],
 * instrumentedPackages = ["com.google.firebase.messaging"])`.
 */
@Implements(FirebaseMessaging::class)
class FirebaseMessagingHost {

    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(TOKEN)

    companion object {
        const val TOKEN = "fcm-device-token-of-this-phone"
    }
}
