/*
 * Describes the JSON body of a merged shopping cart for Moshi to parse, with nested types for the
 * parts whose shapes are declared here. Moshi builds the outer class through generated adapters
 * and fills nested objects through their own adapters. Nothing here has methods or shared state:
 * it only maps keys to typed values.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every top-level property is non-null with no default, so Moshi's generated adapter throws if any
 * listed key is missing or null. Each Json name matches its property name, so the key mapping is
 * explicit. Because every constructor property is private, code outside the class cannot read them
 * by name.
 */
@JsonClass(generateAdapter = true)
data class MergeCartResponseModel(
    @Json( name = "appliedOrderPromotions")
    private val appliedOrderPromotions: List<Any>,
    @Json( name = "appliedProductPromotions")
    private val appliedProductPromotions: List<Any>,
    @Json( name = "appliedVouchers")
    private val appliedVouchers: List<Any>,
    @Json( name = "arbahiDiscountAmount")
    private val arbahiDiscountAmount: ArbahiDiscountAmount,
    @Json( name = "arbahiPointsPerCart")
    private val arbahiPointsPerCart: Double,
    @Json( name = "arbahiTransactionId")
    private val arbahiTransactionId: Int,
    @Json( name = "calculated")
    private val calculated: Boolean,
    @Json( name = "code")
    private val code: String,
    @Json( name = "deliveryItemsQuantity")
    private val deliveryItemsQuantity: Int,
    @Json( name = "deliveryOrderGroups")
    private val deliveryOrderGroups: List<DeliveryOrderGroup>,
    @Json( name = "entries")
    private val entries: List<Entry>,
    @Json( name = "giftWrap")
    private val giftWrap: Boolean,
    @Json( name = "guid")
    private val guid: String,
    @Json( name = "net")
    private val net: Boolean,
    @Json( name = "orderDiscounts")
    private val orderDiscounts: OrderDiscounts,
    @Json( name = "pickupItemsQuantity")
    private val pickupItemsQuantity: Int,
    @Json( name = "pickupOrderGroups")
    private val pickupOrderGroups: List<Any>,
    @Json( name = "potentialOrderPromotions")
    private val potentialOrderPromotions: List<Any>,
    @Json( name = "potentialProductPromotions")
    private val potentialProductPromotions: List<Any>,
    @Json( name = "productDiscounts")
    private val productDiscounts: ProductDiscounts,
    @Json( name = "receiverInfo")
    private val receiverInfo: ReceiverInfo,
    @Json( name = "site")
    private val site: String,
    @Json( name = "store")
    private val store: String,
    @Json( name = "subTotal")
    private val subTotal: SubTotal,
    @Json( name = "timeSlotInfo")
    private val timeSlotInfo: TimeSlotInfo,
    @Json( name = "totalDiscounts")
    private val totalDiscounts: TotalDiscounts,
    @Json( name = "totalItems")
    private val totalItems: Int,
    @Json( name = "totalPrice")
    private val totalPrice: TotalPrice,
    @Json( name = "totalPriceWithTax")
    private val totalPriceWithTax: TotalPriceWithTax,
    @Json( name = "totalTax")
    private val totalTax: TotalTax,
    @Json( name = "totalUnitCount")
    private val totalUnitCount: Int,
    @Json( name = "type")
    private val type: String,
    @Json( name = "user")
    private val user: User
){
    // With no properties, the generated adapter skips every key inside the timeSlotInfo object, so
    // its contents are dropped after parsing.
    @JsonClass(generateAdapter = true)
    class TimeSlotInfo

    // Each field has a default, so an absent key falls back to it. For example, {"value": 5}
    // yields currencyIso "", formattedValue "", priceType "" and value 5.0. An explicit null still
    // fails, because the types are non-null.
    @JsonClass(generateAdapter = true)
    data class ArbahiDiscountAmount(
        @Json(name = "currencyIso")
        val currencyIso: String = "",
        @Json(name = "formattedValue")
        val formattedValue: String = "",
        @Json(name = "priceType")
        val priceType: String = "",
        @Json(name = "value")
        val value: Double = 0.0
    )

    // A group with no entries key gets an empty list, and one without totalPriceWithTax gets
    // TotalPriceWithTax().
    @JsonClass(generateAdapter = true)
    data class DeliveryOrderGroup(
        @Json(name = "entries")
        val entries: List<Entry> = listOf(),
        @Json(name = "totalPriceWithTax")
        val totalPriceWithTax: TotalPriceWithTax = TotalPriceWithTax()
    ) {
        /**
         * Without Json annotations, the keys are the property names. The nullable fields become
         * null when absent or null. The Int and Boolean fields have no defaults, so they must be
         * present.
         */
        @JsonClass(generateAdapter = true)
        data class Entry(
            private val basePrice: BasePrice?,
            private val cancellableQuantity: Int,
            private val configurationInfos: List<Any?>?,
            private val entryNumber: Int,
            private val product: Product?,
            private val quantity: Int,
            private val returnableQuantity: Int,
            private val statusSummaryList: List<Any?>?,
            private val totalPrice: TotalPrice?,
            private val updateable: Boolean
        )
    }

}
