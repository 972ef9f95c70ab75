/*
 * Request for adding a bundle to the cart; every field, and every element in the list, may be
 * null.
 */
package com.kr.cart_domain.model.bundle

data class AddBundleProductToCartRequest(
    val bundleProductCode: String? = null,
    val quantity: Int? = null,
    val requests: List<Request?>? = null
) {
    data class Request(
        val code: String? = null,
        val productCode: String? = null,
        val quantity: Int? = null
    )
}
