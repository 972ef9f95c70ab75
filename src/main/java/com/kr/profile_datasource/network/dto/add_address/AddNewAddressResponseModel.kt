/*
 * Models the JSON body returned after an address is added, decoded by Moshi into nested nullable
 * values. Every property defaults to null, so a key missing from the JSON leaves that property
 * null instead of failing decoding. The extension toAddress in AddNewAddressResponseModelKt then
 * turns the decoded value into a domain CustomAddress.
 */
package com.kr.profile_datasource.network.dto.add_address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddNewAddressResponseModel(
    @param:Json(name = "addressName")
    val addressName: String? = null,
    @param:Json(name = "area")
    val area: Area? = null,
    @param:Json(name = "city")
    val city: City? = null,
    @param:Json(name = "country")
    val country: Country? = null,
    @param:Json(name = "defaultAddress")
    val defaultAddress: Boolean? = null,
    @param:Json(name = "firstName")
    val firstName: String? = null,
    @param:Json(name = "id")
    val id: String? = null,
    @param:Json(name = "lastName")
    val lastName: String? = null,
    @param:Json(name = "latitude")
    val latitude: String? = null,
    @param:Json(name = "line1")
    val line1: String? = null,
    @param:Json(name = "longitude")
    val longitude: String? = null,
    @param:Json(name = "phone")
    val phone: String? = null,
    @param:Json(name = "postalCode")
    val postalCode: String? = null,
    @param:Json(name = "region")
    val region: Region? = null,
    @param:Json(name = "shippingAddress")
    val shippingAddress: Boolean? = null,
    @param:Json(name = "type")
    val type: Type? = null,
    @param:Json(name = "visibleInAddressBook")
    val visibleInAddressBook: Boolean? = null
) {

    /**
     * Area holds its coordinates as Double, while the top-level latitude and longitude arrive as
     * strings, so toAddress parses only the top-level pair.
     */
    @JsonClass(generateAdapter = true)
    data class Area(
        @param:Json(name = "code")
        val code: String? = null,
        @param:Json(name = "latitude")
        val latitude: Double? = null,
        @param:Json(name = "longitude")
        val longitude: Double? = null
    )

    /**
     * City has the same shape as Area, but toAddress carries over only its code and drops these
     * coordinates.
     */
    @JsonClass(generateAdapter = true)
    data class City(
        @param:Json(name = "code")
        val code: String? = null,
        @param:Json(name = "latitude")
        val latitude: Double? = null,
        @param:Json(name = "longitude")
        val longitude: Double? = null
    )

    /**
     * toAddress copies both codes unchanged into CustomAddress.Country.
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @param:Json(name = "isocode")
        val isocode: String? = null,
        @param:Json(name = "isdcode")
        val isdcode: String? = null
    )

    /**
     * Region holds only an isocode, and toAddress does not pass it on.
     */
    @JsonClass(generateAdapter = true)
    data class Region(
        @param:Json(name = "isocode")
        val isocode: String? = null
    )

    /**
     * Type wraps a single code, which toAddress copies into CustomAddress.Type.
     */
    @JsonClass(generateAdapter = true)
    data class Type(
        @param:Json(name = "code")
        val code: String? = null
    )
}
