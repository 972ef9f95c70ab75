/*
 * Draws a tinted icon driven by a shared boolean state: the show drawable when true, the hide
 * drawable when false.
 */
package com.kr.ui_login.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.kr.components.ui.theme.iconColrWithAlpha4
import com.kr.ui_login.R

private class PasswordVisibilityIcon(
    private val passwordvisibilitylogin: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // This composable reads the state's value, so Compose redraws the icon whenever the flag
        // flips.
        Icon(
            if (passwordvisibilitylogin.value) painterResource(R.drawable.ic_eye_show)
            else painterResource(R.drawable.ic_eye_hide), "password",
            tint = iconColrWithAlpha4
        )
    }
}
