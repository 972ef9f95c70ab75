/*
 * Shows a given string as body-large text in PrimaryColor, for any slot that expects a composable
 * taking a label.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.kr.components.ui.theme.PrimaryColor

internal val settingScreenLambda1: @Composable (String) -> Unit = {
    Text(
        text = it,
        color = PrimaryColor,
        style = MaterialTheme.typography.bodyLarge
    )
}
