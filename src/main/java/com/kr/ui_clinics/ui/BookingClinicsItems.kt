/*
 * Draws one appointment as a white, shadowed card 90% of the available width, with pharmacy name,
 * doctor, date and address stacked on the left. The tab index passed in picks the behaviour. Index
 * 1 makes the whole card clickable through OpenVisitDetailsAction. Index 0 adds edit and delete
 * icon buttons that pass this appointment to the caller's callbacks. Any other index gets
 * BookingClinicsNoOpAction and no buttons.
 */
package com.kr.ui_clinics.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.clinics_domain.model.Appointment
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.ui_clinics.R

/**
 * Icon content for the edit button, kept at file level so the same lambda instance is passed to
 * IconButton on every recomposition.
 */
private val lambda1 = @Composable { Icon(
    painter = painterResource(R.drawable.ic_edit),
    contentDescription = "edit"
) }

/**
 * Delete-button icon content, kept at file level the same way as the edit icon.
 */
private val lambda2 = @Composable { Icon(
    painter = painterResource(R.drawable.ic_delete),
    contentDescription = "delete"
) }

/**
 * One appointment card. On the upcoming tab (selectedIndex 0) it offers edit and delete; on the
 * history tab a tap opens the visit's details.
 */
@Composable
fun BookingClinicsItems(
    navController: NavController,
    appointment: Appointment,
    cardIndex: Int,
    selectedIndex: Int,
    btnDeleteClick: (Appointment) -> Unit,
    btnViewClick: (Appointment) -> Unit,
) {
    // Only the history tab (1) builds an action bound to this NavController and appointment; for 0
    // or any other value the card's onClick is BookingClinicsNoOpAction.
    val openDetails = if (selectedIndex == 1) OpenVisitDetailsAction(navController, appointment) else BookingClinicsNoOpAction
    Surface(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .wrapContentHeight()
            .clickable(onClick = openDetails),
        shape = shapeCard.small,
        color = Color.White,
        shadowElevation = 7.dp,
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the text column take whatever width the icon buttons leave, so long
            // names wrap instead of pushing the buttons off the card.
            Column(modifier = Modifier.weight(1f)) {
                // orEmpty() turns a null field into an empty Text, so a missing value still takes
                // its place in the column but shows nothing.
                Text(
                    text = appointment.pharmacyName.orEmpty(),
                    color = primaryColor,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(text = appointment.doctorName.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                Text(text = appointment.date.orEmpty(), style = MaterialTheme.typography.bodySmall)
                Text(text = appointment.pharmacyAddress.orEmpty(), maxLines = 2, style = MaterialTheme.typography.bodySmall)
            }
            if (selectedIndex == 0) {
                // The edit icon is wired to btnViewClick; there is no separate edit callback, so
                // the caller decides what that click does for index 0.
                IconButton(onClick = UpdateAppointmentAction(btnViewClick, appointment), content = lambda1)
                IconButton(onClick = DeleteAppointmentAction(btnDeleteClick, appointment), content = lambda2)
            }
        }
    }
}
