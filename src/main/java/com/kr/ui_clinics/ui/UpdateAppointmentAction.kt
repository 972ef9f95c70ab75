/*
 * Pairs an update callback with one appointment, exposing it as a no-argument action.
 */
package com.kr.ui_clinics.ui

import com.kr.clinics_domain.model.Appointment

internal class UpdateAppointmentAction(
    private val updateClick: (Appointment) -> Unit,
    private val appointment: Appointment,
) : () -> Unit {
    override fun invoke() = updateClick(appointment)
}
