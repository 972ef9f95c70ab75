/*
 * Models an order-details JSON response as Kotlin data classes that Moshi reads through generated
 * adapters. The top-level class holds order totals, state and status, a list of line items,
 * payment information and order-level extension attributes, and each nested class maps one nested
 * JSON object. Every property has a default value, so a key missing from the JSON leaves that
 * default in place rather than failing.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property baseGrandTotal is read from the JSON key grand_total, so the Kotlin names do not
 * always match the keys they map to.
 */
@JsonClass(generateAdapter = true)
data class OrderDetailsModel(
    @Json(name = "base_discount_amount")
    val baseDiscountAmount: Double = 0.0,
    @Json(name = "grand_total")
    val baseGrandTotal: Double =0.0,
    @Json(name = "base_subtotal")
    val baseSubtotal: Double =0.0,
    @Json(name = "created_at")
    val createdAt: String ="",
    @Json(name = "discount_amount")
    val discountAmount : Double =0.0,
    @Json(name = "extension_attributes")
    val extensionAttributes: ExtensionAttributes = ExtensionAttributes(),
    @Json(name = "items")
    val items : List<Item> = listOf(),
    @Json(name = "payment")
    val payment: Payment = Payment(),
    @Json(name = "state")
    val state : String = "",
    @Json(name = "status")
    val status : String = "",
    @Json(name = "subtotal")
    val subtotal : Double = 0.0
    ) {

    /**
     * Loyalty and configuration points are kept as strings, so any arithmetic on them has to parse
     * them first.
     */
    @JsonClass(generateAdapter = true)
    data class ExtensionAttributes(
        @Json(name = "loyalty_points")
        val loyaltyPoints: String ="",
        @Json(name = "redfish_configuration_points")
        val redfishConfigurationPoints: String ="",
        @Json(name = "order_created_at")
        val orderCreatedAt : String = ""
    )
    /**
     * The Item class is one order line, and it links back to its order through orderId.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "created_at")
        val createdAt: String ="",
        @Json(name = "extension_attributes")
        val extensionAttributes: ExtensionAttributesOfItem = ExtensionAttributesOfItem(),
        @Json(name = "name")
        val name: String ="",
        @Json(name = "order_id")
        val orderId: Int = 0,
        @Json(name = "original_price")
        val originalPrice: Double = 0.0,
        @Json(name = "price")
        val price: Double = 0.0,
        @Json(name = "product_id")
        val productId: Int = 0,
        @Json(name = "product_type")
        val productType: String = "",
        @Json(name = "sku")
        val sku: String = ""
    ) {
        /**
         * In this class, brand_name is the only mutable property in the model, and the item
         * discount and total are kept as strings.
         */
        @JsonClass(generateAdapter = true)
        data class ExtensionAttributesOfItem(
            @Json(name = "brand_name")
            var brand_name: String = "",
            @Json(name = "aldawaa_item_discount")
            val aldawaaItemDiscount: String ="",
            @Json(name = "aldawaa_item_total")
            val aldawaaItemTotal: String = ""
        )
    }

    /**
     * If the payment object has no additional_information key, the list stays empty.
     */
    @JsonClass(generateAdapter = true)
    data class Payment(
        @Json(name = "additional_information")
        val additionalInformation:List<String>  = listOf()
    )
}
