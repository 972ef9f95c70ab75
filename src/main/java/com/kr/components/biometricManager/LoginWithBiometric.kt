/*
 * Shows a biometric login step in Compose and reports its result to the caller through callbacks.
 * A remembered BiometricAuthenticator starts when the caller's flag turns true, and it hands
 * success and error messages to onAuthenticated and onError. When the authenticator reports that
 * no biometric is found, a dialog state is switched on. The dialog then offers to open system
 * enrollment settings or to dismiss. openBiometricSettings picks a settings screen by Android
 * version and falls back to broader screens when a launch throws.
 */
package com.kr.components.biometricManager

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.kr.components.CustomDialog
import com.kr.components.R
import com.kr.components.ui.theme.lightBlue

@Composable
fun LoginWithBiometric(
    onAuthenticated: () -> Unit,
    onError: (String) -> Unit,
    onCancel: ((Boolean) -> Unit)? = null,
    _onPromptConsumed: Boolean,
    onPromptConsumed: () -> Unit
) {
    val context = LocalContext.current

    val openDialog = remember { mutableStateOf(false) }


    // Remembered without keys, so it is built once and keeps the callbacks and context captured on
    // first composition.
    val biometricAuthenticator = remember {
        BiometricAuthenticator(
            context = context,
            onAuthSuccess = { onAuthenticated() },
            onAuthError = { errorMsg -> onError(errorMsg) },

            onNoBiometricFound = {
                openDialog.value = true
                Log.v("openDialog.value", openDialog.value.toString())
            },
        )
    }

    // Keyed on the flag, so the effect runs on first composition and again only when the value
    // changes. A false value does nothing. If the flag stays true, no new prompt starts.
    LaunchedEffect(_onPromptConsumed) {
        if (_onPromptConsumed) {
            Log.v("biometricAuthenticator", "auth start")

            biometricAuthenticator.authenticate()
            // Runs right after authenticate() returns so the caller can clear its flag. For
            // example, the sequence true, false, true starts the prompt twice.
            onPromptConsumed()
        }
    }


    // onNoBiometricFound switches this state on. Either dialog button or the dialog's cancel
    // switches it off again.
    if (openDialog.value) {
        Log.v("openDialog.value2", openDialog.value.toString())

        CustomDialog(
            title = stringResource(R.string.need_biometric_permission),
            "",
            cancel = {
                openDialog.value = false
                onCancel?.invoke(false)
            },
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
                                // The dialog closes before the settings screen is launched, so it
                                // is already gone when the user comes back.
                                openDialog.value = false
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
                            .clickable {
                                // This only hides the dialog. Unlike the dialog's own cancel
                                // lambda, it does not call onCancel.
                                openDialog.value = false
                            },
                        color = lightBlue,
                        textAlign = TextAlign.Center
                    )
                }

            },
        )
    }
}

fun openBiometricSettings(context: Context) {
    try {


        // VERSION_CODES.R is API 30. Only from that level does the combined biometric enrollment
        // action with allowed authenticators get used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Para Android 11 (R) e superior
            val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                // The allowed authenticator types are bit flags OR-ed together, so enrollment may
                // accept weak biometrics or a device credential.
                putExtra(
                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BIOMETRIC_WEAK or DEVICE_CREDENTIAL
                )
                // The context may not be an Activity, and starting an activity from a non-Activity
                // context requires FLAG_ACTIVITY_NEW_TASK.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } else {
            val intent = Intent(Settings.ACTION_FINGERPRINT_ENROLL).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // If no screen handles fingerprint enrollment, the inner catch opens the security
            // settings screen instead.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val fallbackIntent = Intent(Settings.ACTION_SECURITY_SETTINGS).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(fallbackIntent)

            }
        }


    } catch (e: Exception) {
        // Any exception from the branches above, including a failed fallback launch, ends up here
        // and opens the top-level settings screen.
        val intent = Intent(Settings.ACTION_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
