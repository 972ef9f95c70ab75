package com.kr.ui_storelocator

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.components.ui.theme.primaryColor

// Close icon tinted with the primary color.
private val lambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close_grey),
        contentDescription = null,
        tint = primaryColor
    )
}
