/*
 * Immutable state for the available-pharmacies request: a loading flag, the response once
 * received, and any error.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies.available_pharmacies_state

import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.ProductStoresByLocationRespModel
import com.kr.core.ErrorResponse

/**
 * The defaults describe an idle state; because every field is val, changes require copy.
 */
data class AvailablePharmaciesState(
    val isLoading: Boolean = false,
    val items: ProductStoresByLocationRespModel? = null,
    val error : ErrorResponse? = null
)
