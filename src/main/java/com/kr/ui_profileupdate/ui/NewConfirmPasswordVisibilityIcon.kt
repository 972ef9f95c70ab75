/*
 * Draws an eye icon chosen from a boolean state passed in by the caller.
 */
package com.kr.ui_profileupdate.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.kr.ui_profileupdate.R

class NewConfirmPasswordVisibilityIcon(private val newConfirmPasswordVisibility: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painterResource(
                if (newConfirmPasswordVisibility.value) R.drawable.ic_eye_show
                else R.drawable.ic_eye_hide
            ), "password"
        )
    }
}
