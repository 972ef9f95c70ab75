/*
 * Answers the checkout dialog's before-submit broadcast. It reads the checkout id and the sending
 * component, then starts that component again with the same action, the checkout id and an aborted
 * flag of false. Broadcasts with any other action are ignored.
 */
package com.kr.aldawaa

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class CheckoutBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ("com.zentero.mobile.connect.checkout.dialog.action.ACTION_ON_BEFORE_SUBMIT" == intent.action) {
            var paymentBrand = intent.getStringExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_PAYMENT_BRAND")
            var checkoutId = intent.getStringExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_ID")
            // If this is null, neither component nor package is set, so the intent resolves by
            // action alone.
            val senderName: ComponentName? =
                intent.getParcelableExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_SENDER_COMPONENT_NAME")
            var broadcastIntent =
                Intent("com.zentero.mobile.connect.checkout.dialog.action.ACTION_ON_BEFORE_SUBMIT")
            var resultIntent = broadcastIntent
            resultIntent.component = senderName
            resultIntent.setPackage(senderName?.packageName)
            // The flag is required because startActivity is called from a receiver context, not an
            // Activity.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            resultIntent.putExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_ID", checkoutId)
            resultIntent.putExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_TRANSACTION_ABORTED", false)
            context.startActivity(resultIntent)
        }
    }
}
