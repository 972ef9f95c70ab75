/*
 * Draws a clinics card with a title, a description and a toggle that shows or hides a two-column
 * grid of service names. One remembered boolean drives the whole card. It decides whether the grid
 * is composed at all, and it sets the arrow's target angle and the toggle's tint and label.
 * Clicking the toggle flips the boolean, which recomposes the card. AldawaClincsItems draws each
 * grid cell as a check icon beside its text.
 */
package com.kr.ui_clinics.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.components.ui.theme.shapeCard
import com.kr.ui_clinics.R

/**
 * Composable function for al-dawaa clinics
 */
@Composable
fun AldawaaClincs() {
    // The expanded flag starts false, so the card opens collapsed; remember keeps it across
    // recompositions, but not across a recreated activity, since it is not rememberSaveable.
    var willOpinion by remember { mutableStateOf(false) }
    // The list is not remembered, so it is rebuilt on every recomposition; stringResource must be
    // called inside a composable, which is why the list is built here.
    val aldawaaServicesList = mutableListOf<String>(
        stringResource(R.string.quick_check_up),
        stringResource(R.string.quick_digital_health_check),
        stringResource(R.string.bmi),
        stringResource(R.string.blood_pressure),
    )
    // The angle animates between 0 and 180 degrees. When the flag turns true, the value moves from
    // 0f to 180f, so the down arrow turns to point up.
    val rotationState by animateFloatAsState(targetValue = if (willOpinion) 180f else 0f)
    /**
     * Surface container for al-dawaa content
     */
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = whiteColor,
                shape = shapeCard.small.copy(
                    topEnd = ZeroCornerSize,
                    topStart = ZeroCornerSize
                )
            ),
        shape = shapeCard.small.copy(
            topEnd = ZeroCornerSize,
            topStart = ZeroCornerSize
        ),
        shadowElevation = 7.dp
    ) {

        // fillMaxWidth(0.9f) leaves the last tenth of the width empty, on top of the 10dp start
        // padding.
        Column(
            modifier = Modifier
                .padding(
                    start = 10.dp,
                    top = 5.dp
                )
                .fillMaxWidth(0.9f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            /**
             * title
             */
            Text(
                text = stringResource(R.string.al_dawaa_clinics),
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )

            // Padding of 5dp on every side of an empty Spacer gives it a size of 10dp, so the gap
            // is 10dp tall.
            Spacer(modifier = Modifier.padding(5.dp))

            /**
             * description of the content
             */
            Text(
                text = stringResource(R.string.aldawaaclinics_description),
                color = black90,
                style = MaterialTheme.typography.titleSmall
            )
            /**
             * available services list
             */
            Spacer(modifier = Modifier.padding(5.dp))

            // When collapsed, the grid is not composed at all, so the card shrinks to its title,
            // description and toggle.
            if (willOpinion){
                // The fixed 100dp height bounds the lazy grid. The four entries fill two rows of
                // two with 8dp between rows; any further entries would scroll inside that height.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.height(100.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each string becomes one cell, filled row by row from left to right.
                    items(aldawaaServicesList){ item->
                        AldawaClincsItems(item)
                    }

                }
            }


            Spacer(modifier = Modifier.padding(5.dp))

            /**
             * see all button
             */
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ){
                // The clickable is on the Column that wraps both the icon and the label, so a tap
                // on either one toggles the grid.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable {
                            // Writing the state makes Compose recompose every reader of the flag:
                            // the grid's if, the rotation target, the tints and the label.
                            willOpinion = !willOpinion
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    // The arrow uses the animated angle rather than the flag itself, so it turns
                    // smoothly while the tint switches at once.
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_down),
                        contentDescription = "",
                        modifier = Modifier.rotate(rotationState),
                        tint = if (willOpinion) inputTextColor else primaryColor
                    )


                    // The label swaps between the two string resources together with the tint, so
                    // the text always matches the arrow's direction.
                    Text(
                        text = stringResource( if (willOpinion) R.string.Seeless else R.string.see_all  ),
                        color = if (willOpinion) inputTextColor else primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }

            // With 11dp of padding on every side, this Spacer leaves 22dp below the toggle.
            Spacer(modifier = Modifier.padding(11.dp))
        }



    }
}
/**
 * Draws one grid cell as a row: a check icon, a 10dp gap, then the service text.
 */
@Composable
fun AldawaClincsItems(item:String){
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(R.drawable.ok), contentDescription = "")
        Spacer(modifier = Modifier.padding(5.dp))

        Text(
            text = item,
            color = black90,
            style = MaterialTheme.typography.titleSmall
        )

    }
}
