package com.kr.profile_datasource.network.dto.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both the list and its elements are nullable, so a missing array or a null item decodes as null
 * instead of failing the whole parse.
 */
@JsonClass(generateAdapter = true)
data class ReorderResoponse(
    private val cartModifications: List<CartModification?>?
) {
    /**
     * Every field is nullable without a default, so a response that leaves out any of them still
     * decodes.
     */
    @JsonClass(generateAdapter = true)
    data class CartModification(
        private val entry: Entry?,
        private val quantity: Int?,

        @field:Json(name = "quantityAdded")
        private val quantityAdded: Int?,

        @field:Json(name = "statusCode")
        private val statusCode: String?
    ) {
        /**
         * Fields typed List<Any?> have no element schema, so Moshi decodes their contents into
         * generic maps, lists, strings, Doubles and Booleans, and casting them needs runtime
         * checks.
         */
        @JsonClass(generateAdapter = true)
        data class Entry(
            @field:Json(name = "basePrice")
            private val basePrice: BasePrice?,

            @field:Json(name = "basePriceNoTaxWithDiscount")
            private val basePriceNoTaxWithDiscount: BasePriceNoTaxWithDiscount?,
            private val basePriceWithTaxNoDiscount: BasePriceWithTaxNoDiscount?,
            private val basePriceWithTaxWithDiscount: BasePriceWithTaxWithDiscount?,

            @field:Json(name = "cancellableQuantity")
            private val cancellableQuantity: Int?,

            @field:Json(name = "chosenGift")
            private val chosenGift: Boolean?,

            @field:Json(name = "configurationInfos")
            private val configurationInfos: List<Any?>?,

            @field:Json(name = "discountedItem")
            private val discountedItem: Boolean?,

            @field:Json(name = "entryNumber")
            private val entryNumber: Int?,

            @field:Json(name = "giveAway")
            private val giveAway: Boolean?,

            @field:Json(name = "orderCode")
            private val orderCode: String?,
            private val product: Product?,

            @field:Json(name = "productType")
            private val productType: String?,

            @field:Json(name = "promoVirtualEntry")
            private val promoVirtualEntry: Boolean?,
            private val quantity: Int?,

            @field:Json(name = "returnableQuantity")
            private val returnableQuantity: Int?,

            @field:Json(name = "statusSummaryList")
            private val statusSummaryList: List<Any?>?,
            private val totalPrice: TotalPrice?,

            @field:Json(name = "totalPriceNoTaxNoDiscount")
            private val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount?,

            @field:Json(name = "totalPriceWithTaxNoDiscount")
            private val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount?,

            @field:Json(name = "totalPriceWithTaxWithDiscount")
            private val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount?,
            private val updateable: Boolean?
        ) {
            // Defaults of null let Moshi build the object when a price key is absent.
            @JsonClass(generateAdapter = true)
            data class BasePrice(
                @Json(name = "currencyIso") val currencyIso: String? = null,
                @Json(name = "formattedValue") val formattedValue: String? = null,
                @Json(name = "priceType") val priceType: String? = null,
                @Json(name = "value") val value: Double? = null
            )

            // This has the same fields as BasePrice but is a separate type, so a change to one is
            // not applied to the other.
            @JsonClass(generateAdapter = true)
            data class BasePriceNoTaxWithDiscount(
                @Json(name = "currencyIso") val currencyIso: String? = null,
                @Json(name = "formattedValue") val formattedValue: String? = null,
                @Json(name = "priceType") val priceType: String? = null,
                @Json(name = "value") val value: Double? = null
            )

        }
    }
}
