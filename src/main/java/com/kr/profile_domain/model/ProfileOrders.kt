/*
 * Immutable value holders for a profile's orders, split into online and offline lists, with online
 * orders nesting their product lines and tracking steps. They have no behavior beyond what Kotlin
 * data classes generate.
 */
package com.kr.profile_domain.model

/**
 * Neither list is checked, so either may be empty.
 */
data class ProfileOrders (
    val OnlineOrders: List<OnlineOrder>,
    val OfflineOrders: List<OfflineOrder>
){
    /**
     * Every amount, date and status is a String, so callers must parse values before doing
     * arithmetic or ordering.
     */
    data class OnlineOrder(
        val order_remove: String,
        val order_kind: String,
        val order_date: String,
        val order_number: String,
        val order_price: String,
        val order_status: String,
        val order_price_discount: String,
        val order_total_discount: String,
        val order_compaign_discount: String,
        val order_qitaf: String,
        val order_vat: String,
        val order_added_discount: String,
        val order_arbahi: String,
        val order_delivery: String,
        val order_youget: String,
        val order_products: List<ProductsDetails>,
        val order_track_status: List<String>,
        val order_track_selectedstatus: String
    ){
        /**
         * Holds one product line of an online order, with prices also kept as text.
         */
        data class ProductsDetails(
            val productName: String,
            val productDescription: String,
            val productPrice: String,
            val offerString: String,
            val productImage: String,
            val arbahiLoyaltyPoint: String,
            val product_price_discount: String,
        )
    }
    /**
     * Carries only a price, number and status, with no product lines or tracking.
     */
    data class OfflineOrder (
        val offline_order_completed_price: String,
        val offline_order_completed_number: String,
        val online_order_completed_status: String
    )
}
