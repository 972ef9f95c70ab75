/*
 * Shows a biometric icon button for login and the dialog that can follow it. A tap either starts
 * authentication through BiometricAuthenticator or, when biometricButtonActive is true, passes the
 * tap to onBiometricButtonActive instead. The authenticator reports back through callbacks:
 * success and error go to the caller, and onNoBiometricFound sets showPermissionDialog. That state
 * makes the dialog appear, and its confirm option calls openBiometricSettings.
 * openBiometricSettings picks a settings screen by API level and falls back step by step when a
 * launch fails.
 */
package com.kr.ui_login.ui.biometric

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager.Authenticators
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.kr.components.CustomDialog
import com.kr.components.R
import com.kr.components.biometricManager.BiometricAuthenticator
import com.kr.components.ui.theme.lightBlue
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.primaryColorWithOpacity25

/**
 * buttonState only changes the icon tint, while biometricButtonActive alone decides what a tap
 * does.
 */
@Composable
fun BiometricLoginButton(
    biometricButtonActive:Boolean = false,
    buttonState:Boolean = false,
    onAuthenticated: () -> Unit,
    onError: (String) -> Unit,
    onBiometricButtonActive: () -> Unit
) {
    val context = LocalContext.current
    // Kept across recompositions; it becomes true only from the onNoBiometricFound callback and
    // false from the cancel callback or either dialog option.
    val showPermissionDialog = remember { mutableStateOf(false) }

    // remember has no keys, so the authenticator is built once and keeps the context,
    // onAuthenticated and onError of the first composition; later values of these parameters are
    // not seen by it.
    val biometricAuthenticator = remember {
        BiometricAuthenticator(
            context = context,
            onAuthSuccess = onAuthenticated,
            onAuthError = { onError(it) },
            onNoBiometricFound = {
                showPermissionDialog.value = true
            }
        )
    }

    IconButton(
        onClick = {
            if(! biometricButtonActive){
                // Reached only when biometricButtonActive is false, because the check above is
                // negated.
                biometricAuthenticator.authenticate()
            }else{
                Log.v("BiometricButtonActive", "BiometricButtonActive")
                // When the flag is true, no authentication is started here; the caller's callback
                // decides what happens.
                onBiometricButtonActive()
            }
        },
        modifier = Modifier.size(70.dp)
    ) {
        // With buttonState true the icon uses primaryColor, otherwise primaryColorWithOpacity25.
        Icon(
            painter = painterResource(R.drawable.biometric_icon),
            contentDescription = "BiometricButton",
            modifier = Modifier.fillMaxSize(),
            tint = if(buttonState) primaryColor else primaryColorWithOpacity25
        )
    }

    // Permission dialog
    if (showPermissionDialog.value) {
        val biometricTitle = stringResource(R.string.need_biometric_permission)
        // The description is empty; the two options are supplied through view, and cancel is
        // remembered against the state object so the same lambda is reused.
        CustomDialog(
            title = biometricTitle,
            description = "",
            cancel = remember(showPermissionDialog){ { showPermissionDialog.value = false } },
            view = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.active),
                        modifier = Modifier
                            .weight(1f)
                            .padding(10.dp)
                            .align(Alignment.CenterVertically)
                            .clickable {
                                // The flag is cleared before leaving for settings, so the dialog
                                // is already closed when the user returns.
                                showPermissionDialog.value = false
                                openBiometricSettings(context)
                            },
                        color = lightBlue,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = stringResource(R.string.cancel_dialog),
                        modifier = Modifier
                            .weight(1f)
                            .padding(10.dp)
                            .clickable { showPermissionDialog.value = false },
                        color = lightBlue,
                        textAlign = TextAlign.Center
                    )
                }
            }
        )
    }
}


/**
 * Every intent gets FLAG_ACTIVITY_NEW_TASK because the context may not be an Activity.
 */
fun openBiometricSettings(context: Context) {
    try {
        // VERSION_CODES.R is API 30, the level where ACTION_BIOMETRIC_ENROLL and its
        // authenticators extra are used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11+ - Opens biometric/screen lock settings directly
            val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
            // The OR of BIOMETRIC_WEAK and DEVICE_CREDENTIAL lets the enroll screen accept either
            // a biometric or a screen lock.
            intent.putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            // For Android 10 and below
            val intent = Intent(Settings.ACTION_FINGERPRINT_ENROLL)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This inner try catches only ActivityNotFoundException from the fingerprint screen;
            // any other exception, or a failure of the security-settings fallback, goes to the
            // outer catch.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // If biometric settings not found, fallback to security settings
                val fallbackIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(fallbackIntent)
            }
        }
    } catch (e: Exception) {
        // If all else fails, open general settings
        val intent = Intent(Settings.ACTION_SETTINGS)
        // This last launch is not wrapped, so an exception here propagates to the caller, the
        // clickable handler.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
