package com.kr.ui_arbahi.ui.arabhi_guest_user.cards

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kr.components.R

// Close icon shown in the QR code dialog.
internal val lambda_1: @Composable () -> Unit = {
    val icon = painterResource(id = R.drawable.ic_close_grey)
    Icon(
        painter = icon,
        contentDescription = "",
        modifier = Modifier.padding(10.dp),
        tint = Color.White
    )
}
