/*
 * Holds a composable lambda drawing the grey close icon tinted with primaryColor, with no content
 * description, so it is treated as decorative.
 */
package com.kr.components.map

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.components.R
import com.kr.components.ui.theme.primaryColor

internal val pharmacyItemLambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close_grey),
        contentDescription = null,
        tint = primaryColor,
    )
}
