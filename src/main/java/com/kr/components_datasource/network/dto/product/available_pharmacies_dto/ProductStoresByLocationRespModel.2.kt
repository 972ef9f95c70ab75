package com.kr.components_datasource.network.dto.product.available_pharmacies_dto

import com.kr.component_domain.model.product.ProductStoreResponseModel
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store

/**
 * Maps the network response to the domain model; every access is null-safe, so absent parts become
 * null instead of failing.
 */
fun ProductStoresByLocationRespModel.toStores(): ProductStoreResponseModel {
    // A null store list gives a null list, not an empty one.
    return ProductStoreResponseModel(this.stores?.map {
        // City, Area, GeoPoint and StockInfo are always built, holding nulls when the source part
        // is absent.
        Store(
            displayName = it.displayName,
            name = it.name,
            openingHours = Store.OpeningHours(it.openingHours?.weekDayOpeningList?.map {
                // Entries may be null. Arguments are positional: closing hour before opening hour,
                // each repeated in its nested time object.
                Store.WeekDayOpening(
                    it?.closingTime?.formattedHour,
                    it?.openingTime?.formattedHour,
                    Store.WeekDayOpening.ClosingTime(
                        formattedHour = it?.closingTime?.formattedHour,
                    ),
                    Store.WeekDayOpening.OpeningTime(
                        formattedHour = it?.openingTime?.formattedHour,
                    ),
                    it?.weekDay,
                    it?.closed
                )
            }),
            geoPoint = Store.GeoPoint(
                latitude = it.geoPoint?.latitude,
                longitude = it.geoPoint?.longitude
            ),
            address = Store.Address(
                formattedAddress = it.address?.formattedAddress,
                city = City(it.address?.city?.code, it.address?.city?.name),
                area = Area(it.address?.area?.code, name = it.address?.area?.name),
                phone = it.address?.phone,
                streetNameLocal = it.address?.streetNameLocal,
                postalCode = it.address?.postalCode
            ),
            stockLevelStatus = it.stockInfo?.stockLevelStatus,
            stockInfo = Store.StockInfo(it.stockInfo?.stockLevelStatus)
        )
    })
}
