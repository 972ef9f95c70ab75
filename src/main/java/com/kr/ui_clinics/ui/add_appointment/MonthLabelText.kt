/*
 * Draws a month entry's short month name in the primary color with the bodyLarge style, and draws
 * nothing when that name is null. dropdownMenuItemText builds a new wrapper for each call and
 * invokes it.
 */
package com.kr.ui_clinics.ui.add_appointment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.kr.components.ui.theme.primaryColor
import com.kr.components.util.Date

private class MonthLabelText(private val label: Date) {
    @Composable
    operator fun invoke() {
        label.shorMonth?.let { it ->
            Text(
                text = it,
                color = primaryColor,
                style = MaterialTheme.typography.bodyLarge
            )
        }

    }
}

/**
 * The month menu's row text, as ChooseSlotsScreen calls it.
 */
@Composable
internal fun dropdownMenuItemText(label: Date) = MonthLabelText(label)()
