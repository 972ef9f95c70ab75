/*
 * Draws a white, elevated card with the given special-delivery message on the left and a round
 * primary-coloured badge on the right. The badge holds a fixed label from string resources. The
 * composable keeps no state, and the message string is its only input.
 */
package com.kr.ui_checkout.ui.specialProduct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.ui_checkout.R

@Composable
fun SpecialProductItem(
    specialDeliveryMessage: String
) {

    val context = LocalContext.current


    // Sits 15dp in from each side, using the small card shape with a 7dp shadow.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp),
        shape = shapeCard.small,
        color = Color.White,
        shadowElevation = 7.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // This is the only weighted child, so the message fills whatever width the 50dp badge
            // leaves. Text beyond two lines is truncated.
            Text(
                text = specialDeliveryMessage,
                modifier = Modifier.weight(3f),
                color = primaryColor,
                maxLines = 2,
                style = MaterialTheme.typography.bodyLarge
            )

            // A fixed 50dp primary-colour circle, so the white label inside it stays readable.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(primaryColor, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The 7dp start padding shifts the label slightly right of the box centre. The
                // label is capped at two lines within the 50dp circle.
                Text(
                    text = stringResource(R.string.special_requset),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = 7.dp),
                    color = Color.White,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall
                )
            }

        }
    }


}
