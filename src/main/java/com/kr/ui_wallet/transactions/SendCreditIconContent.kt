/*
 * A composable that draws the cash drawable from the ui_giftcard module's resources, tinted with
 * the shared theme color.
 */
package com.kr.ui_wallet.transactions

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.kr.components.ui.theme.iconColrWithAlpha4
import com.kr.ui_giftcard.R

private object SendCreditIconContent:@Composable() ()-> Unit{
    @Composable
    override fun invoke() {
        // Accessibility services announce the fixed "Cash" description for this icon.
        Icon(
            painter = painterResource(R.drawable.ic_cash),
            contentDescription = "Cash",
            tint = iconColrWithAlpha4
        )
    }
}
