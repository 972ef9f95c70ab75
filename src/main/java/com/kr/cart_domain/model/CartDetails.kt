/*
 * Describes a cart as a list of product entries plus order-level amounts. Every amount is a
 * preformatted display string, not a number, so nothing here parses or totals them.
 */
package com.kr.cart_domain.model

data class CartDetails (

    val cartProduct: List<ProductsDetails>,
    val order_orignal_price: String,
    val order_total_discount: String,
    val order_compaign_discount: String,
    val order_vat: String,
    val order_delivery: String,
    val order_youget: String,
    val discount_code: String

){
    /**
     * One cart line. free_gift is its only field that is not a string.
     */
    data class ProductsDetails(
        val productName: String,
        val productDescription: String,
        val productPrice: String,
        val offerString: String,
        val productImage: String,
        val arbahiLoyaltyPoint: String,
        val product_price_discount: String,
        val productcount: String,
        val free_gift: Boolean,
    )

}
