package com.kr.ui_profileupdate.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.kr.ui_profileupdate.R

@Composable
internal fun PasswordVisibilityIcon(passwordVisibility: MutableState<Boolean>) {
    // Shows ic_eye_show when true, ic_eye_hide when false; the description never changes.
    Icon(
        painter = painterResource(
            if (passwordVisibility.value) R.drawable.ic_eye_show else R.drawable.ic_eye_hide
        ),
        contentDescription = "password"
    )
}
