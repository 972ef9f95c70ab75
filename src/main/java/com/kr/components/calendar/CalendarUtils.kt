package com.kr.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kr.components.calendar.highlightCalendar.DateSelection
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull

/**
 * Clickable without the caller's interaction source; showRipple false makes the click silent.
 */
fun Modifier.clickable(
    enabled: Boolean = true,
    showRipple: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = if (showRipple) ripple() else null,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * The short name of the day in the device language, e.g. "Mon".
 */
fun DayOfWeek.displayText(uppercase: Boolean = false): String =
    getDisplayName(TextStyle.SHORT, Locale.getDefault()).let { if (uppercase) it.uppercase(Locale.getDefault()) else it }

/**
 * The month whose shown part covers at least viewportPercent of the calendar's width; while no
 * month does (mid-scroll), the last such month is kept.
 */
@Composable
fun rememberFirstMostVisibleMonth(state: CalendarState, viewportPercent: Float = 50f): CalendarMonth {
    var visibleMonth by remember(state) { mutableStateOf(state.firstVisibleMonth) }
    LaunchedEffect(state) {
        snapshotFlow {
            val info = state.layoutInfo
            val start = info.viewportStartOffset
            val end = info.viewportEndOffset
            val needed = (end - start) * viewportPercent / 100f
            info.visibleMonthsInfo.firstOrNull { item ->
                minOf(item.offset + item.size, end) - maxOf(item.offset, start) >= needed
            }?.month
        }.filterNotNull().collect { visibleMonth = it }
    }
    return visibleMonth
}

/**
 * Month and year of yearMonth between the buttons to the previous and the next month.
 */
@Composable
fun CalendarTitle(
    modifier: Modifier,
    yearMonth: YearMonth,
    goToPrevious: () -> Unit,
    goToNext: () -> Unit
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = goToPrevious) {
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
        }
        Text(
            modifier = Modifier.weight(1f),
            text = yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + yearMonth.year,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        IconButton(onClick = goToNext) {
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/**
 * Range picking by clicks: the first click sets the start, a click on it or a later date sets the
 * end, an earlier date or a click on a complete range starts again from the clicked date.
 */
object ContinuousSelectionHelper {
    fun getSelection(clickedDate: LocalDate, dateSelection: DateSelection): DateSelection {
        val start = dateSelection.startDate
        val end = dateSelection.endDate
        return when {
            start == null || end != null || clickedDate.isBefore(start) -> DateSelection(startDate = clickedDate, endDate = null)
            else -> DateSelection(startDate = start, endDate = clickedDate)
        }
    }
}

/**
 * Colours a day cell for dateSelection: its start and end days get selectionColor circles, the
 * days between them continuousSelectionColor. textColor receives the colour for the day number,
 * transparent for days of the neighbouring months.
 */
fun Modifier.backgroundHighlight(
    day: CalendarDay,
    today: LocalDate,
    dateSelection: DateSelection,
    selectionColor: Color,
    continuousSelectionColor: Color,
    textColor: (Color) -> Unit
): Modifier {
    if (day.position != DayPosition.MonthDate) {
        textColor(Color.Transparent)
        return this
    }
    val date = day.date
    val start = dateSelection.startDate
    val end = dateSelection.endDate
    return when {
        date == start || date == end -> {
            textColor(Color.White)
            padding(4.dp).background(selectionColor, CircleShape)
        }
        start != null && end != null && date.isAfter(start) && date.isBefore(end) -> {
            textColor(Color.Black)
            background(continuousSelectionColor)
        }
        else -> {
            textColor(if (date == today) selectionColor else Color.Black)
            this
        }
    }
}
