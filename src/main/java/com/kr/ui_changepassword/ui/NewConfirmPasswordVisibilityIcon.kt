/*
 * Draws the eye icon for the confirmation field from a shared visibility flag; reading the Compose
 * state here redraws the icon whenever a toggle flips it.
 */
package com.kr.ui_changepassword.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource

internal class NewConfirmPasswordVisibilityIcon(
    private val newConfirmPasswordVisibility: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // True picks the open-eye drawable and false the closed-eye one.
        val painter = if (newConfirmPasswordVisibility.value) {
            painterResource(com.kr.ui_changepassword.R.drawable.ic_eye_show)
        } else {
            painterResource(com.kr.ui_changepassword.R.drawable.ic_eye_hide)
        }
        Icon(painter = painter, contentDescription = "password")
    }
}
