/*
 * Blanks the stored password and biometric-login values through UserPreference, then queues a
 * short success snackbar whose text is the profile-deleted string resource.
 */
package com.kr.ui_personalinfo.ui

import android.content.Context

import androidx.compose.material3.SnackbarDuration

import com.kr.components.snackBar.SnackbarManager
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_personalinfo.R

/**
 * Clears credentials and shows a snackbar.
 */
internal suspend fun clearCredentialsAndShowSnackbar(userPreference: UserPreference, context: Context) {
    // Clear credentials
    userPreference.savePassWord("")
    // Both saves run in order before any message; if either throws, the snackbar is never shown.
    userPreference.saveBiometricLogin("")

    // Show snackbar message
    val message = context.getString(R.string.profile_deleted_successfully)
    // Uses SUCCESS status and an OK label, unlike the error helper.
    SnackbarManager.showSnackbar(
        message = message,
        actionLabel = context.getString(R.string.ok),
        duration = SnackbarDuration.Short,
        snackBarStatus = SnackBarStatus.SUCCESS.type,
    )
}
