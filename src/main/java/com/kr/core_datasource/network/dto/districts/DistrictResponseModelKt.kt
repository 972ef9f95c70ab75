/*
 * Maps a district area DTO to the domain Area, returning null when its code, name, latitude or
 * longitude is null.
 */
package com.kr.core_datasource.network.dto.districts

import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City

fun DistrictResponseModel.Area.toDistrict(): Area? {
    return if (
        this.code != null
        && this.name != null
        && this.latitude != null
        && this.longitude != null
    ) {
        // The nested city is not validated, so a missing city gives a City with null code and name
        // rather than dropping the area.
        val cityName = this.city?.name
        val cityId = this.city?.code

        Area(
            code = this.code,
            city = City(code = cityId, name = cityName),
            latitude = this.latitude,
            longitude = this.longitude,
            name = this.name,
        )
    } else {
        null
    }
}
