/*
 * Draws a store's opening hours as a card, with a header over a scrolling list of days, and
 * reports through its return value whether it should still be shown. A remembered flag starts
 * true, and the header's close button clears it. The next composition then returns false for the
 * caller to act on. The days come straight from the store's opening hours, and any missing piece
 * shows as blank.
 */
package com.kr.components.map

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.R
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.primaryColor
import com.kr.core_domain.model.Store

/**
 * The store's opening hours, one row per weekday. Returns whether the dialog should stay visible;
 * the close button turns it false.
 */
@Composable
fun WorkHoursDialog(item: Store?, context: Context): Boolean {
    // The flag is not keyed on item, so a new store keeps the current value. It resets to true
    // only when the dialog leaves composition and comes back.
    val state = remember { mutableStateOf(true) }
    val shape = RoundedCornerShape(20.dp)
    // heightIn keeps the card at least 378 dp tall even when few or no days are listed.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 378.dp)
            .background(color = Color.White, shape = shape),
        shape = shape,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The header reuses the card's shape, so its bottom corners are rounded too.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = inputColor, shape = shape),
                shape = shape
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = stringResource(id = R.string.workingHour), color = primaryColor, fontSize = 16.sp)
                    IconButton(onClick = { state.value = false }, content = workhoursDialogLambda1)
                }
            }
            LazyColumn {
                // A null store, null opening hours or a null list all give an empty list, which
                // leaves only the header.
                items(item?.openingHours?.weekDayOpeningList.orEmpty()) { day ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(text = day.weekDay ?: "", color = primaryColor)
                        // Only closed == true shows the closed text. A null value counts as open,
                        // and missing times leave just the dash, e.g. " - ".
                        Text(
                            text = if (day.closed == true) stringResource(id = R.string.closed)
                            else "${day.openingTimeFormattedHour ?: ""} - ${day.closingTimeFormattedHour ?: ""}",
                            color = primaryColor
                        )
                    }
                }
            }
        }
    }
    // A composable that returns a value is recomposed along with its caller, so the false set by
    // the close button reaches the caller on the next pass.
    return state.value
}
