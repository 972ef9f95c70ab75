package com.kr.ui_profileupdate.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.kr.ui_profileupdate.R

@Composable
internal fun NewConfirmPasswordVisibilityIcon(newConfirmPasswordVisibility: MutableState<Boolean>) {
    // Only one branch's painterResource runs per composition, so only one drawable loads.
    Icon(
        painter = if (newConfirmPasswordVisibility.value) painterResource(R.drawable.ic_eye_show) else painterResource(
            R.drawable.ic_eye_hide
        ),
        contentDescription = "password"
    )
}
