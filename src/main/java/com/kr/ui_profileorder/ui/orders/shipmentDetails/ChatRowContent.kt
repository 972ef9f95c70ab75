/*
 * Renders a centered, tappable row with a chat icon and the localized chat label, and tapping it
 * navigates to the web view screen. Like the call row, it is a ColumnScope extension that fills
 * the space its Column gives it. The caller's NavController must have the web view route
 * registered, because navigate throws when a route cannot be found.
 */
package com.kr.ui_profileorder.ui.orders.shipmentDetails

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
import androidx.navigation.NavController
import com.kr.components.calendar.clickable
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Screens
import com.kr.ui_profileorder.R

@Composable
fun ColumnScope.ChatRowContent(navController: NavController) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                // The route is the enum constant's name plus one path segment, giving
                // WEBVIEW_SCREEN/false. The literal false is the route argument, and what it means
                // is decided by the web view destination.
                navController.navigate("${Screens.WEBVIEW_SCREEN.name}/false")
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_chat),
            contentDescription = ""
        )
        // An empty Spacer padded by 3.dp on each side leaves a 6.dp gap between the icon and the
        // label.
        Spacer(modifier = Modifier.padding(3.dp))
        Text(
            text = stringResource(id = R.string.chat),
            color = primaryColor,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
