/*
 * Maps a PharmaciesResponseModel into the domain PharmacyListModel. Each PharmacyResponseModel
 * becomes a Pharmacy with the same field values, in the same order.
 */
package com.kr.clinics_datasource.network.dto

import com.kr.clinics_domain.model.Pharmacy
import com.kr.clinics_domain.model.PharmacyListModel

fun PharmaciesResponseModel.toPharmaciesList() = PharmacyListModel(pharmacies.map {
    // Latitude, longitude and cityId are nullable here, so Pharmacy must accept null for them.
    Pharmacy(
        id = it.id,
        pharmacyName = it.pharmacyName,
        pharmacyCode = it.pharmacyCode,
        latitude = it.latitude,
        longitude = it.longitude,
        address = it.address,
        cityId = it.cityId,
        cityName = it.cityName
    )
})
