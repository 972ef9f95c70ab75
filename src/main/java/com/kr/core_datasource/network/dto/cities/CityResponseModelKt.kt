/*
 * Converts a city DTO into the domain City, returning null unless code, name and both coordinates
 * are present.
 */
package com.kr.core_datasource.network.dto.cities

import com.kr.core_domain.model.City

fun CityResponseModel.toCity(): City? {
    // Because absent keys arrive as defaults, only explicit JSON nulls fail this check;
    // aldawaaCode is never checked.
    return if (
        this.code != null
        && this.name != null
        && this.latitude != null
        && this.longitude != null
    ) {
        City(
            code = this.code,
            name = this.name,
            lat = this.latitude,
            lng = this.longitude
        )
    } else {
        null
    }
}
