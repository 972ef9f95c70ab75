/*
 * Supplies the edit-photo icon for the profile screen as a reusable composable, taking the
 * drawable from this module's resources and using Icon's default tint.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal val profileScreenLambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = com.kr.ui_personalinfo.R.drawable.ic_edit),
        contentDescription = "edit photo"
    )
}
