/*
 * Shows a QR code dialog and drives the window to full brightness while it is open. When the
 * dialog is shown, the current brightness is read into remembered state and the window is forced
 * to 1.0. On a dismiss request, that saved value is written back, and after 100 ms the window
 * override is cleared so the system setting applies again.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user.cards

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.instabug.compose.ibgPrivate
import com.kr.arbahi_domain.arbahi.ArbahiCustomerInfoModel

@Composable
fun ArbahiQRCodeDialog(
    cardType: String,
    data: ArbahiCustomerInfoModel,
    userPhone: String,
    activity: Activity?,
    showDialog: Boolean,
    onDismiss: () -> Unit
) {
    // Remembered so the value captured on opening survives recompositions. The 1.0 default only
    // matters if a dismiss comes before the effect runs.
    val previousBrightness = remember { mutableStateOf(1.0f) }

    // Keyed on showDialog, so it runs once per change. The read must come before the write, or the
    // saved value would always be 1.0.
    LaunchedEffect(showDialog) {
        if (showDialog) {
            previousBrightness.value = getAppBrightness(activity)
            setAppBrightness(activity, 1.0f)
        }
    }

    if (showDialog) {
        // Clicks outside are ignored. A dismiss request first restores brightness and only then
        // calls the caller's onDismiss.
        Dialog(
            onDismissRequest = {
                restoreBrightnessAndResetSystem(activity, previousBrightness.value)
                onDismiss()
            },
            properties = DialogProperties(dismissOnClickOutside = false)
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .ibgPrivate(),
                shape = RoundedCornerShape(20.dp),
                color = Color.Transparent
            ) {
                ArbahiQRCodeDialogContent(
                    cardType = cardType,
                    data = data,
                    activity = activity,
                    onDismiss = onDismiss,
                    previousBrightness = previousBrightness,
                    userPhone = userPhone
                )
            }
        }
    }
}

/**
 * A negative window value means no override, so this falls back to the 0–255 system setting scaled
 * to 0–1 (128 gives about 0.50). A missing setting gives 1.
 */
fun getAppBrightness(activity: Activity?): Float {
    val windowAttr = activity?.window?.attributes
    var brightness = windowAttr?.screenBrightness ?: -1f
    if (brightness < 0) {
        brightness = try {
            Settings.System.getInt(activity?.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
        } catch (e: Settings.SettingNotFoundException) {
            1f
        }
    }
    return brightness
}

fun setAppBrightness(activity: Activity?, brightness: Float) {
    val layout = activity?.window?.attributes
    layout?.screenBrightness = brightness
    // Changing the attributes only takes effect once they are set back on the window. A null
    // activity makes this a no-op.
    activity?.window?.setAttributes(layout)
    Log.v("Brightness_set", brightness.toString())
}

fun restoreBrightnessAndResetSystem(activity: Activity?, previousBrightness: Float) {
    val layout = activity?.window?.attributes
    // A non-positive saved value becomes -1, which hands control to the system setting.
    layout?.screenBrightness = if (previousBrightness > 0) previousBrightness else -1f
    activity?.window?.setAttributes(layout)

    // Shortly afterwards hand brightness control back to the system setting
    Handler(Looper.getMainLooper()).postDelayed({
        // Attributes are read again when the delayed task runs, not reused from before.
        val resetLayout = activity?.window?.attributes
        resetLayout?.screenBrightness = -1f
        activity?.window?.setAttributes(resetLayout)
    }, 100)
    Log.v("Brightness_restore", previousBrightness.toString())
}
