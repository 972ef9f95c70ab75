/*
 * Renders one delivery-mode option as a tappable row: a radio icon chosen by comparing codes, the
 * mode name filling the middle, and an optional formatted cost at the end. Selection state lives
 * with the caller, which passes the selected mode and receives the tapped one through
 * onItemClicked.
 */
package com.kr.ui_checkout.ui.deliverymodes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kr.checkout_domain.model.DeliveryModesResponseModel
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_checkout.R

/**
 * One 35dp row of the delivery-mode list: radio icon, name and cost. It counts as selected when its
 * code equals the selected mode's code; a tap anywhere on the row reports this mode.
 */
@Composable
fun DeliveryModesItems(
    item: DeliveryModesResponseModel.DeliveryMode,
    selected: DeliveryModesResponseModel.DeliveryMode,
    onItemClicked: (DeliveryModesResponseModel.DeliveryMode) -> Unit,
) {
    // The click is on the Row, so the icon, the name and the cost all report the same item.
    Row(
        modifier = Modifier
            .height(35.dp)
            .fillMaxWidth()
            .clickable { onItemClicked.invoke(item) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it. The empty
        // contentDescription leaves the icon unannounced.
        Icon(
            painter = if (selected.code == item.code) {
                painterResource(id = R.drawable.ic_selected_rb)
            } else painterResource(id = R.drawable.ic_unselected_rb),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 10.dp)
                .height(24.dp)
                .width(24.dp),
            tint = Color.Unspecified
        )
        // This acts as a gap of about 10dp, 5dp on each side, between the icon and the name.
        Spacer(modifier = Modifier.padding(5.dp))
        // weight(1f) takes all the width that is left, which pushes the cost to the end edge. A
        // null name shows as empty.
        Text(
            text = item.name ?: "",
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleSmall,
            color = primaryColor
        )
        // When deliveryCost or its formattedValue is null, no cost text is drawn and the name
        // keeps the full remaining width.
        item.deliveryCost?.formattedValue?.let {
            Text(
                text = it,
                modifier = Modifier.padding(end = 10.dp),
                style = MaterialTheme.typography.titleSmall,
                color = primaryColor
            )
        }
    }
}
