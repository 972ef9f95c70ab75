/*
 * Carries an optional status code string, null unless one is supplied.
 */
package com.kr.cart_domain.model

data class AddProductResponseModel(
    val statusCode: String? = null
)
