/*
 * Stacks a headline label and an outlined button in a full-width column, centred both ways, with
 * 24.dp above and below. The button is always drawn in its active state. Its click goes straight
 * to the caller, so the caller decides where shop-now leads.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.PrimaryColor
import com.kr.ui_component.R

/**
 * The empty cart: its label and a button that hands on to [onShopNow].
 */
@Composable
fun EmptyCart(onShopNow: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp)
    ) {
        Text(
            text = stringResource(id = R.string.cart_empty),
            color = PrimaryColor,
            style = MaterialTheme.typography.headlineMedium,
        )
        // Padding on all four sides makes this empty spacer a 14.dp gap (7.dp + 7.dp) between the
        // label and the button.
        Spacer(modifier = Modifier.padding(7.dp))
        CustomOutlinedButton(
            onClick = onShopNow,
            statue = BTNSTATE.ACTIVE,
            contentText = stringResource(id = R.string.shop_now)
        )
    }
}
