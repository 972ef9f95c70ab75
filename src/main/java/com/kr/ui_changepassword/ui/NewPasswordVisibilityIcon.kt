/*
 * Renders the eye icon for the new-password field from a shared flag, recomposing when that
 * Compose state changes.
 */
package com.kr.ui_changepassword.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class NewPasswordVisibilityIcon(
    private val newPasswordVisibility: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // A visible password (true) shows the open eye; hidden (false) shows the closed eye.
        val iconRes =
            if (newPasswordVisibility.value) com.kr.ui_changepassword.R.drawable.ic_eye_show else com.kr.ui_changepassword.R.drawable.ic_eye_hide
        val painter = androidx.compose.ui.res.painterResource(iconRes)
        androidx.compose.material3.Icon(painter = painter, contentDescription = "password")
    }
}
