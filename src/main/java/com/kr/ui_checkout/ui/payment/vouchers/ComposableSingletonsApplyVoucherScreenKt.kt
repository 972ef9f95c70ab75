/*
 * A single shared composable lambda that draws the localized cancel label in the primary color,
 * with medium body typography and five dp of padding at the end.
 */
package com.kr.ui_checkout.ui.payment.vouchers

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
 * Suppresses the lint warning about the underscore in the property name lambda_1.
 */
@Suppress("ObjectPropertyName")
internal object ComposableSingletonsApplyVoucherScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier.padding(end = 5.dp),
            color = primaryColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
