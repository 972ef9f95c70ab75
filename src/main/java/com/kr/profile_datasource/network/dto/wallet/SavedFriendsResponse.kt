/*
 * Describes the JSON body of a saved-friends response so Moshi can turn it into Kotlin objects.
 * Each class carries @JsonClass(generateAdapter = true), so Moshi's code generator builds an
 * adapter for it, and the nested classes mirror nested JSON objects. Decoding runs from the outer
 * list, through each friend, down to that friend's country, currency, address, gender and
 * language. Every property is nullable with a null default, so an absent key or a JSON null yields
 * null rather than a failed parse.
 */
package com.kr.profile_datasource.network.dto.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both the list and its entries may be null, so callers must handle a missing list, an empty list
 * and null items inside it; for example {"savedFriends":[null]} decodes to a one-element list
 * holding null.
 */
@JsonClass(generateAdapter = true)
data class SavedFriendsResponse(
    @Json(name = "savedFriends")
    val savedFriends: List<SavedFriend?>? = null
) {
    @JsonClass(generateAdapter = true)
    data class SavedFriend(
        @Json(name = "arbahiId")
        val arbahiId: String? = null,
        @Json(name = "country")
        val country: Country? = null,
        @Json(name = "currency")
        val currency: Currency? = null,
        @Json(name = "customerId")
        val customerId: String? = null,
        @Json(name = "defaultAddress")
        val defaultAddress: DefaultAddress? = null,
        @Json(name = "displayUid")
        val displayUid: String? = null,
        @Json(name = "email")
        val email: String? = null,
        @Json(name = "emailUpToDate")
        val emailUpToDate: Boolean? = null,
        @Json(name = "firstName")
        val firstName: String? = null,
        @Json(name = "gender")
        val gender: Gender? = null,
        @Json(name = "language")
        val language: Language? = null,
        @Json(name = "lastName")
        val lastName: String? = null,
        @Json(name = "mobileNumber")
        val mobileNumber: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "susbscribedToNewsletter")
        val susbscribedToNewsletter: Boolean? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "titleCode")
        val titleCode: String? = null,
        @Json(name = "uid")
        val uid: String? = null
    ) {
        /**
         * The flag is a further object rather than a plain string, so the JSON must hold
         * {"flag":{"url":...}} for the URL to be read.
         */
        @JsonClass(generateAdapter = true)
        data class Country(
            @Json(name = "flag")
            val flag: Flag? = null,
            @Json(name = "isdcode")
            val isdcode: String? = null,
            @Json(name = "isocode")
            val isocode: String? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Flag(
                @Json(name = "url")
                val url: String? = null
            )
        }
        /**
         * Any of the active flag, ISO code, name and symbol can be null independently of the
         * others.
         */
        @JsonClass(generateAdapter = true)
        data class Currency(
            @Json(name = "active")
            val active: Boolean? = null,
            @Json(name = "isocode")
            val isocode: String? = null,
            @Json(name = "name")
            val name: String? = null,
            @Json(name = "symbol")
            val symbol: String? = null
        )
        /**
         * Latitude and longitude decode into Double and stay null when missing, so code using the
         * location must check both before placing it.
         */
        @JsonClass(generateAdapter = true)
        data class DefaultAddress(
            @Json(name = "addressName")
            val addressName: String? = null,
            @Json(name = "firstName")
            val firstName: String? = null,
            @Json(name = "id")
            val id: String? = null,
            @Json(name = "latitude")
            val latitude: Double? = null,
            @Json(name = "longitude")
            val longitude: Double? = null,
            @Json(name = "type")
            val type: Type? = null
        ) {
            /**
             * The address type is an object holding only a code, not a bare string.
             */
            @JsonClass(generateAdapter = true)
            data class Type(
                @Json(name = "code")
                val code: String? = null
            )
        }
        /**
         * Gender carries both a code and a display name.
         */
        @JsonClass(generateAdapter = true)
        data class Gender(
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "name")
            val name: String? = null
        )
        /**
         * The language name is kept apart from nativeName, and active stays null when its key is
         * absent.
         */
        @JsonClass(generateAdapter = true)
        data class Language(
            @Json(name = "active")
            val active: Boolean? = null,
            @Json(name = "isocode")
            val isocode: String? = null,
            @Json(name = "name")
            val name: String? = null,
            @Json(name = "nativeName")
            val nativeName: String? = null
        )
    }
}
