/*
 * Holds a composable cancel label in primaryColor, with the same end padding and body style as the
 * apply label.
 */
package com.kr.ui_checkout.ui.wallet

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.components.ui.theme.primaryColor
import com.kr.ui_checkout.R

/**
 * It reads stringResource, so it must be invoked from inside a composition.
 */
internal val lambda1: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.cancel),
        modifier = Modifier.padding(end = 5.dp),
        color = primaryColor,
        style = MaterialTheme.typography.bodyMedium
    )
}
