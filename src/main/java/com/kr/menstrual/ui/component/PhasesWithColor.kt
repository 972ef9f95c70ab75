/*
 * Builds the calendar legend as a column of rows, each pairing a coloured dot with a phase name
 * from string resources. PhaseColorRow draws one row, and PhasesWithColor fixes the four phases
 * and their order.
 */
package com.kr.menstrual.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.lutealPhaseColor
import com.kr.components.ui.theme.peakOvulationColor
import com.kr.components.ui.theme.periodDaysColor
import com.kr.components.ui.theme.postPeriodColor
import com.kr.components.ui.theme.primaryColor
import com.kr.menstrual.R

/**
 * The calendar's legend: each phase's colour, as the details screen paints its date ranges.
 */
@Composable
fun PhasesWithColor() {
    // The legend takes 90% of the parent's width, with 8dp between rows.
    Column(
        modifier = Modifier.fillMaxWidth(0.9f),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The pre-period row uses lutealPhaseColor. The rows appear in the order of these four
        // calls.
        PhaseColorRow(stringResource(R.string.pre_period), lutealPhaseColor)
        PhaseColorRow(stringResource(R.string.period_days), periodDaysColor)
        PhaseColorRow(stringResource(R.string.post_period), postPeriodColor)
        PhaseColorRow(stringResource(R.string.peak_fertility), peakOvulationColor)
    }
}

/**
 * This function is private, so the legend's rows come only from the calls above.
 */
@Composable
private fun PhaseColorRow(name: String, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A 16dp Spacer filled with the colour in a circle shape draws the dot without an image.
        Spacer(
            modifier = Modifier
                .size(16.dp)
                .background(color, CircleShape)
        )
        // The name starts 8dp after the dot and is always drawn in primaryColor, whatever the
        // phase colour.
        Text(
            text = name,
            modifier = Modifier.padding(start = 8.dp),
            color = primaryColor,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
