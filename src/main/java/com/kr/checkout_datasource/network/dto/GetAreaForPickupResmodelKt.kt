/*
 * Converts the pickup-area response into domain areas.
 */
@file:JvmName("GetAreaForPickupResmodelKt")

package com.kr.checkout_datasource.network.dto

import com.kr.core_domain.model.Area

fun GetAreaForPickupResmodel.toAreas(): List<Area>? {
    return areas?.map {
        // Coordinates are dropped, and a null entry yields an Area with null code and name.
        Area(
            code = it?.code,
            name = it?.name,
        )
    }
}
