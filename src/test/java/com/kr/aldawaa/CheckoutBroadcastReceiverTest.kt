package com.kr.aldawaa

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * §4: the card SDK asks the older app's CheckoutBroadcastReceiver (by its manifest filter) before it
 * submits a payment; the receiver answers the asking screen with the checkout id and lets the transaction go on.
 */
@RunWith(AppTestRunner::class)
class CheckoutBroadcastReceiverTest {

    @Test
    fun answersTheCardSdkThatTheTransactionGoesOn() {
        val app = ApplicationProvider.getApplicationContext<AlDawaaApplication>()
        val sdkScreen = ComponentName(app, CheckoutActivity::class.java)
        app.sendBroadcast(
            Intent("com.zentero.mobile.connect.checkout.dialog.action.ACTION_ON_BEFORE_SUBMIT")
                .setPackage(app.packageName)
                .putExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_PAYMENT_BRAND", "VISA")
                .putExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_ID", "CHK-42")
                .putExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_SENDER_COMPONENT_NAME", sdkScreen)
        )
        shadowOf(Looper.getMainLooper()).idle()

        val answer = shadowOf(app).nextStartedActivity
        assertEquals(sdkScreen, answer.component)
        assertEquals("CHK-42", answer.getStringExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_ID"))
        assertFalse(answer.getBooleanExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_TRANSACTION_ABORTED", true))
    }
}
