/*
 * Detail reply model with the same envelope fields as the list model, but carrying one Response
 * instead of a list of them.
 */
package com.kr.prescription_domain.prescriptionprofile

data class PrescriptionListDetailsResponseModel(
    val errorCode: String?=null,
    val messageAR: String?=null,
    val messageEN: String?=null,
    val pages: Int?=null,
    val response: PrescriptionListResponseModel.Response?=null,
    val status: Boolean?=null,
    val total: Int?=null
)
