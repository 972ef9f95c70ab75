/*
 * User cart info: an optional cart with its code, guid, entries, applied vouchers and a total
 * quantity.
 */
package com.kr.cart_domain.model

data class CustomGetUserCartInfoResponseModel(
    val carts: CustomCart? = null
)
{
    data class CustomCart(
        val appliedVouchers: List<AppliedVoucher>? = null,
        val code: String = "",
        val guid: String = "",
        val entries: List<CustomEntry>? = null,
        val totalQuantity: Int? = 0
    ){
        data class AppliedVoucher(
            val code: String? = null,
            val freeShipping: Boolean? = null,
            val voucherCode: String? = null,
        )
        data class CustomEntry(
            val quantity: Int? = null
        )
    }
}
