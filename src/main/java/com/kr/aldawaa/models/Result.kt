/*
 * Holds one record's date, doctor and pharmacy names and two Int ids, with no @Json annotations.
 */
package com.kr.aldawaa.models

data class Result(
    val Date: String,
    val DoctorName: String,
    val Id: Int,
    val PatientId: Int,
    val PharmacyName: String
)
