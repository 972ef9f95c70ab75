/*
 * Maps services to PharmaciesTypesResponse; null services gives null, null entries give null
 * fields.
 */
@file:JvmName("PharmaciesTypesResponseModelKt")

package com.kr.storelocator_datasource.network.dto

import com.kr.domain.PharmaciesTypesResponse

fun PharmaciesTypesResponseModel.toPharmacies() = services?.map {
    PharmaciesTypesResponse(it?.code,it?.name)
}
