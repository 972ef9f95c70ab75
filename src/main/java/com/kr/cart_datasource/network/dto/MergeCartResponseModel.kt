/*
 * Declares a Moshi-decoded model of a cart response, with nested object fields, numeric counts and
 * totals, and lists of cart entries and delivery groups. The generated adapter maps each JSON key
 * to the property of the same name. When a key is absent, the constructor default is used instead:
 * an empty list, zero, false, an empty string or a default-constructed nested object.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so the codegen adapter throws a JsonDataException on an explicit
 * JSON null, although a missing key is fine. The List<Any> fields hold Moshi's untyped values:
 * maps, lists, strings, doubles or booleans.
 */
@JsonClass(generateAdapter = true)
data class MergeCartResponseModel(

    @Json(name = "appliedOrderPromotions") val appliedOrderPromotions: List<Any> = listOf(),
    @Json(name = "appliedProductPromotions") val appliedProductPromotions: List<Any> = listOf(),
    @Json(name = "appliedVouchers") val appliedVouchers: List<Any> = listOf(),
    @Json(name = "arbahiDiscountAmount") val arbahiDiscountAmount: ArbahiDiscountAmount = ArbahiDiscountAmount(),
    @Json(name = "arbahiPointsPerCart") val arbahiPointsPerCart: Double = 0.0,
    @Json(name = "arbahiTransactionId") val arbahiTransactionId: Int = 0,
    @Json(name = "calculated") val calculated: Boolean = false,
    @Json(name = "code") val code: String = "",
    @Json(name = "deliveryItemsQuantity") val deliveryItemsQuantity: Int = 0,
    @Json(name = "deliveryOrderGroups") val deliveryOrderGroups: List<DeliveryOrderGroup> = listOf(),
    @Json(name = "entries") val entries: List<Entry> = listOf(),
    @Json(name = "giftWrap") val giftWrap: Boolean = false,
    @Json(name = "guid") val guid: String = "",
    @Json(name = "net") val net: Boolean = false,
    @Json(name = "orderDiscounts") val orderDiscounts: OrderDiscounts = OrderDiscounts(),
    @Json(name = "pickupItemsQuantity") val pickupItemsQuantity: Int = 0,
    @Json(name = "pickupOrderGroups") val pickupOrderGroups: List<Any> = listOf(),
    @Json(name = "potentialOrderPromotions") val potentialOrderPromotions: List<Any> = listOf(),
    @Json(name = "potentialProductPromotions") val potentialProductPromotions: List<Any> = listOf(),
    @Json(name = "productDiscounts") val productDiscounts: ProductDiscounts = ProductDiscounts(),
    @Json(name = "receiverInfo") val receiverInfo: ReceiverInfo = ReceiverInfo(),
    @Json(name = "site") val site: String = "",
    @Json(name = "store") val store: String = "",
    @Json(name = "subTotal") val subTotal: SubTotal = SubTotal(),
    @Json(name = "timeSlotInfo") val timeSlotInfo: TimeSlotInfo = TimeSlotInfo(),
    @Json(name = "totalDiscounts") val totalDiscounts: TotalDiscounts = TotalDiscounts(),
    @Json(name = "totalItems") val totalItems: Int = 0,
    @Json(name = "totalPrice") val totalPrice: TotalPrice = TotalPrice(),
    @Json(name = "totalPriceWithTax") val totalPriceWithTax: TotalPriceWithTax = TotalPriceWithTax(),
    @Json(name = "totalTax") val totalTax: TotalTax = TotalTax(),
    @Json(name = "totalUnitCount") val totalUnitCount: Int = 0,
    @Json(name = "type") val type: String = "",
    @Json(name = "user") val user: User = User()
) {
    // This class has no properties, so its generated adapter skips every key inside the
    // timeSlotInfo object. Any such object therefore decodes to an empty instance.
    @JsonClass(generateAdapter = true)
    class TimeSlotInfo()
}
