/*
 * Renders a two-level picker: a horizontal row of day chips built from slotsModel and, below it, a
 * row of time chips for the day at currentListIndex. Selection is held in three remembered state
 * values. The day and the index reset when a new slotsModel list arrives, but the time selection
 * does not. Choices reach the caller only through the selectedDay and selectedTime callbacks.
 * These fire once on first composition, which picks the first active slot of the first day, and
 * again on each chip tap. When the chosen day's slot list is empty, a message replaces the time
 * row.
 */
package com.kr.components.slots

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.kr.components.R
import com.kr.components.slots.SlotsModel.DayAppointment
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor

/**
 * slotsModel gives the day chips in order. selectedDay receives the starting or tapped day, and
 * selectedTime receives the chosen slot, or null when no slot is chosen.
 */
@Composable
fun CustomSlots(
    slotsModel: List<SlotsModel>,
    forPrescription: Boolean? = false,
    selectedDay:(SlotsModel) -> Unit,
    selectedTime:(DayAppointment?) -> Unit
) {

    // Starts on the first day. Because remember is keyed on slotsModel, a new list resets this
    // selection and the index below to its first day. The code below indexes slotsModel directly, so the list is
    // expected to hold at least one day.
    var selectedDaysItem: SlotsModel? by remember(slotsModel) { mutableStateOf(slotsModel.firstOrNull()) }
    // Not keyed on slotsModel, so a new list keeps the slot chosen before it until a day chip or a
    // slot chip is tapped. Null means no slot is chosen.
    var selectedTimeItem by remember { mutableStateOf<DayAppointment?>(null) }
    // Chooses which day's time slots are shown. It is kept in step with selectedDaysItem
    // through the day chip's onClick and the reset on a new slotsModel list.
    var currentListIndex by remember(slotsModel) { mutableStateOf(0) }

    // Keyed on Unit, so it runs once when this composable enters composition and does not run
    // again for a new slotsModel list. It reports the starting day, then picks and reports a slot
    // if none is chosen yet.
    LaunchedEffect(Unit) {
        selectedDaysItem?.let { selectedDay(it) }
        if (selectedTimeItem == null) {
        // Takes the first slot whose active flag is true. For slots [9:00 inactive, 9:30 active,
        // 10:00 active] that is 9:30. A null list, or one with no active slot, gives null, and
        // that null is still passed to selectedTime.
        selectedTimeItem = slotsModel[currentListIndex].dayAppointment?.firstOrNull { it.active == true }
            selectedTime(selectedTimeItem)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Display date selection chips
        LazyRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // A tap stores both the model and its index, so the time row below reads the same day
            // from slotsModel. It reports the day, then clears the slot and reports null, so a
            // slot picked on another day never stays selected.
            itemsIndexed(slotsModel) { index, model ->
                FilterChip(
                    selected = (model == selectedDaysItem),
                    onClick = {
                        selectedDaysItem = model
                        currentListIndex = index
                        selectedDay(model)
                        selectedTimeItem = null
                        selectedTime(selectedTimeItem)
                    },
                    label = {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // dayShortName is kept to one line with an ellipsis so it fits the
                            // fixed 75 dp chip. dayNumber below has no such limit.
                            Text(
                                text = model.dayShortName,
                                color = primaryColor,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Text(
                                text = model.dayNumber,
                                color = primaryColor,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    },
                    modifier = Modifier
                        .width(75.dp)
                        .height(75.dp),
                    shape = RoundedCornerShape(20.dp),
                    border = FilterChipDefaults.filterChipBorder(
                        enabled = true,
                        selected = false,
                        borderColor = Color.Transparent,
                    ),
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = if (model == selectedDaysItem) secondaryColor else Color.Transparent,
                        labelColor = primaryColor
                    )
                )
            }
        }

        // A Spacer has no content of its own, so 10 dp of padding on every side gives it a 20 dp
        // by 20 dp size, which separates the two rows.
        Spacer(modifier = Modifier.padding(10.dp))

        // Display time selection chips
        slotsModel[currentListIndex].dayAppointment?.let { item ->
            if(!item.isEmpty()) {
                // Built only when the chosen day has a non-null, non-empty slot list. A null list
                // shows neither this row nor the empty message below.
                LazyRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    items(slotsModel[currentListIndex].dayAppointment as ArrayList<DayAppointment>) {
                        // Inactive slots are still drawn, but a tap on one whose active flag is
                        // not true does nothing, and the current selection and callback stay as
                        // they were.
                        FilterChip(
                            selected = (it == selectedTimeItem),
                            onClick = {
                                if (it.active == true) {
                                    selectedTimeItem = it
                                    selectedTime(selectedTimeItem)
                                }
                            },
                            label = {
                                Column(
                                    modifier = Modifier.fillMaxSize(),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // Each time bound is shown only when it is present. The short
                                    // divider between them is drawn either way, so a slot with
                                    // neither time shows only the divider.
                                    it.timeFrom?.let {
                                        Text(
                                            text = it,
                                            color = primaryColor,
                                            style = MaterialTheme.typography.bodyLarge,
                                        )
                                    }
                                    Divider(
                                        modifier = Modifier.width(6.dp),
                                        color = primaryColor,
                                        thickness = 1.5.dp
                                    )
                                    it.timeTo?.let {
                                        Text(
                                            text = it,
                                            color = primaryColor,
                                            style = MaterialTheme.typography.bodyLarge,
                                        )
                                    }
                                }
                            },
                            modifier = Modifier
                                .width(70.dp)
                                .height(70.dp),
                            shape = RoundedCornerShape(20.dp),
                            border = FilterChipDefaults.filterChipBorder(
                                enabled = true,
                                selected = false,
                                borderColor = Color.Transparent,
                            ),
                            colors = FilterChipDefaults.filterChipColors(
                                containerColor = when {
                                    // The checks run in order, so an inactive slot keeps
                                    // inputColor even if it equals selectedTimeItem. Only an
                                    // active chosen slot gets secondaryColor, and every other slot
                                    // stays transparent.
                                    it.active != true -> inputColor
                                    it == selectedTimeItem -> secondaryColor
                                    else -> Color.Transparent
                                },
                                labelColor = primaryColor
                            )
                        )
                    }
                }
            }
        }

        // True only for a non-null, empty list. A null list makes this false, so nothing at all
        // appears below the day row.
        if (slotsModel[currentListIndex].dayAppointment?.isEmpty() == true) {
            Spacer(modifier = Modifier.padding(10.dp))
            // Limits the message to 90% of the column's width and centers it inside that width.
            // The text is capped at two lines.
            Box(
                modifier = Modifier.fillMaxWidth(0.9f),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.Sorry_there),
                    color = primaryColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                    maxLines = 2
                )
            }
        }

    }
}
