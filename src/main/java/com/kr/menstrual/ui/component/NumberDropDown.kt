/*
 * Lets the user pick a number of days from 20 to 40 through a button and a dropdown list. Two
 * remembered states drive both: one holds whether the list is open, the other holds the number
 * currently shown. The button and the dropdown both write to the open flag. Picking an item stores
 * the number, closes the list and reports the number to the caller.
 */
package com.kr.menstrual.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.text_drop_down.DROPDOWNSTATE
import com.kr.components.text_drop_down.TextDropDownComponent
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.visitColor
import com.kr.menstrual.R

@Composable
fun NumberDropDown(
    selectedNumber: Int, selectedDay: (Int) -> Unit
) {
    val expandedState = remember { mutableStateOf(false) }
    // Seeded from selectedNumber only on first composition, so a later change to selectedNumber
    // does not change what is shown; after that, only a pick from the list updates it.
    val numberState = remember { mutableStateOf(selectedNumber) }
    // Inclusive range, so the list holds 21 values: 20, 21, up to 40.
    val list = (20..40).toList()

    Box(
        modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart
    ) {
        // Clicking flips the same flag the dropdown reads as expanded, so the button both opens
        // and closes the list.
        OutlinedButton(
            onClick = {
                expandedState.value = !expandedState.value
            },
            modifier = Modifier
                .fillMaxWidth(0.55f)
                .background(Color.Transparent),
            border = BorderStroke(0.dp, Color.Transparent),
            colors = ButtonDefaults.buttonColors(containerColor = visitColor)
        ) {
            // Shows the stored number followed by the localized day word, for example 28 followed
            // by that word.
            Text(
                text = "${numberState.value} ${stringResource(id = R.string.day)}",
                color = primaryColor,
                modifier = Modifier
                    .weight(6.0f),
                style = MaterialTheme.typography.bodyLarge
            )

            Icon(
                painter = painterResource(id = com.kr.components.R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.padding(start = 15.dp),
                tint = primaryColor
            )
        }

        // The title and the selected item both read numberState, so they change as soon as a pick
        // is stored, before selectedDay is called with the same value.
        TextDropDownComponent(
            currentState = if (list.isNotEmpty()) {
                DROPDOWNSTATE.NORMAL
            } else {
                DROPDOWNSTATE.DISABLED
            },
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            dropDownTitle = "${numberState.value}",
            items = list,
            selectedItem = numberState.value,
            onItemSelected = { day ->
                numberState.value = day
                expandedState.value = false
                selectedDay(day)
            },
            itemLabel = {
                Text(
                    text = it.toString(), color = primaryColor
                )
            },
            expanded = expandedState.value,
            onExpandedChange = {
                expandedState.value = it
            }
        )
    }
}
