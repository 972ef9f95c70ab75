/*
 * Handles a tap on a month menu row: it closes the menu, records the chosen month and moves the
 * list index to that month. dropdownMenuItemClick runs the action at once instead of returning it.
 */
package com.kr.ui_clinics.ui.add_appointment

import androidx.compose.runtime.MutableState
import com.kr.components.util.Date

private class MonthSelectAction(
    private val label: Date,
    private val expandedMonthState: MutableState<Boolean>,
    private val chosenMonthState: MutableState<Date>,
    private val currentListIndexState: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        expandedMonthState.value = false
        chosenMonthState.value = label
        // The day chips index dateList with this state, so the id must be a valid position there.
        currentListIndexState.value = label.id
    }
}

/**
 * The month menu's row click, as ChooseSlotsScreen calls it.
 */
internal fun dropdownMenuItemClick(
    label: Date,
    expandedMonthState: MutableState<Boolean>,
    chosenMonthState: MutableState<Date>,
    currentListIndexState: MutableState<Int>
) = MonthSelectAction(label, expandedMonthState, chosenMonthState, currentListIndexState)()
