/*
 * Renders one day of the days row as a square filter chip and reacts to a tap on it. On a tap it
 * marks that day as selected and builds the appointment date string from the month entry at
 * currentListIndexState and the day's number. It then asks the view model for that pharmacy's
 * schedule on that date. Every chip reads the same selectedDaysItemState, so one tap moves the
 * highlight from the old chip to the new one. dayItem builds a new wrapper on each call and
 * invokes it with the row index.
 */
package com.kr.ui_clinics.ui.add_appointment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.util.Date
import com.kr.components.util.Day
import com.kr.ui_clinics.ui.ClinicsViewModel
import java.util.ArrayList

private class ChooseSlotsDayItem(
    private val items: List<Any>,
    private val selectedDaysItemState: MutableState<Day>,
    private val viewModel: ClinicsViewModel,
    private val dateList: ArrayList<Date>,
    private val currentListIndexState: MutableState<Int>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The element at index must be a Day, or the cast throws ClassCastException, and index
        // must lie inside items.
        val day = items[index] as Day
        val modifier =
            Modifier
                .width(75.dp)
                .height(75.dp)
        // Day's equality decides which chip is highlighted, and the chip border uses the same
        // flag.
        val selected = day == selectedDaysItemState.value
        val shape = RoundedCornerShape(20.dp)
        // The selection is written before the date string is built, so the string reads the tapped
        // day. If the year, month and day are plain numbers they get no leading zeros: month 3 and
        // day 5 end the string as "-3-5". currentListIndexState must be a valid index into
        // dateList. When the pharmacy id is null, the date is still stored but no schedule is
        // requested.
        FilterChip(
            selected = selected,
            onClick = {
                selectedDaysItemState.value = day
                viewModel.appointmentDate.value =
                    "${dateList[currentListIndexState.value].year}-${
                        dateList[currentListIndexState.value].monthNumber
                    }-${
                        selectedDaysItemState.value.dayNumber
                    }"
                viewModel.pharmacy.value.id?.let { it ->
                    viewModel.getPharmacySchedule(
                        viewModel.appointmentDate.value,
                        it
                    )
                }
            },
            label = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The day name is drawn only when present, but the day number is always drawn.
                    day.dayName?.let { it1 ->
                        Text(
                            text = it1,
                            color = primaryColor,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    Text(
                        text = day.dayNumber.toString(),
                        color = primaryColor,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            },
            modifier = modifier,
            shape = shape,
            border =
            FilterChipDefaults.filterChipBorder(
                enabled = true,
                selected = selected,
                borderColor = Color.Transparent
            ),
            colors = FilterChipDefaults.filterChipColors(
                containerColor = if (day == selectedDaysItemState.value) secondaryColor else Color.Transparent,
                labelColor = primaryColor
            )
        )
    }
}

/**
 * One day chip of the days row, as ChooseSlotsScreen calls it from the row's items.
 */
@Composable
internal fun LazyItemScope.dayItem(
    index: Int,
    items: List<Any>,
    selectedDaysItemState: MutableState<Day>,
    viewModel: ClinicsViewModel,
    dateList: ArrayList<Date>,
    currentListIndexState: MutableState<Int>
) = ChooseSlotsDayItem(items, selectedDaysItemState, viewModel, dateList, currentListIndexState)(this, index)
