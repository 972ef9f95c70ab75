package com.kr.profile_datasource.network.dto.orders

import com.kr.profile_datasource.network.dto.add_address.NewAddressResponseModel
import com.kr.profile_domain.model.orders.Price
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. Every field is nullable and defaults to null, so a
 * missing or null key decodes to null instead of failing. The entries and statusHistory lists may
 * also hold null elements.
 */
@JsonClass(generateAdapter = true)
data class ShipmentDetailsResponse(

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "aldawaaDocumentCode")
    val aldawaaDocumentCode: String? = null,

    @Json(name = "entries")
    val entries: List<Entry?>? = null,

    @Json(name = "orderCode")
    val orderCode: String? = null,

    @Json(name = "shippingAddress")
    val shippingAddress: NewAddressResponseModel? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "statusHistory")
    val statusHistory: List<String?>? = null,

    @Json(name = "consignmentTotalPrice")
    val consignmentTotalPrice: Price? = null,

    @Json(name = "deliveryScheduleToTime")
    val deliveryScheduleToTime: String? = null,

    @Json(name = "deliveryScheduleFromTime")
    val deliveryScheduleFromTime: String? = null,

    @Json(name = "deliveryMode")
    val deliveryMode: DeliveryMode? = null,

    @Json(name = "deliveryPointOfService")
    val deliveryPointOfService: DeliveryPointOfService? = null,

    @Json(name = "warehouseType")
    val warehouseType: String? = null
)
