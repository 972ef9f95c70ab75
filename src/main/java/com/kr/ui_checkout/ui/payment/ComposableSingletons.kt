/*
 * Holds a composable lambda for the cancel label. Because it is a single val inside an object,
 * every caller shares the same instance.
 */
package com.kr.ui_checkout.ui.payment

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
 * Composable lambda singletons used by the STC voucher screen.
 */
internal object ComposableSingletons {
    object ApplySTCVoucherScreenKt {
        /**
         * Uses the localized cancel string, with 12dp of end padding after the text.
         */
        val cancelLabel: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier.padding(end = 12.dp),
                color = primaryColor,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
