/*
 * Result of a Wasfaty QR lookup; the defaults let an empty instance stand in for missing data.
 */
package com.kr.prescription_domain

data class WasfatyQrResponseModel(
    val errorCode: String = "",
    val messageAR: String = "",
    val messageEN: String = "",
    val patientId: String = "",
    val reference: String = "",
    val status: Boolean = false
)
