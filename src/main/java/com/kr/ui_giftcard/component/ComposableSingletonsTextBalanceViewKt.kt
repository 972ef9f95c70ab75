/*
 * Holds shared composable slot lambdas: the first draws nothing, the second draws a cash icon.
 */
package com.kr.ui_giftcard.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.ui_giftcard.R

internal object ComposableSingletonsTextBalanceViewKt {
    // Empty slot content
    internal val `lambda-1`: @Composable () -> Unit = {}

    /**
     * No tint is passed, so Icon uses its default tint from the current content color.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_cash),
            contentDescription = "Cash"
        )
    }
}
