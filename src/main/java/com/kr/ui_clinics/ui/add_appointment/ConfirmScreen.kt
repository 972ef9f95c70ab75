/*
 * Renders a read-only appointment confirmation as three stacked white cards: the chosen pharmacy,
 * the date and time, and the customer's phone number. The pharmacy and date are read straight from
 * the shared ClinicsViewModel, so the view model must already hold them when this screen composes.
 * The phone parts are collected from UserPreference flows. Each card pairs a grey label from
 * string resources with a value in the primary color.
 */
package com.kr.ui_clinics.ui.add_appointment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.instabug.compose.ibgPrivate
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.surfaceelvatin
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_clinics.R
import com.kr.ui_clinics.ui.ClinicsViewModel

@Composable
fun ConfirmScreen(
    navController: NavController,
    userPreference: UserPreference,
    viewModel: ClinicsViewModel
) {
    // Both flows start as empty strings, so the first frame shows a blank customer line.
    // collectAsState then recomposes the screen once the stored values are emitted.
    val mobile by userPreference.phone().collectAsState(initial = "")
    val countryCode by userPreference.countryIsdCode().collectAsState(initial = "")
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 40.dp), Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The three cards share the same shape, border, shadow, 90% width and fixed 85dp height,
        // and differ only in their content. Inside each card, the label and value are centered
        // vertically.
        Surface(
            shape = shapeCard.small,
            color = Color.White,
            border = BorderStroke(0.dp, surfaceelvatin),
            shadowElevation = 7.dp,
            modifier = Modifier
                .fillMaxWidth(0.9F)
                .height(85.dp)
                .clickable {},
        ) {
            Spacer(modifier = Modifier.padding(2.dp))
            Column(
                Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.9F)
                    .padding(start = 15.dp),
                Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.pharmacy), color = inputTextColor,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.padding(2.dp))
                // When the pharmacy has no name, this Text is skipped and the label alone is
                // centered in the card.
                viewModel.pharmacy.value.pharmacyName?.let {
                    Text(
                        text = it, color = primaryColor,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
        // Padding of 7dp on an empty Spacer gives it a 14dp size, which is the gap between cards.
        Spacer(modifier = Modifier.padding(7.dp))

        // Unlike the pharmacy column, this column has no inner 0.9 width limit, so the date text
        // can use the full card width.
        Surface(
            shape = shapeCard.small,
            color = Color.White,
            border = BorderStroke(0.dp, surfaceelvatin),
            shadowElevation = 7.dp,
            modifier = Modifier
                .fillMaxWidth(0.9F)
                .height(85.dp)
                .clickable {},
        ) {
            Spacer(modifier = Modifier.padding(2.dp))
            Column(
                Modifier
                    .fillMaxHeight()
                    .padding(start = 15.dp),
                Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.date_time), color = inputTextColor,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.padding(2.dp))
                // The date string is shown exactly as the view model stores it, with no formatting
                // here.
                Text(
                    text = viewModel.appointmentDate.value,
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
        Spacer(modifier = Modifier.padding(7.dp))

        Surface(
            shape = shapeCard.small,
            color = Color.White,
            border = BorderStroke(0.dp, surfaceelvatin),
            shadowElevation = 7.dp,
            modifier = Modifier
                .fillMaxWidth(0.9F)
                .height(85.dp)
                .clickable {},
        ) {
            Spacer(modifier = Modifier.padding(2.dp))
            Column(
                Modifier
                    .fillMaxHeight()
                    .padding(start = 15.dp),
                Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.customer_details), color = inputTextColor,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.padding(5.dp))
                // Country code and number are joined with no separator, so "+91" and "9876543210"
                // give "+919876543210". trim only strips outer whitespace, so while both values
                // are still empty the line stays blank. ibgPrivate marks the text as private for
                // Instabug, so it is masked in the screens that library captures.
                Text(
                    text = "$countryCode$mobile".trim(),
                    modifier = Modifier.ibgPrivate(),
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }

}
