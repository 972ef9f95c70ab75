/*
 * Holds a list of results, each wrapping a product code and name, with non-null empty defaults.
 */
package com.kr.cart_domain.model.notifyme

data class CustomGetNotifiedProductsModel(
    val results: List<Result> = emptyList(),
) {
    data class Result(
        val product: Product = Product(),
    ) {
        data class Product(
            val code: String = "",
            val name: String = "",
        )
    }
}
