/*
 * Wraps the AndroidX biometric prompt so a screen can ask the user to prove identity and get the
 * outcome through plain callbacks. At construction the class builds one prompt bound to the
 * activity, plus one prompt configuration chosen by API level. authenticate() first asks
 * BiometricManager whether authentication is possible with matching authenticators. It then either
 * shows the prompt or reports the reason through onNoBiometricFound. Prompt results reach
 * onAuthSuccess or onAuthError on the main thread.
 */
package com.kr.components.biometricManager

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

class BiometricAuthenticator(
    private val context: Context,
    private val onAuthSuccess: () -> Unit,
    private val onAuthError: (String) -> Unit,
    val onNoBiometricFound: (String) -> Unit,
    val setBiometricButtonOn: ((Boolean) -> Unit)? = null
) {

    /**
     * Main-thread executor, so every prompt callback runs on the UI thread and may touch views
     * directly.
     */
    private val executor: Executor = ContextCompat.getMainExecutor(context)

    /**
     * The context must be an AppCompatActivity; any other context makes this cast throw
     * ClassCastException while the object is being constructed.
     */
    val activity: AppCompatActivity = context as AppCompatActivity

        private val biometricPrompt = BiometricPrompt(
        activity,
        executor,
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                onAuthSuccess()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                onAuthError(errString.toString())
            }

            // Called for each rejected fingerprint or face while the prompt stays open, so
            // onAuthError may fire several times before a final success or error.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                onAuthError("Authentication failed.")
            }
        }
    )

    /**
     * From Android 11 (API 30, R) the allowed authenticators are set explicitly as weak biometrics
     * or device credential; below that the older device-credential flag gives the same fallback.
     */
    private val promptInfo: BiometricPrompt.PromptInfo =
        // Android 11+ : support both biometric and device credentials
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BiometricPrompt.PromptInfo.Builder()
                .setTitle("Authentication Required")
                .setSubtitle("Use biometric or device credentials to continue")
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK or
                            BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )
                .build()
        } else {
            // Android < 11 : allow device credentials as a fallback
            BiometricPrompt.PromptInfo.Builder()
                .setTitle("Authentication Required")
                .setSubtitle("Use biometric or device credentials to continue")
                .setDeviceCredentialAllowed(true)
                .build()
        }

    fun authenticate() {
        val biometricManager = BiometricManager.from(context)
        // The capability check follows the same API split: on API 30+ it asks about weak
        // biometrics or device credential. On older versions the no-argument check looks at
        // biometrics only, so a device with just a PIN lands in a failure branch and never sees
        // the prompt.
        when (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                biometricManager.canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )
            else biometricManager.canAuthenticate()
        ) {
            BiometricManager.BIOMETRIC_SUCCESS ->
                biometricPrompt.authenticate(promptInfo)
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                onNoBiometricFound("No biometric credentials enrolled.")
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                onNoBiometricFound("Biometric hardware not available.")
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                onNoBiometricFound("Biometric hardware is currently unavailable.")
            else ->
                onNoBiometricFound("Biometric authentication is not supported.")
        }
    }
}
