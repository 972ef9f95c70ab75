/*
 * Describes, as nested Moshi data classes, the JSON object for a point of service attached to an
 * order delivery: its address with area, city, country and region, feature key/value entries,
 * coordinates and weekly opening hours. Moshi decodes the top object and then each nested class
 * through its generated adapter, so no reflection is needed at run time. Every property is
 * nullable with a null default, so a missing key leaves the field null instead of failing. A key
 * that is present but has the wrong JSON type still makes decoding throw.
 */
package com.kr.profile_datasource.network.dto.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Coordinates can arrive in several places: geoPoint here, and latitude and longitude inside
 * Address and Area. Each is decoded on its own, and nothing ties them together. storeImages is a
 * List<Any>, so Moshi fills it with generic values (maps, lists, strings, Doubles, booleans), and
 * callers must cast them.
 */
@JsonClass(generateAdapter = true)
data class DeliveryPointOfService(
    @Json(name = "address")
    val address: Address? = null,
    @Json(name = "displayName")
    val displayName: String? = null,
    @Json(name = "features")
    val features: Features? = null,
    @Json(name = "geoPoint")
    val geoPoint: GeoPoint? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "openingHours")
    val openingHours: OpeningHours? = null,
    @Json(name = "storeImages")
    val storeImages: List<Any>? = null
) {
    /**
     * defaultAddress, shippingAddress and visibleInAddressBook are tri-state: null means the key
     * was absent, which is not the same as false. A condition therefore needs a check such as ==
     * true.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "area")
        val area: Area? = null,
        @Json(name = "city")
        val city: City? = null,
        @Json(name = "country")
        val country: Country? = null,
        @Json(name = "defaultAddress")
        val defaultAddress: Boolean? = null,
        @Json(name = "formattedAddress")
        val formattedAddress: String? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "latitude")
        val latitude: Double? = null,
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
        @Json(name = "visibleInAddressBook")
        val visibleInAddressBook: Boolean? = null
    ) {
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

        @JsonClass(generateAdapter = true)
        data class City(
            @Json(name = "aldawaaCode")
            val aldawaaCode: String? = null,
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "name")
            val name: String? = null
        )

        /**
         * isdcode and mobileNumberFormat are kept as raw strings and are not parsed or validated
         * during decoding.
         */
        @JsonClass(generateAdapter = true)
        data class Country(
            @Json(name = "flag")
            val flag: Flag? = null,
            @Json(name = "isdcode")
            val isdcode: String? = null,
            @Json(name = "isocode")
            val isocode: String? = null,
            @Json(name = "mobileNumberFormat")
            val mobileNumberFormat: String? = null,
            @Json(name = "name")
            val name: String? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Flag(
                @Json(name = "url")
                val url: String? = null
            )
        }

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
    }

    /**
     * Features come as a list of key/value pairs rather than as a JSON object. A lookup by key
     * needs a search such as firstOrNull { it.key == k }, and duplicate keys are all kept in array
     * order.
     */
    @JsonClass(generateAdapter = true)
    data class Features(
        @Json(name = "entry")
        val entry: List<Entry>? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Entry(
            @Json(name = "key")
            val key: String? = null,
            @Json(name = "value")
            val value: String? = null
        )
    }

    @JsonClass(generateAdapter = true)
    data class GeoPoint(
        @Json(name = "latitude")
        val latitude: Double? = null,
        @Json(name = "longitude")
        val longitude: Double? = null
    )

    /**
     * specialDayOpeningList is a List<Any> holding Moshi's generic maps and lists.
     * weekDayOpeningList keeps the JSON array order and is not sorted by weekDay.
     */
    @JsonClass(generateAdapter = true)
    data class OpeningHours(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "specialDayOpeningList")
        val specialDayOpeningList: List<Any>? = null,
        @Json(name = "weekDayOpeningList")
        val weekDayOpeningList: List<WeekDayOpening>? = null
    ) {
        /**
         * closed, weekDay and shift are separate fields. A day may therefore come with closed true
         * and times still set, or several entries may share a weekDay with different shift values.
         * The decoder accepts every such combination.
         */
        @JsonClass(generateAdapter = true)
        data class WeekDayOpening(
            @Json(name = "closed")
            val closed: Boolean? = null,
            @Json(name = "closingTime")
            val closingTime: ClosingTime? = null,
            @Json(name = "openingTime")
            val openingTime: OpeningTime? = null,
            @Json(name = "shift")
            val shift: String? = null,
            @Json(name = "weekDay")
            val weekDay: String? = null
        ) {
            /**
             * hour and minute are decoded as Int, so a fractional JSON number such as 9.5 makes
             * decoding fail. formattedHour is a separate string and is not checked against them.
             */
            @JsonClass(generateAdapter = true)
            data class ClosingTime(
                @Json(name = "formattedHour")
                val formattedHour: String? = null,
                @Json(name = "hour")
                val hour: Int? = null,
                @Json(name = "minute")
                val minute: Int? = null
            )

            /**
             * OpeningTime has the same shape as ClosingTime but is a distinct type, so one cannot
             * be passed where the other is expected without copying its fields.
             */
            @JsonClass(generateAdapter = true)
            data class OpeningTime(
                @Json(name = "formattedHour")
                val formattedHour: String? = null,
                @Json(name = "hour")
                val hour: Int? = null,
                @Json(name = "minute")
                val minute: Int? = null
            )
        }
    }
}
