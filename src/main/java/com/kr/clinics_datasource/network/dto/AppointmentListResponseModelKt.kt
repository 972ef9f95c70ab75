/*
 * Converts a parsed appointment list reply into the domain list model by copying each row field by
 * field, and JvmName fixes the class name that Java sees.
 */
@file:JvmName("AppointmentListResponseModelKt")

package com.kr.clinics_datasource.network.dto

import com.kr.clinics_domain.model.Appointment
import com.kr.clinics_domain.model.AppointmentListModel

fun AppointmentListResponseModel.toAppointmentList(bookingUpcoming: Boolean) = AppointmentListModel(
    resultList.map {
        // Every row gets the same bookingUpcoming value from the caller, because the response rows
        // have no such field; the message, status and count are not carried over.
        Appointment(
            id = it.id,
            patientId = it.patientId,
            doctorName = it.doctorName,
            pharmacyName = it.pharmacyName,
            date = it.date,
            pharmacyId = it.pharmacyId,
            pharmacyCode = it.pharmacyCode,
            pharmacyAddress = it.pharmacyAddress,
            latitude = it.latitude,
            longitude = it.longitude,
            bookingUpcoming = bookingUpcoming
        )
    }
)
