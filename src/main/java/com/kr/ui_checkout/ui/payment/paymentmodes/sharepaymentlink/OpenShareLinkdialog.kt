package com.kr.ui_checkout.ui.payment.paymentmodes.sharepaymentlink

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kr.ui_checkout.R

/**
 * The RowScope receiver matches the content slot of Material 3 buttons, so this lambda can serve
 * as a button's content.
 */
private val placeOrderShareLinkButtonContent: @Composable() (RowScope.() -> Unit) =
    @Composable
    {
       Text(text = stringResource(R.string.placeordersharelink))
    }
