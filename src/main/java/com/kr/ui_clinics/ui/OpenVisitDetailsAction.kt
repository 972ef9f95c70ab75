/*
 * Navigates to the visit details screen for one appointment when invoked.
 */
package com.kr.ui_clinics.ui

import androidx.navigation.NavController

import com.kr.clinics_domain.model.Appointment
import com.kr.core.Screens

internal class OpenVisitDetailsAction(
    private val navController: NavController,
    private val appointment: Appointment,
) : () -> Unit {
    /**
     * Route segments: screen name, appointment id, then date, in that order.
     */
    override fun invoke() = navController.navigate(
        "${Screens.VISITS_DETAILS_SCREEN.name}/${appointment.id}/${appointment.date}"
    )
}
