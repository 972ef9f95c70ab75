/*
 * Pairs the alternative entry type nested in ValidationMissingProductResponseModel with two
 * quantities and a status code; every field defaults to null.
 */
package com.kr.checkout_domain.model

data class ReplaceMissingProductResponseModel(
    val entry: ValidationMissingProductResponseModel.Alternative.Entry? = null,
    val quantity: Int? = null,
    val quantityAdded: Int? = null,
    val statusCode: String? = null
)
