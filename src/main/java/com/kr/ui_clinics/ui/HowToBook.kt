/*
 * Shows a card explaining the three booking steps, which can be toggled between a compact row of
 * step icons and a scrollable list of step details. HowToBook builds the three step entries during
 * composition and passes the same list to IconItem in the collapsed view and to HowToDetailsItem
 * in the expanded view. One remembered expanded flag drives which view is shown, the arrow's
 * rotation, and the label and colour of the toggle.
 */
package com.kr.ui_clinics.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.clinics_domain.model.HowToBookModel
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.surfaceelvatin
import com.kr.components.ui.theme.whiteColor
import com.kr.ui_clinics.R

@Composable
fun HowToBook() {
    // Each entry holds step label, title, description and icon in that order; stringResource needs
    // the composable context, so the list is built here, and list order is the order in which
    // steps appear in both views.
    val howToBook = mutableListOf(
        HowToBookModel(
            stringResource(R.string.step1),
            stringResource(R.string.appointment_detail),
            stringResource(R.string.appointment_detail_description),
            R.drawable.ic_calenderw
        ),
        HowToBookModel(
            stringResource(R.string.step2),
            stringResource(R.string.customer_details),
            stringResource(R.string.customer_detail_description),
            R.drawable.ic_login
        ),
        HowToBookModel(
            stringResource(R.string.step3),
            stringResource(R.string.confirm),
            stringResource(R.string.confirm_description),
            R.drawable.ic_okw
        ),

        )
    // Starts collapsed and survives recomposition; only the clickable toggle column below changes
    // it.
    var expanded by remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees whenever expanded flips, so the down arrow turns to point
    // up while the details are open.
    val rotationState by animateFloatAsState(targetValue = if (expanded) 180F else 0f)

    // The background modifier uses square top corners, while the Surface itself clips and draws
    // with shapeCard.small; the border has zero width.
    Surface(
        modifier = Modifier
            .padding(bottom = 20.dp)
            .fillMaxWidth()
            .background(
                color = whiteColor,
                shape = shapeCard.small.copy(topEnd = ZeroCornerSize, topStart = ZeroCornerSize)
            ),
        shape = shapeCard.small,
        color = Color.White,
        shadowElevation = 7.dp,
        border = BorderStroke(color = surfaceelvatin, width = 0.dp)
    ) {
        // Width is 90% of the card, and the 20dp start padding is taken inside that width.
        Column(
            modifier = Modifier.fillMaxWidth(.9f)
                .padding(start = 20.dp, top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.how_to_book_an_appointment),
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium,

                )
            // Padding on an empty Spacer applies on every side, so 10dp here yields a 20dp by 20dp
            // gap.
            Spacer(modifier = Modifier.padding(10.dp))
            // This branch and the one below test opposite values of expanded, so exactly one of
            // the two lists is composed at a time.
            if (!expanded) {

                // The 51dp start inset and SpaceBetween spread the three icons across 85% of the
                // column width.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth(.85f)
                        .padding(start = 51.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,

                    ) {
                    items(howToBook) {
                        IconItem(it)
                    }
                }
                Spacer(modifier = Modifier.padding(10.dp))
            }
            if (expanded) {
                // The fixed 380dp height caps the expanded list; steps that do not fit scroll
                // inside it rather than growing the card.
                LazyColumn(
                    modifier = Modifier
                        .height(380.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    items(howToBook) {
                        HowToDetailsItem(it)
                    }

                }

            }
            // The toggle sits below whichever list is shown, so it stays reachable in both states.
            Row(
                modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tapping anywhere on the wrapped arrow, label and trailing spacer flips expanded,
                // which swaps the lists and starts the rotation animation.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable { expanded = !expanded },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Tint switches to inputTextColor when expanded and to primaryColor when
                    // collapsed, matching the label below.
                    Icon(
                        painter = painterResource(id = com.kr.ui_clinics.R.drawable.ic_arrow_down),
                        contentDescription = "",
                        modifier = Modifier
                            .rotate(rotationState),
                        tint = if (expanded) inputTextColor else primaryColor
                    )
                    // The label offers see_all while collapsed and Seeless while expanded.
                    Text(
                        text = if (expanded) stringResource(id = R.string.Seeless) else stringResource(
                            id = R.string.see_all
                        ),
                        color = if (expanded) inputTextColor else primaryColor,
                        style = MaterialTheme.typography.titleSmall,

                        )
                    // Gives 22dp of empty space under the label, and this space is also part of
                    // the tap area.
                    Spacer(modifier = Modifier.padding(11.dp))
                }
            }

        }

    }
}

/**
 * Draws one step's icon centred on a 35dp primary-coloured badge; the 25dp corner radius is more
 * than half the side, so the badge renders fully round. Color.Unspecified leaves the drawable's
 * own colours untinted.
 */
@Composable
fun IconItem(item: HowToBookModel) {
   Box(
       modifier = Modifier
           .height(35.dp)
           .width(35.dp)
           .background(primaryColor, shape = RoundedCornerShape(25.dp)),
       contentAlignment = Alignment.Center
   ){
       Icon(
           painter = painterResource(id = item.icon),
           contentDescription = "",
           modifier = Modifier
               .height(21.dp)
               .width(24.dp),
           tint = Color.Unspecified

       )

   }

}

/**
 * Lays out one step as the same round icon badge as IconItem, with the step label and title
 * stacked beside it and the description indented underneath.
 */
@Composable
fun HowToDetailsItem(item: HowToBookModel) {
    // Adds a 6dp square gap ahead of the step's content.
    Spacer(modifier = Modifier.padding(3.dp))
    Column(
        modifier = Modifier.fillMaxWidth(.9f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // Repeats IconItem's badge and icon sizes, so a change to one badge should be mirrored
            // in the other to keep both views alike.
            Box(
                modifier = Modifier
                    .height(35.dp)
                    .width(35.dp)
                    .background(primaryColor, shape = RoundedCornerShape(25.dp)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = item.icon),
                    contentDescription = "",
                    modifier = Modifier
                        .height(21.dp)
                        .width(24.dp),
                    tint = Color.Unspecified

                )
            }
            // Gives a 10dp horizontal gap between badge and text.
            Spacer(modifier = Modifier.padding(5.dp))
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The step label and the title use the same style and colour, so only their order
                // tells them apart.
                Text(
                    text = item.step,
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Text(
                    text = item.title,
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

        }
        Spacer(modifier = Modifier.padding(3.dp))

        // The 40dp start inset moves the description roughly under the text column rather than
        // under the badge.
        Row(
            modifier = Modifier.fillMaxWidth(.9f)
                .padding(start = 40.dp),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // Descriptions longer than two lines are cut off after the second line.
            Text(
                text = item.description,
                color = black90,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 2,
            )

        }

    }

}
