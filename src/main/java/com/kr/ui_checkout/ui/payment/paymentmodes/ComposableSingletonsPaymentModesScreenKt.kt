/*
 * Holds one composable lambda that draws the card payment option: a white row with the card label
 * taking the free width and a fixed-size payment icon at the end. Its receiver is ColumnScope, so
 * a caller runs it inside a column's content.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.ui_checkout.R

internal object ComposableSingletonsPaymentModesScreenKt {

    /**
     * Card content: "credit or debit card" label followed by the payment icon.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Row(Modifier.background(whiteColor)) {
            // weight(1f) gives the label all the width the icon leaves over, which pushes the icon
            // to the right edge.
            Text(
                stringResource(R.string.credit_or_depit_card),
                modifier = Modifier.weight(1f).padding(15.dp),
                color = primaryColor,
                style = MaterialTheme.typography.bodyMedium
            )
            // The icon box is 40 dp square, but the 15 dp end padding leaves 25 dp of width for
            // the drawing.
            Image(
                painter = painterResource(R.drawable.ic_payment),
                contentDescription = "",
                modifier = Modifier.height(40.dp).width(40.dp).padding(end = 15.dp)
            )
        }
    }
}
