/*
 * Pairs a date selection with the colour used to draw it.
 */
package com.kr.components.calendar.highlightCalendar

import androidx.compose.ui.graphics.Color

data class SelectionDateColor(
    val selection: DateSelection,
    val color: Color
)
