/*
 * Shows a horizontally paged month calendar where the user picks a date range, and reports the
 * picked start, end and day count through callbacks. ContinuousDateCalendar keeps the selection in
 * Compose state and can preselect a range parsed from two day/month/year strings. It hands each
 * cell to Day, which draws the highlight through backgroundHighlight and passes taps back. Each
 * tap goes through ContinuousSelectionHelper.getSelection to build the new selection before any
 * callback fires. MonthHeaderStartTrackingCalendar draws the weekday row over each month, in the
 * same weekday order as the grid.
 */
package com.kr.components.calendar

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kr.components.calendar.highlightCalendar.DateSelection
import com.kr.components.ui.theme.secondaryColor
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/**
 * Black at 90% opacity, installed as the theme's primary color for everything inside the calendar.
 */
val BlackWithOpacity = Color.Black.copy(alpha = 0.9f)
/**
 * Both highlight colors are the same secondaryColor and are passed unchanged to every Day cell.
 */
internal val selectionColor = secondaryColor
internal val continuousSelectionColor = secondaryColor

@Composable
fun ContinuousDateCalendar(
    startDate: String? = null,
    endDate: String? = null,
    selectedStartDate: (LocalDate?) -> Unit,
    selectedEndDate: (LocalDate?) -> Unit,
    dayBetweenSelected: (Long?) -> Unit,
) {

    val context = LocalContext.current

    // Start of the preset range; it starts as today, which the check below treats as "no range
    // given".
    val date = remember {
        mutableStateOf(LocalDate.now())
    }
    // End of the preset range, with the same today-as-unset convention as the start date.
    val todayEnd = remember {
        mutableStateOf(LocalDate.now())
    }
    // Fixed at first composition, so a day's click rule and its "today" styling use one value for
    // as long as this composable stays in the tree.
    val today = remember {
        LocalDate.now()
    }
    val currentMonth = remember { mutableStateOf(YearMonth.now()) }
    // The scrollable range is built once from the initial month: 12 months back and 500 ahead, 513
    // months in all, whatever range is parsed later.
    val startMonth = remember { currentMonth.value.minusMonths(12) }
    val endMonth = remember { currentMonth.value.plusMonths(500) }


    // Holds the selection shown by every Day cell; clicks replace it through
    // ContinuousSelectionHelper.
    val selection = remember { mutableStateOf(DateSelection()) }

    // This runs on every recomposition, not once. Both strings must be non-empty. A bad string is
    // only logged. If the end string fails to parse, the start date has already been updated.
    if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
        try {
            date.value = LocalDate.parse(
                startDate,
                DateTimeFormatter.ofPattern("dd/MM/yyyy")
            )
            todayEnd.value = LocalDate.parse(
                endDate,
                DateTimeFormatter.ofPattern("dd/MM/yyyy")
            )
            // Points the calendar's first visible month at the month of the parsed start date.
            currentMonth.value = date.value.yearMonth
        } catch (ee: Exception) {
            Log.v("parseDateExe", ee.toString())
        }
    }

    // Applied only when the given range changes. Today's date acts as the 'no range' marker, so a
    // range starting or ending today is never preselected.
    if (date.value != LocalDate.now() && todayEnd.value != LocalDate.now()) {
        // Keyed on both dates, so the preset is applied again only when they change. User clicks
        // made meanwhile are not overwritten by later recompositions.
        remember(date.value, todayEnd.value) {
            selection.value = DateSelection(
                startDate = date.value,
                endDate = todayEnd.value
            )
        }
    }

    // The first entry of this list sets the grid's first column, and the header uses the same
    // list, so the columns line up.
    val daysOfWeek = remember {
        daysOfWeek()
    }

    // Needed because animateScrollToMonth suspends and the title's click handlers are not
    // coroutines.
    val coroutineScope = rememberCoroutineScope()

    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            primary = BlackWithOpacity
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.Transparent)
                .padding(16.dp), contentAlignment = Alignment.TopStart
        ) {
            Column {

                val state = rememberCalendarState(
                    startMonth = startMonth,
                    endMonth = endMonth,
                    firstVisibleMonth = currentMonth.value,
                    firstDayOfWeek = daysOfWeek.first(),
                )

                // The title shows the month that fills at least 90% of the viewport, so it changes
                // only once a swipe has mostly finished.
                val visibleMonth = rememberFirstMostVisibleMonth(state, viewportPercent = 90f)

                CalendarTitle(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    yearMonth = visibleMonth.yearMonth,
                    goToPrevious = {
                        coroutineScope.launch {
                            // Paging counts from the state's first visible month, not from the
                            // month shown in the title.
                            state.animateScrollToMonth(state.firstVisibleMonth.yearMonth.previousMonth)
                        }
                    },
                    goToNext = {
                        coroutineScope.launch {
                            state.animateScrollToMonth(state.firstVisibleMonth.yearMonth.nextMonth)
                        }
                    },
                )

                HorizontalCalendar(
                    state = state,
                    dayContent = { day ->
                        Day(
                            day = day,
                            today = today,
                            selection = selection.value,
                            selectionColor = selectionColor,
                            continuousSelectionColor = continuousSelectionColor,
                            onClick = { day ->
                                if (day.position == DayPosition.MonthDate &&
                                    (day.date == today || day.date.isAfter(today) || day.date.isBefore(
                                        today
                                    ))
                                ) {
                                    // The helper works out the new start and end from the clicked
                                    // date and the current selection.
                                    selection.value = ContinuousSelectionHelper.getSelection(
                                        clickedDate = day.date,
                                        dateSelection = selection.value,
                                    )
                                    // Only ranges of up to six days are reported as a full selection
                                    val daysBetween = selection.value.daysBetween
                                    if (daysBetween != null && daysBetween <= 6) {
                                        selectedStartDate(selection.value.startDate)
                                        selectedEndDate(selection.value.endDate)
                                        dayBetweenSelected(daysBetween)
                                    } else {
                                        // For a longer range only the count is reported, so the
                                        // caller can react to it. The end date is then cleared,
                                        // which leaves just the start selected. For example, a
                                        // count of 6 reports the whole range, while 7 reports only
                                        // 7 and drops the end.
                                        dayBetweenSelected(selection.value.daysBetween)
                                        selection.value.endDate = null
                                    }
                                }
                            },
                        )
                    },
                    monthHeader = {
                        MonthHeaderStartTrackingCalendar(daysOfWeek = daysOfWeek)
                    },
                    contentPadding = PaddingValues(bottom = 2.dp),
                )
            }
        }
    }
}

/**
 * Draws one calendar cell. The tap and the range highlight are both attached to the same
 * square-ish box.
 */
@Composable
fun Day(
    day: CalendarDay,
    today: LocalDate,
    selection: DateSelection,
    selectionColor: Color,
    continuousSelectionColor: Color,
    onClick: (CalendarDay) -> Unit,
) {

    // The number stays transparent, so it is invisible, unless backgroundHighlight reports a color
    // through its callback.
    var textColor = Color.Transparent

    // A width-to-height ratio of 1.25 makes cells wider than tall; a 50dp-wide cell is 40dp high.
    val hh = Modifier.aspectRatio(1.25f)

    Box(
        modifier = hh.clickable(true, false) {
            onClick(day)
        }
            .backgroundHighlight(
                day = day,
                today = today,
                dateSelection = selection,
                selectionColor = selectionColor,
                continuousSelectionColor = continuousSelectionColor,
            ) { textColor = it },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = day.date.dayOfMonth.toString(),
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Draws the weekday labels for one month, followed by a divider.
 */
@Composable
fun MonthHeaderStartTrackingCalendar(daysOfWeek: List<DayOfWeek>) {
    Column() {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("MonthHeader"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            for (dayOfWeek in daysOfWeek) {
                // Each label takes an equal weight of the row, so the labels line up with the
                // equally wide day cells below.
                Text(
                    modifier = Modifier.weight(1f),
                    text = dayOfWeek.displayText(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
            }

        }

        // The 20dp bottom padding separates the header from the first week row.
        Divider(
            modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 20.dp)
        )

    }
}
