package com.kr.ui_storelocator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.ui.theme.primaryColor

// Location icon and "use my location" label, centered in a white row.
private val lambda1: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(0.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        // The 30dp start padding counts toward the width the row centers, so the visible
        // icon-and-label group sits 15dp right of true center. The 6dp end padding is the gap
        // before the label. The icon has no content description because the label next to it gives
        // the meaning.
        Icon(
            painter = painterResource(R.drawable.location2),
            contentDescription = null, modifier = Modifier
                .padding(
                    start = 30.dp,
                    top = 10.dp,
                    end = 6.dp,
                    bottom = 8.dp
                )
                .size(24.dp))
        // The row aligns to the top, so the vertical position comes only from the top padding. The
        // label starts at 11dp, 1dp below the icon's 10dp.
        Text(
            stringResource(R.string.use_my_location),
            color = primaryColor, fontSize = 14.sp, modifier = Modifier.padding(
                start = 0.dp,
                top = 11.dp,
                end = 0.dp,
                bottom = 12.dp
            )
        )
    }
}
