/*
 * Draws a 40dp dark header bar with title text near the center and a filter icon at the right
 * edge. The isVisibile flag controls the icon in two ways: it tints the icon white or transparent,
 * and it decides whether a tap calls clickIcon. A hidden icon still takes its space and still
 * receives taps, but those taps do nothing.
 */
package com.kr.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.primaryDarkColor
import com.kr.components.ui.theme.whiteColor

@Composable
fun SubHeader(
    text: String = "",
    isVisibile: Boolean = false,
    clickIcon: () -> (Unit)
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(primaryDarkColor)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 5.dp,
                    end = 12.dp
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title row takes 90% of the padded width, and the icon's weight gives it the
            // remaining 10%. The 30dp start padding on the text shifts the title right of true
            // center.
            Row(
                modifier =
                Modifier
                    .fillMaxWidth(0.9f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = text,
                    modifier = Modifier
                        .clickable {

                        }
                        .padding(start = 30.dp),
                    color = whiteColor,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            Icon(
                painter = painterResource(R.drawable.ic_filter_plp),
                contentDescription = "filter",
                modifier = Modifier
                    .clickable {
                        if (isVisibile) clickIcon()
                    }
                    .weight(1f),
                tint = if (isVisibile) Color.White else Color.Transparent
            )
        }
    }
}
