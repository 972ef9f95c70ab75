/*
 * Converts a city pharmacy response into the domain PharmacyListModel by copying each entry's
 * fields one-to-one into a Pharmacy.
 */
package com.kr.clinics_datasource.network.dto

import com.kr.clinics_domain.model.Pharmacy
import com.kr.clinics_domain.model.PharmacyListModel

/**
 * Entry order is kept, and an empty cityPharmacies gives an empty PharmacyListModel.
 */
fun PharmaciesCityResponseModel.toPharmaciesList() = PharmacyListModel(cityPharmacies.map {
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
