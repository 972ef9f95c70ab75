/*
 * Supplies one hard-coded cart, built once as a private top-level value and handed out by a single
 * accessor. Its three product entries share name, description and price but differ in image, offer
 * text, count and gift flag. Only the first entry has the gift flag set, which is passed by
 * position as the last argument.
 */
package com.kr.cart_domain.model

// Fixed sample cart content.
private val cartDetail = CartDetails(
    cartProduct = mutableListOf(
        CartDetails.ProductsDetails(
            productName = "Forever Lip",
            productDescription = "Finish Mat Lip Gloss Dark Node",
            productPrice = "SAR 205",
            offerString = "",
            productImage = "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
            arbahiLoyaltyPoint = "1.25 Loyalty points",
            product_price_discount = "SAR 185 ",
            productcount = "1",
            true
        ),
        CartDetails.ProductsDetails(
            productName = "Forever Lip",
            productDescription = "Finish Mat Lip Gloss Dark Node",
            productPrice = "SAR 205",
            offerString = "Buy 1 get two free",
            productImage =
            "https://prnewswire2-a.akamaihd.net/p/1893751/sp/189375100/thumbnail/entry_id/0_x9ajkzs1/def_height/2700/def_width/2700/version/100012/type/1",
            arbahiLoyaltyPoint = "1.25 Loyalty points",
            product_price_discount = "SAR 185 ",
            productcount = "2",
            false
        ),
        CartDetails.ProductsDetails(
            productName = "Forever Lip",
            productDescription = "Finish Mat Lip Gloss Dark Node",
            productPrice = "SAR 205",
            offerString = "",
            productImage = "https://cdn.zeplin.io/6339583a13fe5b441942f9ec/assets/071F368B-3558-47B5-866E-E8B6660ED541.png",
            arbahiLoyaltyPoint = "1.25 Loyalty points",
            product_price_discount = "SAR 185 ",
            productcount = "1",
            false
        )
    ),
    order_orignal_price = "375.52 SAR",
    order_total_discount = "SAR -50.25",
    order_compaign_discount = "SAR -5.25",
    order_vat = "SAR -20.25",
    order_delivery = "free",
    order_youget = "20 Loyalty Points",
    discount_code = "storepromo"

)

/**
 * Returns the same CartDetails instance on every call, never a fresh copy. The order totals are
 * fixed strings, not derived from the product entries, so changing a product leaves them
 * unchanged.
 */
fun getCartDetail(): CartDetails {
    return cartDetail
}
