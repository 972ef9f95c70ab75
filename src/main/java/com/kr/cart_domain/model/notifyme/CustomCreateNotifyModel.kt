/*
 * Wraps one product's code and name, both defaulting to empty strings.
 */
package com.kr.cart_domain.model.notifyme

data class CustomCreateNotifyModel(
    val product: CustomProduct = CustomProduct(),
) {
    data class CustomProduct(
        val code: String = "",
        val name: String = "",
    )
}
