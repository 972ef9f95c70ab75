/*
 * Has the same five fields and types as Result.
 */
package com.kr.aldawaa.models

data class ResultX(
    val Date: String,
    val DoctorName: String,
    val Id: Int,
    val PatientId: Int,
    val PharmacyName: String
)
