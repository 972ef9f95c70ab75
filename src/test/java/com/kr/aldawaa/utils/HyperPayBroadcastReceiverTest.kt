package com.kr.aldawaa.utils

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** §4: the card SDK's broadcast to the manifest's HyperPayBroadcastReceiver, which logs what it carries. */
@RunWith(AppTestRunner::class)
class HyperPayBroadcastReceiverTest {

    @Test
    fun logsTheCardSdksBroadcast() {
        val app = ApplicationProvider.getApplicationContext<AlDawaaApplication>()
        // The receiver is the manifest's; the system hands it the SDK's intent.
        val component = ComponentName(app, HyperPayBroadcastReceiver::class.java)
        val declared = app.packageManager.getReceiverInfo(component, 0)
        val intent = Intent("com.zentero.mobile.connect.checkout.dialog.action.ACTION_ON_BEFORE_SUBMIT", Uri.parse("dawaa://payment?id=CHK-1"))
            .setComponent(component)
        (Class.forName(declared.name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
        // Runs anything onReceive posted to the main looper before the logs are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The action tag's entries come first and the data tag's after them, so the expected list
        // is the action, then the URI; an extra log line under either tag fails the match.
        val logged = ShadowLog.getLogsForTag("_HyperPay_action") + ShadowLog.getLogsForTag("_HyperPay_data")
        assertEquals(
            listOf("com.zentero.mobile.connect.checkout.dialog.action.ACTION_ON_BEFORE_SUBMIT", "dawaa://payment?id=CHK-1"),
            logged.map { it.msg }
        )
    }
}
