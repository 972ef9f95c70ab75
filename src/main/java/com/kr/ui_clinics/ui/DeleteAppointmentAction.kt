/*
 * Pairs a delete callback with one appointment, exposing it as a no-argument action.
 */
package com.kr.ui_clinics.ui

import com.kr.clinics_domain.model.Appointment

internal class DeleteAppointmentAction(
    private val deleteClick: (Appointment) -> Unit,
    private val appointment: Appointment,
) : () -> Unit {
    override fun invoke() = deleteClick(appointment)
}
