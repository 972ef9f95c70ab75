/*
 * Turns the districts reply into the domain model, making each entry an Area whose code is its
 * value and passing status through.
 */
package com.kr.prescription_datasource.network.dto.prescriptioncollect

import com.kr.core.Constants
import com.kr.core_domain.model.Area
import com.kr.prescription_domain.prescriptioncollect.PickUpDistrictsModel

fun PickUpDistrictRespModel.toPickUpDistrictRespModel(): PickUpDistrictsModel {
    return PickUpDistrictsModel(
        response?.map {
        // As with cities, an exact "ar" picks titleAR; otherwise titleEN is used, even if it is
        // null.
        Area(
            code = it.value,
            name = if (Constants.CURRENT_LANG == "ar") it.titleAR else it.titleEN,
        )
    }, status)
}
