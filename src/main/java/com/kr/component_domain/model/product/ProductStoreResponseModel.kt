/*
 * Wraps a nullable list of stores, null by default.
 */
package com.kr.component_domain.model.product

import com.kr.core_domain.model.Store

data class ProductStoreResponseModel(
    val stores: List<Store>? = null
)
