/*
 * Carries the same three fields and response model as AvailablePharmaciesState, so each state can
 * be held independently.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies.available_pharmacies_state

import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.ProductStoresByLocationRespModel
import com.kr.core.ErrorResponse

/**
 * All defaults mean idle: not loading, no items, no error.
 */
data class ProductStoresByAreaCodeState(
    val isLoading: Boolean = false,
    val items: ProductStoresByLocationRespModel? = null,
    val error: ErrorResponse? = null
)
