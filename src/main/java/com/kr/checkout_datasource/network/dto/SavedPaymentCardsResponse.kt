/*
 * Maps a Moshi-parsed list of saved payment cards into domain SavedPaymentCard objects. Moshi
 * fills SavedPaymentCardsResponse, whose Payment entries carry card details, a billing address, a
 * card type and a logo, and toSavedPaymentCards copies a subset of those fields from each entry.
 * Every property is nullable with a null default, so absent keys never fail parsing. The billing
 * address, the default and saved flags, the issue number and the start date are parsed but not
 * carried into the domain model.
 */
package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.SavedPaymentCard
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Returns null when payments is absent or null, and an empty list when it is an empty array.
 * Otherwise the result keeps the input's size and order, one SavedPaymentCard per entry.
 */
fun SavedPaymentCardsResponse.toSavedPaymentCards(): List<SavedPaymentCard>? {
    return payments?.map {
        // A CardType is always built, even when the entry has no cardType, and then both its code
        // and name are null. For example, {"cardType":{"code":"X"}} gives code "X" and name null.
        val cardType = SavedPaymentCard.CardType(
            code = it?.cardType?.code,
            name = it?.cardType?.name,
        )
        // Only the url string is kept from the nested Logo, so a missing logo or url gives logo =
        // null. Named arguments tie each value to its domain field, so reordering the domain
        // constructor cannot silently swap these strings.
        SavedPaymentCard(
            id = it?.id,
            accountHolderName = it?.accountHolderName,
            cardNumber = it?.cardNumber,
            expiryMonth = it?.expiryMonth,
            expiryYear = it?.expiryYear,
            paymentProviderType = it?.paymentProviderType,
            paymentGatewayType = it?.paymentGatewayType,
            cardType = cardType,
            tokenizationId = it?.tokenizationId,
            subscriptionId = it?.subscriptionId,
            logo = it?.logo?.url
        )
    }
}

/**
 * Top-level reply body. The mapper reads only the payments key, and each element is decoded as a
 * Payment.
 */
@JsonClass(generateAdapter = true)
data class SavedPaymentCardsResponse(
    @Json(name = "payments")
    val payments: List<Payment>? = null
) {
    /**
     * One saved card as the server sends it. The card number and the expiry month and year stay as
     * strings exactly as received, with no parsing or formatting here.
     */
    @JsonClass(generateAdapter = true)
    data class Payment(
        @Json(name = "accountHolderName")
        val accountHolderName: String? = null,

        @Json(name = "billingAddress")
        val billingAddress: BillingAddress? = null,

        @Json(name = "cardNumber")
        val cardNumber: String? = null,

        @Json(name = "cardType")
        val cardType: CardType? = null,

        @Json(name = "defaultPayment")
        val defaultPayment: Boolean? = null,

        @Json(name = "expiryMonth")
        val expiryMonth: String? = null,

        @Json(name = "expiryYear")
        val expiryYear: String? = null,

        @Json(name = "id")
        val id: String? = null,

        @Json(name = "issueNumber")
        val issueNumber: String? = null,

        @Json(name = "paymentGatewayType")
        val paymentGatewayType: String? = null,

        @Json(name = "paymentProviderType")
        val paymentProviderType: String? = null,

        @Json(name = "saved")
        val saved: Boolean? = null,

        @Json(name = "startMonth")
        val startMonth: String? = null,

        @Json(name = "startYear")
        val startYear: String? = null,

        @Json(name = "subscriptionId")
        val subscriptionId: String? = null,

        @Json(name = "tokenizationId")
        val tokenizationId: String? = null,

        @Json(name = "logo")
        val logo: Logo? = null
    ) {
        /**
         * Full address attached to a card. It is parsed along with the card, but
         * toSavedPaymentCards reads none of it, so none of these fields reach the domain model.
         */
        @JsonClass(generateAdapter = true)
        data class BillingAddress(
            @Json(name = "addressName")
            val addressName: String? = null,

            @Json(name = "area")
            val area: Area? = null,

            @Json(name = "cellphone")
            val cellphone: String? = null,

            @Json(name = "city")
            val city: City? = null,

            @Json(name = "companyName")
            val companyName: String? = null,

            @Json(name = "country")
            val country: Country? = null,

            @Json(name = "defaultAddress")
            val defaultAddress: Boolean? = null,

            @Json(name = "district")
            val district: String? = null,

            @Json(name = "email")
            val email: String? = null,

            @Json(name = "firstName")
            val firstName: String? = null,

            @Json(name = "formattedAddress")
            val formattedAddress: String? = null,

            @Json(name = "id")
            val id: String? = null,

            @Json(name = "lastName")
            val lastName: String? = null,

            @Json(name = "latitude")
            val latitude: Double? = null,

            @Json(name = "line1")
            val line1: String? = null,

            @Json(name = "line2")
            val line2: String? = null,

            @Json(name = "longitude")
            val longitude: Double? = null,

            @Json(name = "phone")
            val phone: String? = null,

            @Json(name = "postalCode")
            val postalCode: String? = null,

            @Json(name = "region")
            val region: Region? = null,

            @Json(name = "shippingAddress")
            val shippingAddress: Boolean? = null,

            @Json(name = "streetNameLocal")
            val streetNameLocal: String? = null,

            @Json(name = "title")
            val title: String? = null,

            @Json(name = "titleCode")
            val titleCode: String? = null,

            @Json(name = "town")
            val town: String? = null,

            @Json(name = "type")
            val type: Type? = null,

            @Json(name = "visibleInAddressBook")
            val visibleInAddressBook: Boolean? = null
        ) {
            // Area nests its own City type. It has the same shape as BillingAddress.City but is a
            // distinct Kotlin type, so a value of one cannot be assigned to the other.
            @JsonClass(generateAdapter = true)
            data class Area(
                @Json(name = "aldawaaCode")
                val aldawaaCode: String? = null,

                @Json(name = "city")
                val city: City? = null,

                @Json(name = "code")
                val code: String? = null,

                @Json(name = "latitude")
                val latitude: Double? = null,

                @Json(name = "longitude")
                val longitude: Double? = null,

                @Json(name = "name")
                val name: String? = null
            ) {
                @JsonClass(generateAdapter = true)
                data class City(
                    @Json(name = "code")
                    val code: String? = null,

                    @Json(name = "isdcode")
                    val isdcode: String? = null,

                    @Json(name = "name")
                    val name: String? = null
                )
            }

            // City set directly on the address, separate from the one nested under area. Both may
            // be present, and nothing here checks that they agree.
            @JsonClass(generateAdapter = true)
            data class City(
                @Json(name = "code")
                val code: String? = null,

                @Json(name = "isdcode")
                val isdcode: String? = null,

                @Json(name = "name")
                val name: String? = null
            )

            @JsonClass(generateAdapter = true)
            data class Country(
                @Json(name = "isocode")
                val isocode: String? = null,

                @Json(name = "name")
                val name: String? = null
            )

            // Holds a country ISO reference alongside the region's own full and short ISO codes,
            // all as unvalidated strings.
            @JsonClass(generateAdapter = true)
            data class Region(
                @Json(name = "countryIso")
                val countryIso: String? = null,

                @Json(name = "isocode")
                val isocode: String? = null,

                @Json(name = "isocodeShort")
                val isocodeShort: String? = null,

                @Json(name = "name")
                val name: String? = null
            )

            // Address type as a code and name pair, with the same shape as CardType.
            @JsonClass(generateAdapter = true)
            data class Type(
                @Json(name = "code")
                val code: String? = null,

                @Json(name = "name")
                val name: String? = null
            )
        }

        /**
         * Source of the domain SavedPaymentCard.CardType, which the mapper rebuilds field by field
         * rather than reusing this class.
         */
        @JsonClass(generateAdapter = true)
        data class CardType(
            @Json(name = "code")
            val code: String? = null,

            @Json(name = "name")
            val name: String? = null
        )

        /**
         * Wrapper object around the logo url; the mapper flattens it to the url string alone.
         */
        @JsonClass(generateAdapter = true)
        data class Logo(
            @Json(name = "url")
            val url: String? = null
        )
    }
}
