/*
 * Builds the appointment slot picker: a card with the chosen pharmacy, a month dropdown, a
 * horizontal row of days and, once the view model holds a schedule response, a row of time chips
 * or a message that no slots exist. Month, day and chosen slot live in remembered Compose state,
 * while the appointment's date, time and schedule id are written into ClinicsViewModel. On first
 * composition an effect builds a date string from the first month and day and requests that
 * pharmacy's schedule. The response then drives the time row on every recomposition, and a chosen
 * chip writes its values back into the view model.
 */
package com.kr.ui_clinics.ui.add_appointment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.clinics_datasource.network.dto.PharmacyScheduleResponseModel
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.profileBackground
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.components.util.Date
import com.kr.components.util.getMonthsOfYear
import com.kr.ui_clinics.R
import com.kr.ui_clinics.ui.ClinicsViewModel
import com.kr.ui_clinics.ui.add_appointment.components.PharmacyItem

/**
 * Reads viewModel.pharmacy, pharmacyScheduleState and appointmentDate during composition, so
 * changes to those states recompose the screen.
 */
@Composable
fun ChooseSlotsScreen(
    navController: NavController,
    viewModel: ClinicsViewModel
) {

    val lazyListState = mutableListOf<Date>()
    val context = LocalContext.current
    // Remembered so a new color would survive recomposition; within this function it is only read,
    // for the month button's border.
    val chosenDateBorderColor = remember { mutableStateOf(inputColor) }

    val expandedMonth = remember { mutableStateOf(false) }
    // Not remembered, so getMonthsOfYear runs again on every recomposition; the remembered index
    // below relies on each call returning the months in the same order and count.
    val listOfDate = getMonthsOfYear()
    // first() throws NoSuchElementException on an empty list, so getMonthsOfYear must return at
    // least one month.
    val chosenDate = remember { mutableStateOf(listOfDate.first()) }

    // Index into listOfDate of the month whose days the day row shows; it starts at 0 to agree
    // with chosenDate.
    val indexOfCurrentList = remember { mutableStateOf(0) }

    Column(modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {



        // Zeroing the top corners of shapeCard.small for both background and clip leaves only the
        // bottom corners rounded.
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(
                profileBackground,
                shape = shapeCard.small.copy(topEnd = ZeroCornerSize, topStart = ZeroCornerSize)
            )
            .clip(shapeCard.small.copy(topEnd = ZeroCornerSize, topStart = ZeroCornerSize)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.padding(5.dp))
            Row(modifier = Modifier
                .fillMaxWidth(0.90f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(text =stringResource(R.string.selected_pharmacy), color = primaryColor, style = MaterialTheme.typography.titleMedium)
            }
            Spacer(modifier = Modifier.padding(5.dp))
            // The empty onClick keeps the pharmacy card display-only.
            PharmacyItem(pharmacy = viewModel.pharmacy.value, onClick = {})
            Spacer(modifier = Modifier.padding(15.dp))
        }

         Spacer(modifier = Modifier.padding(5.dp))
        Row(modifier = Modifier
            .fillMaxWidth(0.90f), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
             Text(text =stringResource(R.string.choose_a_date), color = primaryColor, style = MaterialTheme.typography.titleMedium)
            Box(modifier = Modifier) {
                OutlinedButton(onClick = { expandedMonth.value = !expandedMonth.value }, modifier = Modifier
                    .wrapContentSize()
                    .clip(shapeBigButtons.small), shape = shapeBigButtons.small, colors = ButtonDefaults.outlinedButtonColors(containerColor = inputColor), border = BorderStroke(1.dp,chosenDateBorderColor.value) ){
                    // When shorMonth is null the button shows only the arrow icon.
                    chosenDate.value.shorMonth?.let {
                        Text(text =it, color = primaryColor, style = MaterialTheme.typography.bodyLarge)
                    }
                    Spacer(modifier = Modifier.padding(3.dp))
                    Icon(painter = painterResource(id = R.drawable.ic_arrow_down), tint = primaryColor, contentDescription = null)
                }

                DropdownMenu(
                    expanded = expandedMonth.value,
                    onDismissRequest = { expandedMonth.value = false }, modifier = Modifier
                        .background(whiteColor, shapeBigButtons.small)
                        .clip(shapeBigButtons.small)) {

                    // Each month's click handler receives the menu flag, chosen month and month
                    // index states, so choosing a month can close the menu and switch the day row.
                    listOfDate.forEach {
                        DropdownMenuItem(text = { dropdownMenuItemText(it) }, onClick = {
                            dropdownMenuItemClick(
                                it,
                                expandedMonth,
                                chosenDate,
                                indexOfCurrentList
                            )
                        }, modifier = Modifier.background(Color.Transparent))
                    }
                }
            }

         }

         Spacer(modifier = Modifier.padding(10.dp))
        Divider(modifier = Modifier.fillMaxWidth(0.90f),color = inputColor, thickness = 2.dp)

         Spacer(modifier = Modifier.padding(5.dp))
         // Starts on the first day of the first month; like chosenDate, this throws if that
         // dayList is empty.
         val selectedDay = remember { mutableStateOf(listOfDate.first().dayList.first()) }

        // Default empty model, replaced below within the same composition when a response exists,
        // so the time rows further down read the current response.
        var getTimesModel = PharmacyScheduleResponseModel()
        val selectedItem = remember { mutableStateOf(PharmacyScheduleResponseModel.AvaliableTime()) }

        // This runs during composition, so whenever a response is present, selectedItem is set to
        // the slot stored as the appointment's, or to the first available slot when none is.
        if (viewModel.pharmacyScheduleState.value.response != null) {
            // The cast throws ClassCastException unless the response is a
            // PharmacyScheduleResponseModel.
            getTimesModel = viewModel.pharmacyScheduleState.value.response as PharmacyScheduleResponseModel
            // With no slots, selectedItem keeps its previous value and the no-slots message is
            // shown below instead.
            if (getTimesModel.avaliableTime.isNotEmpty()) {
                selectedItem.value = getTimesModel.avaliableTime.firstOrNull { it.dateTime == viewModel.appointmentDate.value }
                    ?: getTimesModel.avaliableTime[0]
            }
        }
        // Keyed on Unit, so this runs once when the screen enters composition and does not rerun
        // when the month or day changes.
        LaunchedEffect(key1 = Unit) {
            // Joins year, month number and day number with hyphens, using the month at the current
            // index; no padding is added here.
            viewModel.appointmentDate.value = "${listOfDate[indexOfCurrentList.value].year}-${listOfDate[indexOfCurrentList.value].monthNumber}-${selectedDay.value.dayNumber}"
            // Without a pharmacy id no schedule is requested, and the time section stays hidden
            // because no response arrives.
            viewModel.pharmacy.value.id?.let {
                // The !! holds because appointmentDate was assigned a string on the line above.
                viewModel.getPharmacySchedule(viewModel.appointmentDate.value!! , it )
            }
        }


        LazyRow(modifier = Modifier
            .fillMaxWidth(0.95f),horizontalArrangement = Arrangement.spacedBy(4.dp)) {

            // The number of day items comes from the month at indexOfCurrentList, so changing that
            // index swaps the whole row.
            items(listOfDate[indexOfCurrentList.value].dayList.size) { it ->
                dayItem(it, listOfDate[indexOfCurrentList.value].dayList, selectedDay , viewModel, listOfDate, indexOfCurrentList)
            }
        }

        Spacer(modifier = Modifier.padding(10.dp))

        // Until a response exists, neither the time chips nor the no-slots message nor the closing
        // divider is drawn.
        if (viewModel.pharmacyScheduleState.value.response != null) {

            if (getTimesModel.avaliableTime.isNotEmpty()) {
                LazyRow(modifier = Modifier
                    .fillMaxWidth(0.95f),horizontalArrangement = Arrangement.spacedBy(4.dp), ) {

                    items(getTimesModel.avaliableTime.size) {
                        availableTimeItem(it , getTimesModel.avaliableTime, selectedItem, viewModel)
                    }
                }
            }

            // The complement of the check above, so exactly one of the chip row and the message
            // appears.
            if (getTimesModel.avaliableTime.isEmpty()) {
                Spacer(modifier = Modifier.padding(10.dp))
                Box(modifier = Modifier.fillMaxWidth(0.90f), contentAlignment = Alignment.Center) {
                    Text(text =stringResource(R.string.Sorry_there), color = primaryColor, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center, maxLines = 2)
                }
            }
            Spacer(modifier = Modifier.padding(5.dp))
            Divider(modifier = Modifier.fillMaxWidth(0.90f),color = inputColor, thickness = 2.dp)
            Spacer(modifier = Modifier.padding(5.dp))
        }
    }
}

/**
 * One time-slot chip. Choosing it makes its date, time and schedule id the appointment's, as the
 * view model does for the first slot when the schedule arrives.
 */
@Composable
internal fun availableTimeItem(
    index: Int,
    items: List<PharmacyScheduleResponseModel.AvaliableTime>,
    selectedItem: MutableState<PharmacyScheduleResponseModel.AvaliableTime>,
    viewModel: ClinicsViewModel
) {
    // items(size) in the caller yields indices 0 until size, so this lookup stays within the list.
    val time = items[index]
    // Uses the slot type's equals, so two slots with equal contents would both show as selected.
    val selected = time == selectedItem.value
    // Writing appointmentDate together with selectedItem keeps the choice: the screen reassigns
    // selectedItem on each recomposition to the first slot whose dateTime equals appointmentDate,
    // so without it the chip would jump back to the first slot. If two slots share a dateTime, the
    // earlier one wins. A null scheduleId is stored as 0.
    FilterChip(
        selected = selected,
        onClick = {
            selectedItem.value = time
            viewModel.appointmentDate.value = time.dateTime
            viewModel.appointmentTime.value = time.time
            viewModel.scheduleId.value = time.scheduleId ?: 0
        },
        label = {
            Text(
                text = time.time,
                color = primaryColor,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        shape = RoundedCornerShape(20.dp),
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = selected,
            borderColor = Color.Transparent
        ),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = if (selected) secondaryColor else Color.Transparent,
            labelColor = primaryColor
        )
    )
}
