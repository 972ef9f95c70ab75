/*
 * Moshi's generated adapters decode a saved address into this class and its nested Area, City,
 * Country and Type objects. Every field is nullable with a null default, so an answer that lacks
 * any key still decodes. Callers must decide what a missing name, coordinate or flag means.
 */
package com.kr.profile_datasource.network.dto.add_address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A saved address as the commerce API answers it (address book, default address, order and
 * consignment shipping address). Unlike AddNewAddressResponseModel, coordinates are numbers.
 */
@JsonClass(generateAdapter = true)
data class NewAddressResponseModel(
    @Json(name = "addressName")
    val addressName: String? = null,
    @Json(name = "area")
    val area: Area? = null,
    @Json(name = "city")
    val city: City? = null,
    @Json(name = "country")
    val country: Country? = null,
    @Json(name = "defaultAddress")
    val defaultAddress: Boolean? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "line1")
    val line1: String? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "postalCode")
    val postalCode: String? = null,
    @Json(name = "type")
    val type: Type? = null
) {
    /**
     * Has the same keys as DistrictResponseModel.Area, including aldawaaCode, but is a separate
     * type, so a change to one is not carried over to the other.
     */
    @JsonClass(generateAdapter = true)
    data class Area(
        @Json(name = "aldawaaCode")
        val aldawaaCode: String? = null,
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "latitude")
        val latitude: Double? = null,
        @Json(name = "longitude")
        val longitude: Double? = null,
        @Json(name = "name")
        val name: String? = null
    )

    /**
     * The city carries its own coordinates, separate from the address's latitude and longitude.
     */
    @JsonClass(generateAdapter = true)
    data class City(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "latitude")
        val latitude: Double? = null,
        @Json(name = "longitude")
        val longitude: Double? = null,
        @Json(name = "name")
        val name: String? = null
    )

    /**
     * Besides the two codes, the country also carries a name, which
     * ProfileUpdateRequestModel.Country does not have.
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isdcode")
        val isdcode: String? = null,
        @Json(name = "isocode")
        val isocode: String? = null,
        @Json(name = "name")
        val name: String? = null
    )

    /**
     * The address type as a code and a name, the same shape that AddressTypeResponseModel.Item
     * lists.
     */
    @JsonClass(generateAdapter = true)
    data class Type(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "name")
        val name: String? = null
    )
}
