/*
 * Moshi's generated adapters decode one store record into this tree of nested types, one type per
 * JSON object. Every property is nullable with a null default, so a store that lacks any key still
 * decodes, and callers have to handle null at every level. Opening hours come as one entry per
 * weekday, and each entry has an opening time and a closing time.
 */
package com.kr.core_datasource.network.dto.stores

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One store of the stores search, as GetStoresResponseModel lists it.
 */
@JsonClass(generateAdapter = true)
data class Store(
    @Json(name = "address") val address: Address? = null,
    @Json(name = "allProductStockInfo") val allProductStockInfo: String? = null,
    @Json(name = "displayName") val displayName: String? = null,
    @Json(name = "geoPoint") val geoPoint: GeoPoint? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "openingHours") val openingHours: OpeningHours? = null,
    @Json(name = "underDevelopment") val underDevelopment: Boolean? = null
) {
    /**
     * The area and the city each carry only a code and a name, with no coordinates.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "area") val area: Area? = null,
        @Json(name = "city") val city: City? = null,
        @Json(name = "formattedAddress") val formattedAddress: String? = null,
        @Json(name = "phone") val phone: String? = null,
        @Json(name = "postalCode") val postalCode: String? = null,
        @Json(name = "streetNameLocal") val streetNameLocal: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Area(
            @Json(name = "code") val code: String? = null,
            @Json(name = "name") val name: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class City(
            @Json(name = "code") val code: String? = null,
            @Json(name = "name") val name: String? = null
        )
    }

    /**
     * Either coordinate may be null, so a caller has to check both before placing the store on a
     * map.
     */
    @JsonClass(generateAdapter = true)
    data class GeoPoint(
        @Json(name = "latitude") val latitude: Double? = null,
        @Json(name = "longitude") val longitude: Double? = null
    )

    /**
     * The list may be absent, and any of its entries may also be null.
     */
    @JsonClass(generateAdapter = true)
    data class OpeningHours(
        @Json(name = "weekDayOpeningList") val weekDayOpeningList: List<WeekDayOpening?>? = null
    ) {
        /**
         * Nothing ties closed to the two times. Each is decoded on its own, so a closed day may
         * still carry times, and an open day may lack them.
         */
        @JsonClass(generateAdapter = true)
        data class WeekDayOpening(
            @Json(name = "closed") val closed: Boolean? = null,
            @Json(name = "closingTime") val closingTime: ClosingTime? = null,
            @Json(name = "openingTime") val openingTime: OpeningTime? = null,
            @Json(name = "weekDay") val weekDay: String? = null
        ) {
            /**
             * ClosingTime has the same keys as OpeningTime but is a separate type, so a change to
             * one is not carried over to the other.
             */
            @JsonClass(generateAdapter = true)
            data class ClosingTime(
                @Json(name = "formattedHour") val formattedHour: String? = null,
                @Json(name = "hour") val hour: Int? = null,
                @Json(name = "minute") val minute: Int? = null
            )

            @JsonClass(generateAdapter = true)
            data class OpeningTime(
                @Json(name = "formattedHour") val formattedHour: String? = null,
                @Json(name = "hour") val hour: Int? = null,
                @Json(name = "minute") val minute: Int? = null
            )
        }
    }
}
