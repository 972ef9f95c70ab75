/*
 * Converts the network reply into the domain model, picking Arabic or English text from
 * Constants.CURRENT_LANG for names, hours, addresses and the message.
 */
@file:JvmName("WasfatyValidatorResponseKt")

package com.kr.prescription_datasource.network.dto

import com.kr.core.Constants
import com.kr.core_domain.model.Store
import com.kr.prescription_domain.WasfatyValidatorModel

/**
 * Any CURRENT_LANG other than exactly "ar" selects English fields; a null stores list gives a null
 * store, an empty one an empty list.
 */
fun WasfatyValidatorResponse.toWasfatyValidatorModel(): WasfatyValidatorModel {
    // gps splits on the comma, so "24.7, 46.6" gives latitude 24.7 and longitude 46.6; a missing
    // or non-numeric part becomes null.
    return WasfatyValidatorModel(
        store = (this.stores?.map { item ->
            Store(
                storeName = (if (Constants.CURRENT_LANG == "ar") item.arabicName else item.englishName),
                name = item.storeCode,
                workingHours = if (Constants.CURRENT_LANG == "ar") item.timeAR else item.timeEN,
                geoPoint = Store.GeoPoint(
                    latitude = item.gps?.split(",")?.getOrNull(0)?.trim()?.toDoubleOrNull(),
                    longitude = item.gps?.split(",")?.getOrNull(1)?.trim()?.toDoubleOrNull()
                ),
                address = Store.Address(
                    formattedAddress = if (Constants.CURRENT_LANG == "ar") item.addressAR else item.addressEN,
                    phone = "8000000000"
                )
            )
        }),
        items = this.items.map {
            // Item status passes through unchanged as itemAvilability.
            WasfatyValidatorModel.ValidatorItems(
                item = it.item,
                qty = it.qty,
                itemAvilability = it.status,
            )
        },
        status = status,
        message =  if (Constants.CURRENT_LANG == "ar") messageAR else messageEN,

        )
}
