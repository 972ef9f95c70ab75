/*
 * Decodes a bundle price JSON response with Moshi and maps it to the domain model. The top-level
 * class holds a product code plus four nested price objects with the same currency, formatted
 * text, price type and value fields. Every field defaults to null, so absent keys decode without
 * error. The toResponse extension copies each price object into its matching model type.
 */
package com.kr.components_datasource.network.dto.product.bundle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.kr.component_domain.model.product.bundle.BundleProductNewPriceResponseModel

@JsonClass(generateAdapter = true)
data class BundleProductNewPriceResponse(
    @Json(name = "bundleProductCode")
    val bundleProductCode: String? = null,

    @Json(name = "totalPrice")
    val totalPrice: TotalPrice? = null,

    @Json(name = "totalPriceNoTaxNoDiscount")
    val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,

    @Json(name = "totalPriceWithTaxNoDiscount")
    val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = null,

    @Json(name = "totalPriceWithTaxWithDiscount")
    val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null
) {
    /**
     * Shape shared by all four price variants; value is a Double, so an amount such as 19.99 may
     * not be exact, and formattedValue is taken as sent, not built from value.
     */
    @JsonClass(generateAdapter = true)
    data class TotalPrice(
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
     * Same fields as TotalPrice, kept as a separate type so it maps to its own model class.
     */
    @JsonClass(generateAdapter = true)
    data class TotalPriceNoTaxNoDiscount(
        @Json(name = "currencyIso")
        val currencyIso: String? = null,

        @Json(name = "formattedValue")
        val formattedValue: String? = null,

        @Json(name = "priceType")
        val priceType: String? = null,

        @Json(name = "value")
        val value: Double? = null
    )

    @JsonClass(generateAdapter = true)
    data class TotalPriceWithTaxNoDiscount(
        @Json(name = "currencyIso")
        val currencyIso: String? = null,

        @Json(name = "formattedValue")
        val formattedValue: String? = null,

        @Json(name = "priceType")
        val priceType: String? = null,

        @Json(name = "value")
        val value: Double? = null
    )

    @JsonClass(generateAdapter = true)
    data class TotalPriceWithTaxWithDiscount(
        @Json(name = "currencyIso")
        val currencyIso: String? = null,

        @Json(name = "formattedValue")
        val formattedValue: String? = null,

        @Json(name = "priceType")
        val priceType: String? = null,

        @Json(name = "value")
        val value: Double? = null
    )
}

/**
 * Always builds all four nested model objects, even when the source object is null: a response
 * without totalPrice yields a TotalPrice of three nulls, not a null field. priceType is not passed
 * on, and arguments are positional, so their order must match the model constructors.
 */
fun BundleProductNewPriceResponse.toResponse(): BundleProductNewPriceResponseModel =
    BundleProductNewPriceResponseModel(
        bundleProductCode,
        BundleProductNewPriceResponseModel.TotalPrice(
            totalPrice?.currencyIso,
            totalPrice?.formattedValue,
            totalPrice?.value
        ),
        BundleProductNewPriceResponseModel.TotalPriceNoTaxNoDiscount(
            totalPriceNoTaxNoDiscount?.currencyIso,
            totalPriceNoTaxNoDiscount?.formattedValue,
            totalPriceNoTaxNoDiscount?.value
        ),
        BundleProductNewPriceResponseModel.TotalPriceWithTaxNoDiscount(
            totalPriceWithTaxNoDiscount?.currencyIso,
            totalPriceWithTaxNoDiscount?.formattedValue,
            totalPriceWithTaxNoDiscount?.value
        ),
        BundleProductNewPriceResponseModel.TotalPriceWithTaxWithDiscount(
            totalPriceWithTaxWithDiscount?.currencyIso,
            totalPriceWithTaxWithDiscount?.formattedValue,
            totalPriceWithTaxWithDiscount?.value
        )
    )
