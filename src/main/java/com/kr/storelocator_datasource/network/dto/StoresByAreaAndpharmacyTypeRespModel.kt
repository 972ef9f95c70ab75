/*
 * Parses a paged store search response with Moshi and converts its stores into domain Store
 * objects. The response class carries search bounds, source coordinates, pagination and raw
 * network stores, but toStores reads only the stores list, so bounds and pagination do not reach
 * the result.
 */
package com.kr.storelocator_datasource.network.dto

import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so any key the JSON omits stays null rather than
 * failing the parse.
 */
@JsonClass(generateAdapter = true)
data class StoresByAreaAndpharmacyTypeRespModel(
    @Json(name = "boundEastLongitude")
    val boundEastLongitude: Double? = null,
    @Json(name = "boundNorthLatitude")
    val boundNorthLatitude: Double? = null,
    @Json(name = "boundSouthLatitude")
    val boundSouthLatitude: Double? = null,
    @Json(name = "boundWestLongitude")
    val boundWestLongitude: Double? = null,
    @Json(name = "pagination")
    val pagination: Pagination? = null,
    @Json(name = "sourceLatitude")
    val sourceLatitude: Double? = null,
    @Json(name = "sourceLongitude")
    val sourceLongitude: Double? = null,
    @Json(name = "stores")
    val stores: List<com.kr.core_datasource.network.dto.stores.Store?>? = null
): Serializable {
    /**
     * Paging metadata copied straight from the JSON; every value may be null and toStores reads
     * none of it.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "currentPage")
        val currentPage: Int? = null,
        @Json(name = "pageSize")
        val pageSize: Int? = null,
        @Json(name = "sort")
        val sort: String? = null,
        @Json(name = "totalPages")
        val totalPages: Int? = null,
        @Json(name = "totalResults")
        val totalResults: Int? = null
    ): Serializable
}

/**
 * Returns null when stores is absent, otherwise one Store per list entry in the same order; an
 * empty list gives an empty list.
 */
fun StoresByAreaAndpharmacyTypeRespModel.toStores(): List<Store>? {
    // Null entries are not dropped: a null store still yields a Store whose OpeningHours,
    // GeoPoint, Address, City and Area objects exist but hold only nulls. Each opening and closing
    // time is copied twice, as a formattedHour string on WeekDayOpening and inside the ClosingTime
    // or OpeningTime object, both taken from the same source field. weekDayOpeningList is null
    // when the source has none, while its OpeningHours wrapper is always built.
    return this.stores?.map { store ->
        Store(
            displayName = store?.displayName,
            name = store?.name,
            openingHours = Store.OpeningHours(
                weekDayOpeningList = store?.openingHours?.weekDayOpeningList?.map { hour ->
                    Store.WeekDayOpening(
                        closingTimeFormattedHour = hour?.closingTime?.formattedHour,
                        openingTimeFormattedHour = hour?.openingTime?.formattedHour,
                        weekDay = hour?.weekDay,
                        closingTime = Store.WeekDayOpening.ClosingTime(
                            formattedHour = hour?.closingTime?.formattedHour,
                            hour = hour?.closingTime?.hour,
                            minute = hour?.closingTime?.minute
                        ),
                        openingTime = Store.WeekDayOpening.OpeningTime(
                            formattedHour = hour?.openingTime?.formattedHour,
                            hour = hour?.openingTime?.hour,
                            minute = hour?.openingTime?.minute
                        ),
                    )
                },
            ),
            geoPoint = Store.GeoPoint(
                latitude = store?.geoPoint?.latitude,
                longitude = store?.geoPoint?.longitude,

                ),
            address = Store.Address(
                formattedAddress = store?.address?.formattedAddress,
                city = City(store?.address?.city?.code, store?.address?.city?.name),
                area = Area(
                    name = store?.address?.area?.name, code = store?.address?.area?.code
                ),
                phone = store?.address?.phone,
                streetNameLocal = store?.address?.streetNameLocal,
                postalCode = store?.address?.postalCode
            ),
            allProductStockInfo = store?.allProductStockInfo
        )
    }
}
