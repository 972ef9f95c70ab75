/*
 * Models the JSON body of a wallet balance reply for Moshi to decode: a top-level balance with its
 * currency string, plus a nested customer profile whose country, currency, gender and language are
 * themselves nested objects. Every property is nullable and defaults to null, so a key missing
 * from the JSON leaves that property null instead of failing the parse.
 */
package com.kr.profile_datasource.network.dto.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletBalanceResponse(
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "customer") val customer: Customer? = null,
    @Json(name = "walletBalance") val walletBalance: Double? = null
) {
    /**
     * Customer holds its own currency as an object, apart from the top-level currency string, and
     * nothing here ties the two together; susbscribedToNewsletter reads the key spelled exactly
     * that way.
     */
    @JsonClass(generateAdapter = true)
    data class Customer(
        @Json(name = "arbahiId") val arbahiId: String? = null,
        @Json(name = "country") val country: Country? = null,
        @Json(name = "currency") val currency: Currency? = null,
        @Json(name = "customerId") val customerId: String? = null,
        @Json(name = "displayUid") val displayUid: String? = null,
        @Json(name = "email") val email: String? = null,
        @Json(name = "emailUpToDate") val emailUpToDate: Boolean? = null,
        @Json(name = "firstName") val firstName: String? = null,
        @Json(name = "gender") val gender: Gender? = null,
        @Json(name = "language") val language: Language? = null,
        @Json(name = "lastName") val lastName: String? = null,
        @Json(name = "mobileNumber") val mobileNumber: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "susbscribedToNewsletter") val susbscribedToNewsletter: Boolean? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "titleCode") val titleCode: String? = null,
        @Json(name = "uid") val uid: String? = null
    ) {
        /**
         * isdcode and isocode stay raw strings, with no format check.
         */
        @JsonClass(generateAdapter = true)
        data class Country(
            @Json(name = "flag") val flag: Flag? = null,
            @Json(name = "isdcode") val isdcode: String? = null,
            @Json(name = "isocode") val isocode: String? = null
        ) {
            /**
             * A missing flag object and a flag without url both leave the url null for callers.
             */
            @JsonClass(generateAdapter = true)
            data class Flag(
                @Json(name = "url") val url: String? = null
            )
        }

        @JsonClass(generateAdapter = true)
        data class Currency(
            @Json(name = "active") val active: Boolean? = null,
            @Json(name = "isocode") val isocode: String? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "symbol") val symbol: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Gender(
            @Json(name = "code") val code: String? = null,
            @Json(name = "name") val name: String? = null
        )

        /**
         * Same active, isocode and name shape as Currency, with nativeName in place of symbol.
         */
        @JsonClass(generateAdapter = true)
        data class Language(
            @Json(name = "active") val active: Boolean? = null,
            @Json(name = "isocode") val isocode: String? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "nativeName") val nativeName: String? = null
        )
    }
}
