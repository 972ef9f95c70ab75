/*
 * Renders a centered, tappable row with a call icon and the localized call label in the primary
 * color, and tapping anywhere in it passes the given Context to callUs. As a ColumnScope extension
 * it can only be placed inside a Column, and fillMaxSize makes it take all the space that Column
 * gives it.
 */
package com.kr.ui_profileorder.ui.orders.shipmentDetails

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.calendar.clickable
import com.kr.components.ui.theme.primaryColor
import com.kr.components.util.callUs
import com.kr.ui_profileorder.R

@Composable
fun ColumnScope.CallUsRowContent(context: Context) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                callUs(context)
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty contentDescription leaves the icon without a spoken label, so the Text beside
        // it carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_call),
            contentDescription = ""
        )
        // Padding on an empty Spacer applies 3.dp to every side, so it opens a 6.dp gap between
        // the icon and the label.
        Spacer(modifier = Modifier.padding(3.dp))
        Text(
            text = stringResource(id = R.string.call),
            color = primaryColor,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
