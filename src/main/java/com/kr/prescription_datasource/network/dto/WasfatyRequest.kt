/*
 * Moshi request body for submitting a Wasfaty prescription order, reusing Address and Customer
 * from PrescriptionRequestBase.
 */
package com.kr.prescription_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WasfatyRequest(
    @Json(name = "address") val address: PrescriptionRequestBase.Address? = PrescriptionRequestBase.Address(),
    @Json(name = "customer") val customer: PrescriptionRequestBase.Customer = PrescriptionRequestBase.Customer(),
    @Json(name = "deliveryMethod") val deliveryMethod: String = "",
    @Json(name = "deliverySlotDate") val deliverySlotDate: String? = "",
    @Json(name = "deliverySlotTime") val deliverySlotTime: String? = "",
    @Json(name = "mobileNumber") val mobileNumber: String = "",
    @Json(name = "nationalId") val nId: String = "",
    @Json(name = "prescriptionId") val prescriptionId: String = "",
    @Json(name = "requestComments") val requestComments: String = "",
    @Json(name = "storeCode") val storeCode: String? = ""
)
