/*
 * Keeps one composable label as a shared value that callers in this module can place without
 * building a new lambda: the localized cancel text, drawn in the primary color with the theme's
 * medium body style.
 */
package com.kr.ui_checkout.ui.qitaf

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.components.ui.theme.primaryColor
import com.kr.ui_checkout.R

object `ComposableSingletons$QitafSuccessViewKt` {
    /**
     * The string and the typography are read from the current locale and theme each time this
     * lambda is composed.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier.padding(end = 5.dp),
            color = primaryColor,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
