/*
 * Describes one product's details as immutable values, with its reviews and specification entries
 * nested as data types of their own. Price and both loyalty-point fields are strings, not numbers.
 */
package com.kr.cart_domain.model

data class ProductModel (
    val productListId: String,
    val offerNumber: String,
    val productNumber: String,
    val productName: String,
    val productDescription: String,
    val productPrice: String,
    val offerString: String,
    val productImage: List<String>,
    val productColor: List<String>,
    val productSize: List<String>,
    val productReview: List<ProductReviews>,
    val productSpecification: List<ProductSpecification>,
    val arbahiLoyaltyPoint: String,
    val qitafLoyaltyPoint: String
) {
    /**
     * Holds one review; the rating is a plain Int, and nothing here checks its range.
     */
    data class ProductReviews (
        val reviewerName: String,
        val reviewTitle: String,
        val reviewerComment: String,
        val reviewtime: String,
        val reviewerRate: Int
    )

    /**
     * Pairs a specification title with its details text; both are required and non-null.
     */
    data class ProductSpecification (
        val title: String,
        val details: String
    )
}
