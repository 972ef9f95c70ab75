/*
 * Converts the network store response into domain Store objects for the layers above. toStores
 * walks each store DTO and rebuilds its opening hours, coordinates and address field by field as
 * domain types. Nested domain objects are always built, so a missing DTO section becomes an object
 * whose fields are null, not a null reference.
 */
@file:JvmName("GetStoresResponseModelKt")

package com.kr.core_datasource.network.dto.stores

import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store

/**
 * Returns null, not an empty list, when the stores key is absent; an empty stores array gives an
 * empty list.
 */
fun GetStoresResponseModel.toStores(): List<Store>? {
    return stores?.map { storeModel ->
        val underDevelopment = storeModel.underDevelopment
        // If openingHours is absent, OpeningHours is still created, but its weekDayOpeningList is
        // null.
        Store(
            displayName = storeModel.displayName,
            name = storeModel.name,
            openingHours = Store.OpeningHours(weekDayOpeningList = storeModel.openingHours?.weekDayOpeningList?.map { openingHourlyModel ->
                val hour = Store.WeekDayOpening.ClosingTime(
                    formattedHour = openingHourlyModel?.closingTime?.formattedHour,
                    hour = openingHourlyModel?.closingTime?.hour,
                    minute = openingHourlyModel?.closingTime?.minute,
                )
                val openingTime = Store.WeekDayOpening.OpeningTime(
                    formattedHour = openingHourlyModel?.openingTime?.formattedHour,
                    hour = openingHourlyModel?.openingTime?.hour,
                    minute = openingHourlyModel?.openingTime?.minute
                )
                // Each formatted hour is passed twice, as a flat string and inside its time
                // object, so both fields hold the same text. A null list entry yields a
                // WeekDayOpening whose fields are all null.
                Store.WeekDayOpening(
                    closingTimeFormattedHour = openingHourlyModel?.closingTime?.formattedHour,
                    openingTimeFormattedHour = openingHourlyModel?.openingTime?.formattedHour,
                    weekDay = openingHourlyModel?.weekDay,
                    closingTime = hour,
                    openingTime = openingTime,
                )
            }),
            geoPoint = Store.GeoPoint(
                latitude = storeModel.geoPoint?.latitude,
                longitude = storeModel.geoPoint?.longitude
            ),
            address = Store.Address(
                formattedAddress = storeModel.address?.formattedAddress,
                city = City(
                    code = storeModel.address?.city?.code,
                    name = storeModel.address?.city?.name
                ),
                area = Area(
                    code = storeModel.address?.area?.code,
                    name = storeModel.address?.area?.name
                ),
                streetNameLocal = storeModel.address?.streetNameLocal,
                postalCode = storeModel.address?.postalCode,
                phone = storeModel.address?.phone,
            ),
            allProductStockInfo = storeModel.allProductStockInfo,
            underDevelopment = underDevelopment
        )
    }
}
