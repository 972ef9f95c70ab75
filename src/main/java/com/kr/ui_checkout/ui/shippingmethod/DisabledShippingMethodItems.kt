/*
 * Draws one shipping method as a rounded, shadowed card row with a gray unselected radio icon
 * followed by the method's name. The whole row acts as a single tap target that calls the caller's
 * callback. No state is held here, so the caller decides which item is shown and what a tap does.
 */
package com.kr.ui_checkout.ui.shippingmethod

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.kr.ui_checkout.R

@Composable
fun DisabledShippingMethodItems(item: com.kr.checkout_domain.model.ShippingMethod, onItemClicked: () -> Unit) {
    // The card is 65 dp tall and spans 95 percent of the parent's width, leaving it inset from
    // both edges.
    Surface(
        modifier = Modifier
            .height(65.dp)
            .fillMaxWidth(0.95f),
        shape = com.kr.components.ui.theme.shapes.large,
        shadowElevation = 2.dp

    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The button is given the full width so the icon and name both sit inside one
            // clickable area that calls onItemClicked.
            IconButton(
                onClick = { onItemClicked() },
                enabled = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    val name = item.name
                    // The icon's own clickable is turned off with an empty handler, so the icon
                    // adds no separate tap action of its own.
                    Icon(
                        painter = painterResource(R.drawable.ic_unselected_rb),
                        contentDescription = "",
                        tint = Color.Gray,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .height(24.dp)
                            .width(24.dp)
                            .clickable(
                                enabled = false,
                                onClick = { }
                            )

                    )
                    // Padding on an empty Spacer leaves a 10 dp gap between the icon and the text,
                    // 5 dp on each side.
                    Spacer(Modifier.padding(5.dp))
                    // A null name leaves only the icon in the row; otherwise weight(1f) lets the
                    // text take the remaining width.
                    if (name != null) {
                        androidx.compose.material3.Text(
                            text = name,
                            color = com.kr.components.ui.theme.darKGrayColor,
                            style = androidx.compose.material3.MaterialTheme.typography.titleSmall,
                            modifier = Modifier.weight(1f)
                        )
                    }
                }

            }
        }
    }
}
