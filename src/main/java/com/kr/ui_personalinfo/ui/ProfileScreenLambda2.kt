/*
 * Supplies the add-address icon for the profile screen as a reusable composable.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * Setting Color.Unspecified leaves the plus drawable untinted, so it keeps its own colours.
 */
internal val profileScreenLambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = com.kr.ui_personalinfo.R.drawable.plus_2),
        contentDescription = "add address",
        tint = Color.Unspecified
    )
}
