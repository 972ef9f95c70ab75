/*
 * Request payload for a bundle price: bundle code, quantity and per-product entries, all nullable.
 */
package com.kr.components_datasource.network.dto.product.bundle

data class AddBundleNewPriceRequest(
    val bundleProductCode: String? = null,
    val quantity: Int? = null,
    val requests: List<Request>? = null
) {
    /**
     * Entry for one product within the bundle.
     */
    data class Request(
        val code: String? = null,
        val productCode: String? = null,
        val quantity: Int? = null
    )
}
