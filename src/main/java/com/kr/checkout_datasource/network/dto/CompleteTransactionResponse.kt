/*
 * Describes the JSON body returned when a transaction completes, as a tree of Moshi-mapped data
 * classes. At the top is a payment record, which holds a billing address and a card type. The
 * address in turn holds area, city, country, region and type objects. Moshi's generated adapters
 * read each key named in @Json into the matching property and descend into the nested classes for
 * object values. Every property is nullable with a null default, so a key that is absent or null
 * leaves that property null rather than failing the parse.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The top-level record has sixteen properties, all compared by the data class equals. The start
 * and expiry months and years are kept as strings exactly as sent, so any numeric check on them
 * must parse them first.
 */
@JsonClass(generateAdapter = true)
data class CompleteTransactionResponse(
    @Json(name = "accountHolderName")
    val accountHolderName: String? = null,
    @Json(name= "billingAddress")
    val billingAddress: BillingAddress? = null,
    @Json(name= "cardNumber")
    val cardNumber: String? = null,
    @Json(name= "cardType")
    val cardType: CardType? = null,
    @Json(name= "defaultPayment")
    val defaultPayment: Boolean? = null,
    @Json(name= "expiryMonth")
    val expiryMonth: String? = null,
    @Json(name= "expiryYear")
    val expiryYear: String? = null,
    @Json(name= "id")
    val id: String? = null,
    @Json(name= "issueNumber")
    val issueNumber: String? = null,
    @Json(name= "paymentGatewayType")
    val paymentGatewayType: String? = null,
    @Json(name= "paymentProviderType")
    val paymentProviderType: String? = null,
    @Json(name= "saved")
    val saved: Boolean? = null,
    @Json(name= "startMonth")
    val startMonth: String? = null,
    @Json(name= "startYear")
    val startYear: String? = null,
    @Json(name= "subscriptionId")
    val subscriptionId: String? = null,
    @Json(name= "tokenizationId")
    val tokenizationId: String? = null
) {
    /**
     * City appears both directly on the address and inside area. The two are typed by different
     * nested City classes, so code reading a city must choose which path it means.
     */
    @JsonClass(generateAdapter = true)
    data class BillingAddress(
        @Json(name= "addressName")
        val addressName: String? = null,
        @Json(name= "area")
        val area: Area? = null,
        @Json(name= "cellphone")
        val cellphone: String? = null,
        @Json(name= "city")
        val city: City? = null,
        @Json(name= "companyName")
        val companyName: String? = null,
        @Json(name= "country")
        val country: Country? = null,
        @Json(name= "defaultAddress")
        val defaultAddress: Boolean? = null,
        @Json(name= "district")
        val district: String? = null,
        @Json(name= "email")
        val email: String? = null,
        @Json(name= "firstName")
        val firstName: String? = null,
        @Json(name= "formattedAddress")
        val formattedAddress: String? = null,
        @Json(name= "id")
        val id: String? = null,
        @Json(name= "lastName")
        val lastName: String? = null,
        @Json(name= "latitude")
        val latitude: Double? = null,
        @Json(name= "line1")
        val line1: String? = null,
        @Json(name= "line2")
        val line2: String? = null,
        @Json(name= "longitude")
        val longitude: Double? = null,
        @Json(name= "phone")
        val phone: String? = null,
        @Json(name= "postalCode")
        val postalCode: String? = null,
        @Json(name= "region")
        val region: Region? = null,
        @Json(name= "shippingAddress")
        val shippingAddress: Boolean? = null,
        @Json(name= "streetNameLocal")
        val streetNameLocal: String? = null,
        @Json(name= "title")
        val title: String? = null,
        @Json(name= "titleCode")
        val titleCode: String? = null,
        @Json(name= "town")
        val town: String? = null,
        @Json(name= "type")
        val type: Type? = null,
        @Json(name= "visibleInAddressBook")
        val visibleInAddressBook: Boolean? = null
    ) {
        // Area carries its own city, latitude and longitude alongside those on the enclosing
        // address. They are independent values, and nothing here keeps them consistent.
        @JsonClass(generateAdapter = true)
        data class Area(
            @Json(name= "aldawaaCode")
            val aldawaaCode: String? = null,
            @Json(name= "city")
            val city: City? = null,
            @Json(name= "code")
            val code: String? = null,
            @Json(name= "latitude")
            val latitude: Double? = null,
            @Json(name= "longitude")
            val longitude: Double? = null,
            @Json(name= "name")
            val name: String? = null
        ) {
            /**
             * This City is a separate class from BillingAddress.City despite having identical
             * fields. An instance of one cannot be passed where the other is expected without
             * copying its fields across.
             */
            @JsonClass(generateAdapter = true)
            data class City(
                @Json(name= "code")
                val code: String? = null,
                @Json(name= "isdcode")
                val isdcode: String? = null,
                @Json(name= "name")
                val name: String? = null
            )
        }

        // This is the address-level city, read from the address's own city key rather than from
        // the area.
        @JsonClass(generateAdapter = true)
        data class City(
            @Json(name= "code")
            val code: String? = null,
            @Json(name= "isdcode")
            val isdcode: String? = null,
            @Json(name= "name")
            val name: String? = null
        )

        // Both fields stay null when the country object omits them.
        @JsonClass(generateAdapter = true)
        data class Country(
            @Json(name= "isocode")
            val isocode: String? = null,
            @Json(name= "name")
            val name: String? = null
        )

        // The region carries the countryIso, isocode and isocodeShort codes as separate strings,
        // each null when its key is missing.
        @JsonClass(generateAdapter = true)
        data class Region(
            @Json(name= "countryIso")
            val countryIso: String? = null,
            @Json(name= "isocode")
            val isocode: String? = null,
            @Json(name= "isocodeShort")
            val isocodeShort: String? = null,
            @Json(name= "name")
            val name: String? = null
        )

        // This is the address type as a code and name pair, kept apart from the card type below
        // even though the two have the same shape.
        @JsonClass(generateAdapter = true)
        data class Type(
            @Json(name= "code")
            val code: String? = null,
            @Json(name= "name")
            val name: String? = null
        )
    }

    /**
     * The card type is read from the top-level cardType object and holds a code and name pair,
     * either of which may be null.
     */
    @JsonClass(generateAdapter = true)
    data class CardType(
        @Json(name= "code")
        val code: String? = null,
        @Json(name= "name")
        val name: String? = null
    )
}
