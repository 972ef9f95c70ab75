/*
 * Turns the pickup-store response for an area into domain Store objects, reusing the store-list
 * response shape. Every nested value is read through safe calls and rebuilt field by field, so
 * parts missing from the JSON become nulls inside wrapper objects that are still created, rather
 * than dropping the store.
 */
package com.kr.checkout_datasource.network.dto

import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.core_datasource.network.dto.stores.GetStoresResponseModel

/** The pickup stores of an area come in the same shape as the store locator's list. */
typealias GetStoresByAreaCheckoutRespModel = GetStoresResponseModel

/**
 * Gives null when stores is absent. Each entry, even a null one, yields exactly one Store, so a
 * null entry becomes a Store whose address, geoPoint and openingHours wrappers exist but hold only
 * nulls.
 */
fun GetStoresByAreaCheckoutRespModel.toStores() = this.stores?.map {
    Store(
        displayName = it?.displayName,
        name = it?.name,
        allProductStockInfo = it?.allProductStockInfo,
        address = Store.Address(
            city = City(
                code = it?.address?.city?.code,
                name = it?.address?.city?.name,
            ),
            phone = it?.address?.phone,
            area = Area(
                code = it?.address?.area?.code,
                name = it?.address?.area?.name,
            ),
            formattedAddress = it?.address?.formattedAddress,
            streetNameLocal = it?.address?.streetNameLocal,
            postalCode = it?.address?.postalCode
        ),
        geoPoint = Store.GeoPoint(
            latitude = it?.geoPoint?.latitude,
            longitude = it?.geoPoint?.longitude
        ),
        openingHours = Store.OpeningHours(
            weekDayOpeningList = it?.openingHours?.weekDayOpeningList?.map {
                // Here it is one weekday entry, not the store. The two unnamed leading arguments
                // pass the closing and then the opening formattedHour to the first two constructor
                // parameters, before the named time objects.
                Store.WeekDayOpening(
                    it?.closingTime?.formattedHour,
                    it?.openingTime?.formattedHour,
                    closingTime = Store.WeekDayOpening.ClosingTime(
                        formattedHour = it?.closingTime?.formattedHour,
                        hour = it?.closingTime?.hour,
                        minute = it?.closingTime?.minute
                    ),
                    openingTime = Store.WeekDayOpening.OpeningTime(
                        formattedHour = it?.openingTime?.formattedHour,
                        hour = it?.openingTime?.hour,
                        minute = it?.openingTime?.minute
                    ),
                    weekDay = it?.weekDay,
                )
            }
        )
    )
}
