package com.kr.ui_profileupdate.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.kr.ui_profileupdate.R

@Composable
internal fun NewPasswordVisibilityIcon(newPasswordVisibility: MutableState<Boolean>) {
    // Shows ic_eye_show while the flag is true, ic_eye_hide otherwise; the description stays
    // "password" either way.
    Icon(
        painter = painterResource(
            if (newPasswordVisibility.value) R.drawable.ic_eye_show else R.drawable.ic_eye_hide
        ),
        contentDescription = "password",
    )
}
