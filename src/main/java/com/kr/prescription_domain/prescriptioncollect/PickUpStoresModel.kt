/*
 * Carries a reassignable, nullable store list, empty by default, and a nullable status.
 */
package com.kr.prescription_domain.prescriptioncollect

import com.kr.core_domain.model.Store

data class PickUpStoresModel(
    var store  : List<Store>? = emptyList(),
    val status : Boolean? = null
)
