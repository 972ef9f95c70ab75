/*
 * Draws one selectable shipping-method card: an item counts as selected when it equals `selected`,
 * and that one test drives both the border colour and the radio icon. Clicks never change
 * selection here; they only pass `item` to `onItemClicked`, so the caller must hold the selected
 * method and recompose with the new value. A "free" badge is overlaid in the top-right corner only
 * for the pickup method.
 */
package com.kr.ui_checkout.ui.shippingmethod

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.checkout_domain.model.ShippingMethod
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapes
import com.kr.components.ui.theme.whiteColor
import com.kr.ui_checkout.R

@Composable
fun ShippingMethodItems(
    item: ShippingMethod,
    selected: ShippingMethod,
    onItemClicked: (ShippingMethod) -> Unit,
) {
    val context = LocalContext.current
    // The card is 65dp tall and 95% of the parent's width. When unselected the border stays 2dp
    // wide but transparent, so selecting a card changes only its colour and not its size.
    Surface(
        modifier = Modifier
            .height(65.dp)
            .fillMaxWidth(0.95f),
        shape = shapes.large,
        tonalElevation = 0.dp,
        shadowElevation = 2.dp,
        border = BorderStroke(2.dp, if (selected == item) secondaryColor else Color.Transparent)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // This is an exact, case-sensitive string match, so a code such as "pickup" gets no
            // badge.
            if (item.code == "PICKUP") {
                // Because the IconButton is declared after this box in the outer Box, it is drawn
                // above the badge wherever the two overlap.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .wrapContentSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The image and the text are both centred in this box, so the label is drawn
                    // on top of the image.
                    Image(
                        painter = painterResource(id = R.drawable.ic_free),
                        contentDescription = "",
                        modifier = Modifier
                    )
                    Text(
                        text = stringResource(id = R.string.free),
                        style = MaterialTheme.typography.titleSmall,
                        color = whiteColor
                    )
                }
            }
            // The button fills the full width, so a tap anywhere across the card reports `item`.
            IconButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
                onClick = { onItemClicked.invoke(item) }) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // With `Color.Unspecified` as the tint, the drawable keeps its own colours
                    // instead of taking the content colour.
                    Icon(
                        painter = if (selected == item) {
                            painterResource(id = R.drawable.ic_selected_rb)
                        } else painterResource(id = R.drawable.ic_unselected_rb),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .height(24.dp)
                            .width(24.dp)
                            .clickable {
                                // A tap on the icon is handled by this clickable, and the button's
                                // own handler reports the same item for the rest of the row.
                                onItemClicked.invoke(item)
                            }, tint = Color.Unspecified
                    )
                    // A Spacer with no size and 5dp padding on every side leaves a 10dp gap before
                    // the name.
                    Spacer(
                        modifier = Modifier
                            .padding(5.dp)
                    )
                    // When `name` is null, no text is shown and the row holds only the radio icon.
                    // Otherwise `weight(1f)` gives the name all the remaining width.
                    item.name?.let {
                        Text(
                            text = it, modifier = Modifier
                                .weight(1f),
                            style = MaterialTheme.typography.titleSmall,
                            color = primaryColor
                        )
                    }
                }
            }
        }
    }
}
