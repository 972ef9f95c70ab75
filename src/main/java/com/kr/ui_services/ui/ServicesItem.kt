/*
 * Renders one tappable card for a Component: a header row with a small rounded icon, loaded
 * through the view model's image loader, beside the title, and below it an indented description
 * limited to three lines. A null component, or null fields, fall back to empty text and an empty
 * url, so the card still draws at its fixed 120dp height. Taps anywhere on the surface go to
 * onItemClick.
 */
package com.kr.ui_services.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.kr.component_domain.model.component.Component
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.ui_component.ComponentViewModel

@Composable
fun ServicesItem(viewModel: ComponentViewModel, component: Component?, onItemClick: () -> Unit) {

    // Read once from the composition and handed to CustomReusableImage, which takes the Context as
    // a parameter.
    val context = LocalContext.current
    // Width is 90% of the parent and height is fixed at 120dp, so the content below must fit that
    // height.
    Surface(
        shape = shapeCard.small,
        shadowElevation = 3.dp,
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .height(120.dp)
            .clickable(onClick = onItemClick),
        border = BorderStroke(
            1.dp, color = Color.Transparent
        )
    )
    {
        // The widths nest as fractions: the column takes 90% of the card and each row takes 90% of
        // the column. With a 400dp parent that gives a 360dp card, a 324dp column and 291.6dp
        // rows.
        Column(modifier = Modifier.fillMaxWidth(0.9f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top) {
            // Padding on an empty Spacer applies to every side, so this leaves a 16dp gap.
            Spacer(Modifier.padding(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.9f).wrapContentHeight()
                    .padding(start = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {

                    // RoundedCornerShape(16) is a percentage, so a 24dp icon gets corners of about
                    // 3.84dp.
                    CustomReusableImage(
                        context = context,
                        modifier = Modifier
                            .height(24.dp)
                            .width(24.dp)
                            .clip(RoundedCornerShape(16)),
                        url = component?.iconTitleUrl ?: "",
                        imageLoader = viewModel.imageLoader,
                        contentScale = ContentScale.Fit)

                // Padding of 3dp on each side leaves a 6dp gap between the icon and the title.
                Spacer(Modifier.padding(3.dp))
                Text(
                    text = component?.title ?: "",
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.padding(top = 2.dp),
                    color = primaryColor
                )
            }
            Spacer(Modifier.size(3.dp))
            // The 50dp start padding lines the description up with the title text: 20dp row
            // padding plus the 24dp icon plus the 6dp gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .wrapContentHeight().padding(start = 50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = component?.titleDescription ?: "",
                    style = MaterialTheme.typography.bodyMedium,
                    color = black90,
                    maxLines = 3
                )
            }
            // Leaves a 20dp gap below the description.
            Spacer(Modifier.padding(10.dp))
        }
    }
}
