package com.kr.prescription_datasource.network.dto.prescriptioninsurance

import com.kr.prescription_datasource.network.dto.PrescriptionRequestBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of request-insurance: the base request's fields with the insured member, in the order
 * the insurance screen passes them.
 */
@JsonClass(generateAdapter = true)
data class InsuranceRequest(
    @Json(name = "address")
    val address: PrescriptionRequestBase.Address = PrescriptionRequestBase.Address(),
    @Json(name = "attachment1")
    val attachment1: String = "",
    @Json(name = "attachment2")
    val attachment2: String = "",
    @Json(name = "attachment3")
    val attachment3: String? = "",
    @Json(name = "attachment4")
    val attachment4: String? = "",
    @Json(name = "customer")
    val customer: PrescriptionRequestBase.Customer = PrescriptionRequestBase.Customer(),
    @Json(name = "deliveryMethod")
    val deliveryMethod: String = "",
    @Json(name = "deliverySlotDate")
    val deliverySlotDate: String = "",
    @Json(name = "deliverySlotTime")
    val deliverySlotTime: String = "",
    @Json(name = "member")
    val member: PrescriptionRequestBase.Member = PrescriptionRequestBase.Member(),
    @Json(name = "paymentMethod")
    val paymentMethod: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "mobileNumber")
    val mobileNumber: String = "",
    @Json(name = "requestComments")
    val requestComments: String = "",
    @Json(name = "storeCode")
    val storeCode: String? = ""
)
