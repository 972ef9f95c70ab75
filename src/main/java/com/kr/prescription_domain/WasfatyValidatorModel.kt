package com.kr.prescription_domain

import com.kr.core_domain.model.Store

/**
 * Lists default to empty but may be set to null; check both.
 */
data class WasfatyValidatorModel(
    var store: List<Store>? = emptyList(),
    var items: List<ValidatorItems>? = emptyList(),
    val status: Boolean? = null,
    val message: String = "",
    ) {
    data class ValidatorItems(
        val item: String = "",
        val qty: Int = 0,
        val itemAvilability: String = "",
        // The validator table's price, available quantity and selection: the validator response
        // carries none of them, so they keep these values.
        val price: Double = 0.0,
        val availableQuantity: Int = 0,
        val select: Boolean = false,
    )
}
