/*
 * Supplies the edit icon for an insurance item as a reusable composable, taking the drawable from
 * the ui_profile resources and using Icon's default tint.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.ui_profile.R

internal val insuranceItemLambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_edit),
        contentDescription = " edit insurance"
    )
}
