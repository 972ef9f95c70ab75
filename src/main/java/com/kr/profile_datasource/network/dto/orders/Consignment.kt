/*
 * Holds one consignment decoded by Moshi. Totals, dates and status stay raw strings. The shipping
 * address, entries, price and delivery mode decode into nested types from this datasource and the
 * core domain.
 */
package com.kr.profile_datasource.network.dto.orders

import com.kr.core_domain.model.order_shared_data.Consignment.ConsignmentTotalPrice
import com.kr.core_domain.model.order_shared_data.DeliveryMode
import com.kr.profile_datasource.network.dto.add_address.NewAddressResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so the generated adapter accepts JSON that
 * omits any key. consignmentTotal and deliveryDate are not parsed here.
 */
@JsonClass(generateAdapter = true)
data class Consignment(

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "aldawaaDocumentCode")
    val aldawaaDocumentCode: String? = null,

    @Json(name = "consignmentTotal")
    val consignmentTotal: String? = null,

    @Json(name = "deliveryDate")
    val deliveryDate: String? = null,

    @Json(name = "shippingAddress")
    val shippingAddress: NewAddressResponseModel? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "statusDisplay")
    val statusDisplay: String? = null,

    @Json(name = "entries")
    val entries: List<Entry>? = null,

    @Json(name = "consignmentTotalPrice")
    val consignmentTotalPrice: ConsignmentTotalPrice? = null,

    @Json(name = "deliveryMode")
    val deliveryMode: DeliveryMode? = null
)
