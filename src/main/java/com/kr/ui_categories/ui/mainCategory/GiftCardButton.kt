/*
 * Draws a horizontal divider split by a centred "or" label, followed by a full-width button.
 * Pressing the button sets a remembered flag, so the next composition calls BuyGiftCard with the
 * user preference and logout callback. That flag is the only state here: the button's click sets
 * it, and the composition pass that reads it clears it again.
 */
package com.kr.ui_categories.ui.mainCategory

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.buyGiftCard.BuyGiftCard
import com.kr.components.ui.theme.dividerColor
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.whiteColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_categories.R
import androidx.compose.runtime.Composable

/**
 * Emits the row, spacer and button as sibling nodes with no wrapper of their own, so how they are
 * stacked depends on the caller's container.
 */
@ExperimentalMaterial3Api
@Composable
fun GiftCardButton(
    userPreference: UserPreference,
    logOut: () -> Unit
) {
    // Kept across recompositions but reset if this composable leaves the composition; it starts
    // false, so BuyGiftCard is not called on first display.
    val openAlertDialog = remember { mutableStateOf(false) }
    if (openAlertDialog.value) {
        // Receives the same preference object given to this composable, and a lambda that forwards
        // to logOut unchanged.
        BuyGiftCard(
            userPreference,
            logOut = {
                logOut()
            }
        )
        // Cleared in the same pass that called BuyGiftCard, so this write schedules another
        // recomposition in which the flag reads false and BuyGiftCard is skipped.
        openAlertDialog.value = false
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weights 5, 1 and 5 split the row into elevenths: on a 330dp row each divider gets 150dp
        // and the label column 30dp, of which 10dp is padding, leaving 20dp for the text.
        HorizontalDivider(
            modifier = Modifier.weight(5f),
            color = dividerColor,
            thickness = 2.dp
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.or),
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally),
                color = inputTextColor,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        HorizontalDivider(
            modifier = Modifier.weight(5f),
            color = dividerColor,
            thickness = 2.dp
        )
    }
    // Padding on an empty spacer applies 5dp on every side, so it takes up 10dp.
    Spacer(modifier = Modifier.padding(5.dp))
    // The explicit 54dp height fixes the button's size, and animateContentSize eases any later
    // size change over 500ms.
    Button(
        onClick = { openAlertDialog.value = true },
        modifier = Modifier
            .padding(bottom = 16.dp)
            .wrapContentHeight()
            .fillMaxWidth()
            .height(54.dp)
            .shadow(elevation = 4.dp, CircleShape)
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 0,
                    easing = LinearOutSlowInEasing
                )
            ),
        colors = ButtonDefaults.elevatedButtonColors(containerColor = whiteColor)
    ) {
        Text(text = stringResource(R.string.buy_gift_card), color = inputTextColor, style = MaterialTheme.typography.titleMedium)
    }
}
