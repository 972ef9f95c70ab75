/*
 * Renders a horizontally scrolling month calendar that paints each entry of a list of date
 * selections in its own color, opening on the month of the first entry's start date. The title
 * above it follows the month that rememberFirstMostVisibleMonth reports, and its two arrows scroll
 * one month back or forward. Clicks on in-month days update a separate selection state through
 * ContinuousSelectionHelper. When the list is null or empty, or its first entry has no start date,
 * no calendar state is created, so only the empty box is drawn.
 */
package com.kr.components.calendar.highlightCalendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kr.components.calendar.CalendarTitle
import com.kr.components.calendar.ContinuousSelectionHelper
import com.kr.components.calendar.Day
import com.kr.components.calendar.MonthHeaderStartTrackingCalendar
import com.kr.components.calendar.BlackWithOpacity
import com.kr.components.calendar.rememberFirstMostVisibleMonth
import java.time.LocalDate
import kotlinx.coroutines.launch

@Composable
fun ListOfDateCalendar(list: List<SelectionDateColor>?) {
    val context = LocalContext.current
    // Remembered without keys, so later changes to the list do not move the range; e.g. a first
    // start date in 2024-03 gives months 2023-03 through 2065-11 (minus 12, plus 500).
    val currentMonth = remember {
        list?.firstOrNull()?.selection?.startDate?.yearMonth
    }
    val startMonth = remember {
        currentMonth?.minusMonths(12)
    }
    val endMonth = remember {
        currentMonth?.plusMonths(500)
    }
    // Captured once on first composition, so it does not advance past midnight while this stays
    // composed.
    val today = remember {
        LocalDate.now()
    }
    // Holds the click-driven range; each qualifying click replaces it with what
    // ContinuousSelectionHelper derives from the previous value.
    var selection by remember {
        mutableStateOf(DateSelection())
    }
    // Its first entry becomes the calendar's first day of week, so the grid columns use the same
    // order as the header from MonthHeaderStartTrackingCalendar.
    val daysOfWeek = remember { daysOfWeek() }
    val coroutineScope = rememberCoroutineScope()
    // Overrides only the primary color for everything inside, keeping the rest of the surrounding
    // theme.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(primary = BlackWithOpacity),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .wrapContentHeight()
                    .background(Color.Transparent),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The elvis fallbacks repeat the remembered offsets, since startMonth and
                    // endMonth are non-null whenever currentMonth is.
                    val state = currentMonth?.let {
                        rememberCalendarState(
                            startMonth = startMonth ?: currentMonth.minusMonths(12),
                            endMonth = endMonth ?: currentMonth.plusMonths(500),
                            firstVisibleMonth = currentMonth,
                            firstDayOfWeek = daysOfWeek.first()
                        )
                    }
                    // The title shows this month, but the arrows step from
                    // state.firstVisibleMonth, so the two can differ while a month is partly
                    // scrolled.
                    val isMonth =
                        state?.let { rememberFirstMostVisibleMonth(it, viewportPercent = 90f) }
                    isMonth?.yearMonth?.let { it1 ->
                        CalendarTitle(
                            Modifier.padding(horizontal = 8.dp, vertical = 10.dp),
                            it1,
                            { coroutineScope.launch { state?.animateScrollToMonth(state.firstVisibleMonth.yearMonth.previousMonth) } },
                            { coroutineScope.launch { state?.animateScrollToMonth(state.firstVisibleMonth.yearMonth.nextMonth) } },
                        )
                    }
                    // The 100 dp bottom padding leaves empty space below the last week row.
                    state?.let {
                        HorizontalCalendar(
                            state = it,
                            contentPadding = PaddingValues(bottom = 100.dp),
                            dayContent = { day ->
                                list?.forEach {
                                    // One Day is composed per list entry for every calendar cell,
                                    // so three entries stack three Day composables in each cell,
                                    // each receiving the entry's color for both color parameters.
                                    Day(
                                        day,
                                        today,
                                        it.selection,
                                        it.color,
                                        it.color,
                                        onClick = { clicked ->
                                            if (clicked.position == DayPosition.MonthDate &&
                                                (clicked.date == today ||
                                                        clicked.date.isAfter(today) ||
                                                        clicked.date.isBefore(today))
                                            ) {
                                                // The today, after and before checks together hold
                                                // for every date, so only the MonthDate position
                                                // filters clicks, and days spilling in from adjacent
                                                // months are ignored.
                                                val newSelection =
                                                    ContinuousSelectionHelper.getSelection(
                                                        clickedDate = clicked.date,
                                                        dateSelection = selection,
                                                    )
                                                // Writing the state triggers recomposition of
                                                // readers of selection.
                                                selection = newSelection
                                            }
                                        },
                                    )
                                }
                            },
                            monthHeader = {
                                MonthHeaderStartTrackingCalendar(daysOfWeek)
                            },
                        )
                    }
                }
            }
        }
    )
}
