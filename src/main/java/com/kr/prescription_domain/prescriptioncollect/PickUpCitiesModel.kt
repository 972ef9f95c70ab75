/*
 * Carries a nullable city list, empty by default, and a nullable status.
 */
package com.kr.prescription_domain.prescriptioncollect

import com.kr.core_domain.model.City

data class PickUpCitiesModel(
    val city   : List<City>?    = emptyList(),
    val status : Boolean? = null
)
