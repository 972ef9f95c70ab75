/*
 * Models the JSON body of a reorder response as Kotlin types that Moshi decodes. Each type carries
 * @JsonClass(generateAdapter = true), so Moshi's code generator builds an adapter for each class
 * at compile time instead of using reflection. Every property is nullable with a null default, so
 * a missing or null key decodes to null. The types nest as ReorderResoponse, CartModification,
 * Entry, and then Product with Stock and four price shapes.
 */
package com.kr.profile_datasource.network.dto.orders

import com.squareup.moshi.JsonClass

/**
 * Both the cartModifications list and its elements may be null, so callers must handle null at
 * both levels before reading an entry.
 */
@JsonClass(generateAdapter = true)

/**
 * Response DTO for reorder operation
 */
data class ReorderResoponse(
    val cartModifications: List<CartModification?>? = null,
    val guid: String? = null,
) {
    @JsonClass(generateAdapter = true)
    class CartModification {

        @JsonClass(generateAdapter = true)
        class Entry {
            val deliveryPointOfService: Any? = null

            @JsonClass(generateAdapter = true)
            data class Product(
                val availableForPickup: Boolean? = null,
                val code: String? = null,
                val description: String? = null,
                val manufacturer: String? = null,
                val name: String? = null,
                val numberOfReviews: Int? = null,
                val stock: Stock? = null,
                val summary: String? = null,
                val type: String? = null,
                val url: String? = null
            ) {
                /**
                 * stockLevel is an Int and stockLevelStatus is a free string, and nothing here
                 * checks one against the other.
                 */
                @JsonClass(generateAdapter = true)
                data class Stock(
                    val isValueRounded: Boolean? = null,
                    val stockLevel: Int? = null,
                    val stockLevelStatus: String? = null
                )
            }

            /**
             * value holds the amount as a Double and formattedValue holds a separate string, and
             * nothing here keeps the two in step.
             */
            @JsonClass(generateAdapter = true)
            data class TotalPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            /**
             * Has the same four nullable fields as TotalPrice but is declared as its own type.
             */
            @JsonClass(generateAdapter = true)
            data class TotalPriceNoTaxNoDiscount(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            @JsonClass(generateAdapter = true)
            data class TotalPriceWithTaxNoDiscount(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            @JsonClass(generateAdapter = true)
            data class TotalPriceWithTaxWithDiscount(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )
        }
    }
}
