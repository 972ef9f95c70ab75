/*
 * Models the JSON body of a cash request: nested Address and Customer objects from
 * PrescriptionRequestBase plus attachment, payment, delivery slot, contact and store strings,
 * written by Moshi's generated adapter under each Json key.
 */
package com.kr.prescription_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so callers set only what they need; unset strings default to
 * empty, and only attachment3 admits null.
 */
@JsonClass(generateAdapter = true)
data class CashRequest(
    @Json(name = "Address")
    val address: PrescriptionRequestBase.Address  = PrescriptionRequestBase.Address(),
    @Json(name = "attachment1")
    val attachment1: String = "",
    @Json(name = "attachment2")
    val attachment2: String= "",
    @Json(name = "attachment3")
    val attachment3: String? = "",
    @Json(name = "paymentMethod")
    val paymentMethod: String= "",
    @Json(name = "title")
    val title: String= "",
    @Json(name = "Customer")
    val customer: PrescriptionRequestBase.Customer= PrescriptionRequestBase.Customer(),
    @Json(name = "deliveryMethod")
    val deliveryMethod: String= "",
    @Json(name = "deliverySlotDate")
    val deliverySlotDate: String= "",
    @Json(name = "deliverySlotTime")
    val deliverySlotTime: String= "",
    @Json(name = "mobileNumber")
    val mobileNumber: String = "",
    @Json(name = "requestComments")
    val requestComments: String = "",
    @Json(name = "storeCode")
    val storeCode: String= "",

)
