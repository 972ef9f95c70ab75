@file:JvmName("PickUpStoreResponModelKt")

package com.kr.prescription_datasource.network.dto.prescriptioncollect

import com.kr.core.Constants
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.prescription_domain.prescriptioncollect.PickUpStoresModel

fun PickUpStoreResponModel.toPickUpStoreRespModel(): PickUpStoresModel {

	// A null response gives null stores rather than an empty list.
	val stores = this.response?.map {
		// Only the language code "ar" selects Arabic; any other value selects English. For
		// example, gps "24.7,46.6" gives latitude 24.7 and longitude 46.6. A missing or
		// non-numeric part gives a null coordinate.
		Store(
			storeName = if (Constants.CURRENT_LANG == "ar") it.storeNameAR else it.storeNameEN,
			name = it.storeCode,
			// gps is sent as "latitude,longitude"
			geoPoint = Store.GeoPoint(
				latitude = it.gps?.split(",")?.getOrNull(0)?.toDoubleOrNull(),
				longitude = it.gps?.split(",")?.getOrNull(1)?.toDoubleOrNull()
			),
			address = Store.Address(
				formattedAddress = if (Constants.CURRENT_LANG == "ar") it.addressAR else it.addressEN,
				city = if (Constants.CURRENT_LANG == "ar") City(name = it.cityAR) else City(
					name = it.cityEN
				),
				area = Area(
					city = City(name = if (Constants.CURRENT_LANG == "ar") it.cityAR else it.cityEN)
				),
				district = if (Constants.CURRENT_LANG == "ar") it.districtAR else it.districtEN,
				phone = "8000000000"
			),
			displayName = if (Constants.CURRENT_LANG == "ar") it.arabicName else it.englishName,
			workingHours = if (Constants.CURRENT_LANG == "ar") it.timeAR else it.timeEN
		)
	}
	return PickUpStoresModel(
		store = stores,
		status = status
	)
}
