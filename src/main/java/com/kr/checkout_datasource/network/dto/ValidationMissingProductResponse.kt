/*
 * Moshi models for the response that lists cart entries and the products proposed to replace them.
 * The top level holds a list of Alternative, and each Alternative pairs one cart Entry with its
 * own list of AlternativeItem. Entry and AlternativeItem both point at the same Product type, so a
 * replaced product and its substitutes are read through the same fields. Prices use one shared
 * Price shape throughout. Each @Json name must match the server key exactly, because a mismatched
 * key decodes as null rather than failing.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The cart's alternatives: each cart entry with its status and the products offered in its place.
 * Every field is nullable with a null default, so absent keys decode as null.
 */
@JsonClass(generateAdapter = true)
data class ValidationMissingProductResponse(
    @Json(name = "alternatives") val alternatives: List<Alternative?>? = null
) {
    /**
     * The result for one cart entry. entry is the line as it stands in the cart, alternatives
     * holds the candidate replacements, and status is a plain string whose values this type does
     * not fix. entryNumber appears both here and inside entry, and nothing here ties the two
     * together.
     */
    @JsonClass(generateAdapter = true)
    data class Alternative(
        @Json(name = "alternatives") val alternatives: List<AlternativeItem?>? = null,
        @Json(name = "entry") val entry: Entry? = null,
        @Json(name = "entryNumber") val entryNumber: Int? = null,
        @Json(name = "status") val status: String? = null,
        @Json(name = "belongsToBundle") val belongsToBundle: Boolean? = null,
        @Json(name = "bundleGroupNumber") val bundleGroupNumber: Int? = null
    ) {
        /**
         * A substitute product with the quantity proposed for it. Because it is nested, it is
         * referred to as Alternative.AlternativeItem.
         */
        @JsonClass(generateAdapter = true)
        data class AlternativeItem(
            @Json(name = "quantity") val quantity: Int? = null,
            @Json(name = "target") val target: Product? = null
        )
    }

    /**
     * basePrice, basePriceWithTaxWithDiscount and totalPrice arrive as separate Price objects, and
     * none of them is derived from another here.
     */
    @JsonClass(generateAdapter = true)
    data class Entry(
        @Json(name = "basePrice") val basePrice: Price? = null,
        @Json(name = "basePriceWithTaxWithDiscount") val basePriceWithTaxWithDiscount: Price? = null,
        @Json(name = "entryNumber") val entryNumber: Int? = null,
        @Json(name = "product") val product: Product? = null,
        @Json(name = "quantity") val quantity: Int? = null,
        @Json(name = "totalPrice") val totalPrice: Price? = null
    )

    /**
     * value is the number as a Double, while formattedValue is a separate server string that can
     * be shown without formatting it locally.
     */
    @JsonClass(generateAdapter = true)
    data class Price(
        @Json(name = "currencyIso") val currencyIso: String? = null,
        @Json(name = "formattedValue") val formattedValue: String? = null,
        @Json(name = "priceType") val priceType: String? = null,
        @Json(name = "value") val value: Double? = null
    )

    /**
     * Every flag is a nullable Boolean, so each caller decides what an absent key means. For
     * example, when hidePricePLP is missing, hidePricePLP == true is false but hidePricePLP !=
     * false is true. The point counts are Doubles.
     */
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "addToCartDisabled") val addToCartDisabled: Boolean? = null,
        @Json(name = "availableForPickup") val availableForPickup: Boolean? = null,
        @Json(name = "brand") val brand: Brand? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "countdownTimer") val countdownTimer: CountdownTimer? = null,
        @Json(name = "disabledQitafPayment") val disabledQitafPayment: Boolean? = null,
        @Json(name = "enabledArbahiPointsToHaveLabel") val enabledArbahiPointsToHaveLabel: Boolean? = null,
        @Json(name = "enabledArbahiPointsToPayLabel") val enabledArbahiPointsToPayLabel: Boolean? = null,
        @Json(name = "enabledQitafPointsToPayLabel") val enabledQitafPointsToPayLabel: Boolean? = null,
        @Json(name = "hidePriceLandingCategoryPage") val hidePriceLandingCategoryPage: Boolean? = null,
        @Json(name = "hidePricePDP") val hidePricePDP: Boolean? = null,
        @Json(name = "hidePricePLP") val hidePricePLP: Boolean? = null,
        @Json(name = "hidePriceSearch") val hidePriceSearch: Boolean? = null,
        @Json(name = "images") val images: List<Image?>? = null,
        @Json(name = "inWishlist") val inWishlist: Boolean? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "numberOfArbahiPointsToHave") val numberOfArbahiPointsToHave: Double? = null,
        @Json(name = "numberOfArbahiPointsToPay") val numberOfArbahiPointsToPay: Double? = null,
        @Json(name = "numberOfQitafPointsToPay") val numberOfQitafPointsToPay: Double? = null,
        @Json(name = "prescription") val prescription: Boolean? = null,
        @Json(name = "price") val price: Price? = null,
        @Json(name = "shippingAndPaymentConfigData") val shippingAndPaymentConfigData: ShippingAndPaymentConfigData? = null,
        @Json(name = "showSpecialProductLabel") val showSpecialProductLabel: Boolean? = null,
        @Json(name = "totalPriceWithTaxWithDiscount") val totalPriceWithTaxWithDiscount: Price? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Brand(
            @Json(name = "name") val name: String? = null
        )

        // startDate and endDate stay plain strings, and no date parsing happens during decoding.
        @JsonClass(generateAdapter = true)
        data class CountdownTimer(
            @Json(name = "active") val active: Boolean? = null,
            @Json(name = "endDate") val endDate: String? = null,
            @Json(name = "startDate") val startDate: String? = null,
            @Json(name = "title") val title: String? = null
        )

        // url is nullable like every other field, so callers must skip images without one before
        // loading them.
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "format") val format: String? = null,
            @Json(name = "imageType") val imageType: String? = null,
            @Json(name = "url") val url: String? = null
        )

        // delivery and pickup are separate flags, so a product may allow either, both, or neither
        // when both are false or null.
        @JsonClass(generateAdapter = true)
        data class ShippingAndPaymentConfigData(
            @Json(name = "delivery") val delivery: Boolean? = null,
            @Json(name = "pickup") val pickup: Boolean? = null
        )
    }
}
