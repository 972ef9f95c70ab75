/*
 * Carries a nullable area list, empty by default, and a nullable status.
 */
package com.kr.prescription_domain.prescriptioncollect

import com.kr.core_domain.model.Area

data class PickUpDistrictsModel(
    val area  : List<Area>? = emptyList(),
    val status : Boolean? = null

)
