/*
 * Turns the cities reply into the domain model, making each entry a City whose code is its value
 * and passing status through.
 */
package com.kr.prescription_datasource.network.dto.prescriptioncollect

import com.kr.core.Constants
import com.kr.core_domain.model.City
import com.kr.prescription_domain.prescriptioncollect.PickUpCitiesModel

fun PickUpCitiesRespModel.toPickUpCitiesRespModel(): PickUpCitiesModel {
    return PickUpCitiesModel(
        response?.map {
            City(
                code = it.value,
                name = if (Constants.CURRENT_LANG == "ar") it.titleAR else it.titleEN,
            )
        }, status
    )
}
