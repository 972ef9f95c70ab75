/*
 * Describes the JSON body of a reorder reply as nested types that Moshi decodes through adapters
 * generated for each class marked with JsonClass. The top level holds status, codes, delivery
 * choices and a list of cart modifications. Each modification holds an entry, and each entry holds
 * a product with its price. Every property is nullable and defaults to null, so a key that is
 * absent or sent as null leaves that property null instead of failing the decode. Callers
 * therefore null-check each level before reading deeper.
 */
package com.kr.profile_datasource.network.dto.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This is not a data class, so two decoded replies are equal only when they are the same instance.
 * Because selectedStoreDetails is typed Any, Moshi fills it with maps, lists, strings, Doubles or
 * Booleans that mirror the raw JSON. cartModifications can hold null elements when the JSON array
 * contains nulls.
 */
@JsonClass(generateAdapter = true)
class ReorderResoponse(
    val bundleType:  String? = null,
    val cartModifications: List<CartModification?>? = null,
    val deliveryAddress: DeliveryAddress? = null,
    val deliveryMode: DeliveryMode? = null,
    val hasLowQuantity: Boolean? = null,
    val isPosSelected: Boolean? = null,
    val isStoreSelected: Boolean? = null,
    val selectedStoreDetails: Any? = null,
    val serialCode: String? = null,
    val statusCode: String? = null,
    val status: String? = null,
    val errorList: ErrorList? = null,
    val messageCode: String? = null,
) {
    /**
     * quantity is a Double, so a JSON value of 3 decodes as 3.0, and any whole-number count has to
     * be converted by the caller.
     */
    @JsonClass(generateAdapter = true)
    class CartModification(
        val entry: Entry? = null,
        val productId: String? = null,
        val quantity: Double? = null
    ) {
        /**
         * Like its parent, Entry compares by reference and not by its properties. entryNumber is
         * also a Double, so an index sent as 0 arrives as 0.0.
         */
        @JsonClass(generateAdapter = true)
        class Entry(
            val cartItemStatus: String? = null,
            val entryNumber: Double? = null,
            val guid: String? = null,
            val product: Product? = null,
            val quantity: Double? = null
        ) {
            /**
             * Because Product is a data class, equals covers its properties as well.
             */
            @JsonClass(generateAdapter = true)
            data class Product(
                val code: String? = null,
                val name: String? = null,
                val price: Price? = null,
                val seoMetaDescription: String? = null,
                val seoMetaName: String? = null,
                val url: String? = null,
            ) {
                /**
                 * Each Json name matches its property name, so renaming a Kotlin property here
                 * leaves the wire key unchanged. numberOfProducts is an Int, and Moshi rejects a
                 * fractional or out-of-range number there with an exception instead of rounding
                 * it.
                 */
                @JsonClass(generateAdapter = true)
                data class Category(
                    @Json(name = "cardComponents")
                    val cardComponents: String? = null,
                    @Json(name = "code")
                    val code: String? = null,
                    @Json(name = "invisibleOnMenu")
                    val invisibleOnMenu: Boolean? = null,
                    @Json(name = "invisibleOnOffers")
                    val invisibleOnOffers: Boolean? = null,
                    @Json(name = "name")
                    val name: String? = null,
                    @Json(name = "numberOfProducts")
                    val numberOfProducts: Int? = null,
                    @Json(name = "seoMetaDescription")
                    val seoMetaDescription: String? = null,
                    @Json(name = "seoMetaName")
                    val seoMetaName: String? = null,
                    @Json(name = "url")
                    val url: String? = null
                )

                /**
                 * galleryIndex follows the same Int rule, so a value such as 1.5 fails the whole
                 * decode.
                 */
                @JsonClass(generateAdapter = true)
                data class Image(
                    @Json(name = "altText")
                    val altText: String? = null,
                    @Json(name = "format")
                    val format: String? = null,
                    @Json(name = "galleryIndex")
                    val galleryIndex: Int? = null,
                    @Json(name = "imageType")
                    val imageType: String? = null,
                    @Json(name = "url")
                    val url: String? = null
                )

                /**
                 * value and formattedValue are decoded independently, so nothing here keeps the
                 * amount and its display text consistent.
                 */
                @JsonClass(generateAdapter = true)
                data class Price(
                    @Json(name = "currencyIso")
                    val currencyIso: String? = null,
                    @Json(name = "formattedValue")
                    val formattedValue: String? = null,
                    @Json(name = "priceType")
                    val priceType: String? = null,
                    @Json(name = "value")
                    val value: Double? = null
                )

                /**
                 * value goes through the Boolean adapter, so a quoted string such as "true" is
                 * rejected.
                 */
                @JsonClass(generateAdapter = true)
                data class ProductPaymentOption(
                    @Json(name = "key")
                    val key: String? = null,
                    @Json(name = "value")
                    val value: Boolean? = null
                )

                /**
                 * priority has the same Int rule. A missing delivery or pickup stays null, which
                 * is distinct from false.
                 */
                @JsonClass(generateAdapter = true)
                data class ShippingAndPaymentConfigData(
                    @Json(name = "delivery")
                    val delivery: Boolean? = null,
                    @Json(name = "pickup")
                    val pickup: Boolean? = null,
                    @Json(name = "priority")
                    val priority: Int? = null
                )
            }
        }
    }
}
