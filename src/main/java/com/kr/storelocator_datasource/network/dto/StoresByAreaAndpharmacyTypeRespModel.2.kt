package com.kr.storelocator_datasource.network.dto

import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store

/**
 * Maps the response to domain stores. Returns null, not an empty list, when the response has no
 * stores list.
 */
fun StoresByAreaAndpharmacyTypeRespModel.toStores(): List<Store>? {
    // Each store maps one-to-one, and every nested read is null-safe. A missing sub-object gives a
    // Store with null fields instead of dropping the store. City and Area are always built, even
    // when the address is absent.
    return this.stores?.map { store ->
        Store(
            displayName = store.displayName,
            name = store.name,
            openingHours = Store.OpeningHours(
                weekDayOpeningList = store.openingHours?.weekDayOpeningList?.map { hour ->
                    Store.WeekDayOpening(
                        closingtimeFormatHour = hour?.closingTime?.formattedHour,
                        openingTimeFormatedHour = hour?.openingTime?.formattedHour,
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
                latitude = store.geoPoint?.latitude,
                longitude = store.geoPoint?.longitude,

                ),
            address = Store.Address(
                formattedAddress = store.address?.formattedAddress,
                city = City(store.address?.city?.code, store.address?.city?.name),
                area = Area(
                    name = store.address?.area?.name, code = store.address?.area?.code
                ),
                phone = store.address?.phone,
                streetname = store.address?.streetNameLocal,
                postalCode = store.address?.postalCode
            ),
            allProductStockInfo = store.allProductStockInfo
        )
    }
}
