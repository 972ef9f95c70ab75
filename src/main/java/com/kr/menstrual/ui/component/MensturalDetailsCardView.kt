/*
 * Renders a fixed-height white card with a phase icon and name on the left and a date or day count
 * on the right. Right-side text is chosen from phaseDate: a date is shortened by
 * getDayAndMonthFromDate, another non-null value gets a localized days suffix, and null gives
 * empty text.
 */
package com.kr.menstrual.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.components.R
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard

import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun MensturalDetailsCardView(
    phaseName: String,
    icon: Int,
    phaseDate: String?,
) {
    // The value is reassigned from phaseDate on every recomposition, so it always follows the
    // current argument.
    var dayAndMonth = remember { mutableStateOf("") }
    // A phaseDate with "/" is a date; otherwise it is a number of days
    if (phaseDate != null && phaseDate.contains("/")) {
        // For example, "05/03/2024" becomes "5 Mar" in an English default locale.
        dayAndMonth.value = getDayAndMonthFromDate(phaseDate).toString()
    } else dayAndMonth.value = if (phaseDate == null) "" else phaseDate + " " + stringResource(R.string.days)
    Surface(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .height(50.dp), shadowElevation = 10.dp, shape = shapeCard.small, color = Color.White
    ) {
        // SpaceBetween keeps the icon-and-name group at the start and pushes the date text to the
        // end.
        Row(
            modifier = Modifier.padding(start = 12.dp, end = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { },) {
                    Icon(painterResource(icon),"",)
                }
                Spacer(modifier = Modifier.padding(3.dp))
                Text(
                    text =phaseName,
                    color = primaryColor,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall
                )
            }
            if (dayAndMonth.value != null) Text(
                text = dayAndMonth.value,
                color = primaryColor,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}

@Composable
fun getDayAndMonthFromDate(date: String): String? {
    // Input must follow day/month/four-digit-year order; text that does not parse makes parse
    // throw ParseException, which is not caught here and so reaches the calling composable.
    var dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    dateFormat.parse(date).let {
        // "d MMM" drops the leading zero and the year, and the month abbreviation follows the
        // device's default locale.
        var nextFormat = SimpleDateFormat("d MMM", Locale.getDefault())
        return if (it != null) nextFormat.format(it)
        else null
    }
}
