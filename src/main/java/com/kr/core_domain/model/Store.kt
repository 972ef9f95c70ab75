/*
 * Holds store data as nested data classes, all Serializable so a Store can pass whole through Java
 * serialization; every field is nullable with a default, so a bare Store() is valid.
 */
package com.kr.core_domain.model

import java.io.Serializable

/**
 * name is the only var, so it can change after construction; equals and hashCode use all ten
 * constructor fields, so renaming changes both.
 */
data class Store(
    val displayName: String? = "",
    var name: String? = "",
    val openingHours: OpeningHours? = OpeningHours(),
    val geoPoint: GeoPoint? = null,
    val address: Address? = null,
    val workingHours: String? = null,
    val allProductStockInfo: String? = null,
    val stockInfo: StockInfo? = null,
    val storeName: String? = null,
    val underDevelopment: Boolean? = null
) : Serializable {
    data class Address(
        val formattedAddress: String? = "",
        val city: City? = null,
        val area: Area? = null,
        val district: String? = null,
        val phone: String? = "",
        val streetNameLocal: String? = null,
        val postalCode: String? = null,
    ) : Serializable

    data class GeoPoint(
        val latitude: Double? = null,
        val longitude: Double? = null
    ) : Serializable

    /**
     * The empty-list default gives Store() a non-null schedule with no days in it.
     */
    data class OpeningHours(
        val weekDayOpeningList: List<WeekDayOpening>? = emptyList()
    ) : Serializable

    data class StockInfo(
        val stockLevelStatus: String? = null
    ) : Serializable

    /**
     * The top-level formatted hours and those inside ClosingTime and OpeningTime are separate
     * fields, and nothing here keeps them in step.
     */
    data class WeekDayOpening(
        val closingTimeFormattedHour: String? = "",
        val openingTimeFormattedHour: String? = "",
        val closingTime: ClosingTime? = null,
        val openingTime: OpeningTime? = null,
        val weekDay: String? = "",
        val closed: Boolean? = null
    ) : Serializable {
        data class ClosingTime(
            val formattedHour: String? = null,
            val hour: Int? = null,
            val minute: Int? = null
        ) : Serializable

        data class OpeningTime(
            val formattedHour: String? = null,
            val hour: Int? = null,
            val minute: Int? = null
        ) : Serializable
    }
}
