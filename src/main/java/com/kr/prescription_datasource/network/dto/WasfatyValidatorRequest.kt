/*
 * Holds the JSON request body: the prescription ID, two national ID fields, the delivery method
 * and location details, with a Moshi-generated adapter.
 */
package com.kr.prescription_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so callers set only what they know; nationalId and nid are sent as
 * separate keys.
 */
@JsonClass(generateAdapter = true)
data class WasfatyValidatorRequest(
    @Json(name = "address")
    val address: PrescriptionRequestBase.Address? = PrescriptionRequestBase.Address(),
    @Json(name = "city")
    val city: String? = "",
    @Json(name = "deliveryMethod")
    val deliveryMethod: String = "",
    @Json(name = "district")
    val district: String? = "",
    @Json(name = "nationalId")
    val nationalId: String = "",
    @Json(name = "nid")
    val nId: String = "",
    @Json(name = "prescriptionId")
    val prescriptionId: String = ""
)
