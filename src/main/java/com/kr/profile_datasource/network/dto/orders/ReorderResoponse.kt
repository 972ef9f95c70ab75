/*
 * Models the JSON body of a reorder call as nested Moshi data classes: the root holds a list of
 * cart modifications, and each modification carries a status, quantities and one cart entry with
 * its prices and product. Moshi codegen builds an adapter for each annotated class. Every property
 * is nullable with a null default, so a missing key or an explicit JSON null gives null instead of
 * a parse failure.
 */
package com.kr.profile_datasource.network.dto.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Callers must check both the list and each element, since the list and its items can be null.
 */
@JsonClass(generateAdapter = true)
data class ReorderResoponse(
    @Json(name = "cartModifications")
    val cartModifications: List<CartModification?>? = null
) {
    /**
     * The statusCode is kept as a raw String, not an enum, so an unexpected code still parses. The
     * quantity and quantityAdded fields are read separately, and nothing here checks one against
     * the other.
     */
    @JsonClass(generateAdapter = true)
    data class CartModification(
        @Json(name = "entry")
        val entry: Entry? = null,
        @Json(name = "isGiftCardOnlyCart")
        val isGiftCardOnlyCart: Boolean? = null,
        @Json(name = "quantity")
        val quantity: Int? = null,
        @Json(name = "quantityAdded")
        val quantityAdded: Int? = null,
        @Json(name = "statusCode")
        val statusCode: String? = null
    ) {
        /**
         * Both List<Any?> fields hold Moshi's untyped values (maps, lists, strings, booleans, and
         * numbers as Double). A JSON value that is not an integer fitting Int fails parsing for
         * the Int? fields.
         */
        @JsonClass(generateAdapter = true)
        data class Entry(
            @Json(name = "basePrice")
            val basePrice: BasePrice? = null,
            @Json(name = "basePriceNoTaxWithDiscount")
            val basePriceNoTaxWithDiscount: BasePriceNoTaxWithDiscount? = null,
            @Json(name = "basePriceWithTaxNoDiscount")
            val basePriceWithTaxNoDiscount: BasePriceWithTaxNoDiscount? = null,
            @Json(name = "basePriceWithTaxWithDiscount")
            val basePriceWithTaxWithDiscount: BasePriceWithTaxWithDiscount? = null,
            @Json(name = "cancellableQuantity")
            val cancellableQuantity: Int? = null,
            @Json(name = "chosenGift")
            val chosenGift: Boolean? = null,
            @Json(name = "configurationInfos")
            val configurationInfos: List<Any?>? = null,
            @Json(name = "discountedItem")
            val discountedItem: Boolean? = null,
            @Json(name = "entryNumber")
            val entryNumber: Int? = null,
            @Json(name = "giveAway")
            val giveAway: Boolean? = null,
            @Json(name = "orderCode")
            val orderCode: String? = null,
            @Json(name = "product")
            val product: Product? = null,
            @Json(name = "productType")
            val productType: String? = null,
            @Json(name = "promoVirtualEntry")
            val promoVirtualEntry: Boolean? = null,
            @Json(name = "quantity")
            val quantity: Int? = null,
            @Json(name = "returnableQuantity")
            val returnableQuantity: Int? = null,
            @Json(name = "statusSummaryList")
            val statusSummaryList: List<Any?>? = null,
            @Json(name = "totalPrice")
            val totalPrice: TotalPrice? = null,
            @Json(name = "totalPriceNoTaxNoDiscount")
            val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,
            @Json(name = "totalPriceWithTaxNoDiscount")
            val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = null,
            @Json(name = "totalPriceWithTaxWithDiscount")
            val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null,
            @Json(name = "updateable")
            val updateable: Boolean? = null
        )
    }
}
