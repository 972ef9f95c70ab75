/*
 * Supplies the delete icon for an insurance item as a reusable composable.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.kr.ui_profile.R

/**
 * Setting Color.Unspecified turns tinting off, so the drawable keeps its own colours.
 */
internal val insuranceItemLambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_delete),
        contentDescription = "delete insurance",
        tint = Color.Unspecified
    )
}
