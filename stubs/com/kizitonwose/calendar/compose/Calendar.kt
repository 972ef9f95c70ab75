// Stand-in for the calendar library's compose module (com.kizitonwose.calendar.compose; its only served release, 2.5.0, calls Compose's SnapPositionInLayout, which the Compose in use no longer has): the members the app calls, rememberCalendarState, CalendarState (the first visible month, a scroll to a month, the layout info) and HorizontalCalendar, which shows one month at a time; the months and days are the library's core module's.
package com.kizitonwose.calendar.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import java.time.DayOfWeek
import java.time.YearMonth

/** A month shown in the calendar: where it starts along the calendar's width and how wide it is. */
class CalendarItemInfo(val month: CalendarMonth, val offset: Int, val size: Int)

/** What the calendar shows: its viewport's start and end, and the months in it. */
class CalendarLayoutInfo(val viewportStartOffset: Int, val viewportEndOffset: Int, val visibleMonthsInfo: List<CalendarItemInfo>)

/** The calendar's months from [startMonth] to [endMonth], the one shown, and the week's first day. */
@Stable
class CalendarState(
    private val startMonth: YearMonth,
    private val endMonth: YearMonth,
    firstVisibleMonth: YearMonth,
    private val firstDayOfWeek: DayOfWeek
) {
    private var shown by mutableStateOf(firstVisibleMonth.coerceIn(startMonth, endMonth))
    internal var width by mutableIntStateOf(0)

    /** The month shown. */
    val firstVisibleMonth: CalendarMonth get() = monthOf(shown)

    /** The shown month, filling the calendar's width. */
    val layoutInfo: CalendarLayoutInfo get() = CalendarLayoutInfo(0, width, listOf(CalendarItemInfo(firstVisibleMonth, 0, width)))

    /** Shows [month] (kept between the first and the last month). */
    suspend fun animateScrollToMonth(month: YearMonth) {
        shown = month.coerceIn(startMonth, endMonth)
    }

    /** The weeks of [yearMonth] from [firstDayOfWeek]: the previous month's days before its first, the next month's after its last to the week's end. */
    internal fun monthOf(yearMonth: YearMonth): CalendarMonth {
        val first = yearMonth.atDay(1)
        val leading = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val gridStart = first.minusDays(leading.toLong())
        val last = yearMonth.atEndOfMonth()
        val cells = ((leading + yearMonth.lengthOfMonth() + 6) / 7) * 7
        val days = (0 until cells).map { i ->
            val date = gridStart.plusDays(i.toLong())
            CalendarDay(date, if (date.isBefore(first)) DayPosition.InDate else if (date.isAfter(last)) DayPosition.OutDate else DayPosition.MonthDate)
        }
        return CalendarMonth(yearMonth, days.chunked(7))
    }
}

/** A calendar state kept across recompositions for the same months and week start. */
@Composable
fun rememberCalendarState(
    startMonth: YearMonth = YearMonth.now(),
    endMonth: YearMonth = startMonth,
    firstVisibleMonth: YearMonth = startMonth,
    firstDayOfWeek: DayOfWeek = firstDayOfWeekFromLocale(),
): CalendarState = remember(startMonth, endMonth, firstVisibleMonth, firstDayOfWeek) {
    CalendarState(startMonth, endMonth, firstVisibleMonth, firstDayOfWeek)
}

/** The shown month of [state]: its header, then a row of [dayContent] per week, each day an equal share of the width. */
@Composable
fun HorizontalCalendar(
    modifier: Modifier = Modifier,
    state: CalendarState = rememberCalendarState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    dayContent: @Composable BoxScope.(CalendarDay) -> Unit,
    monthHeader: (@Composable ColumnScope.(CalendarMonth) -> Unit)? = null,
) {
    val month = state.firstVisibleMonth
    Column(modifier.fillMaxWidth().onSizeChanged { state.width = it.width }.padding(contentPadding)) {
        monthHeader?.invoke(this, month)
        month.weekDays.forEach { week ->
            Row(Modifier.fillMaxWidth()) {
                week.forEach { day -> Box(Modifier.weight(1f)) { dayContent(day) } }
            }
        }
    }
}
