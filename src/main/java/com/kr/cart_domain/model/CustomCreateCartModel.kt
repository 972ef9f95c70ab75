/*
 * Cart-creation result: an optional cart with code, guid and entries that hold only a nullable
 * quantity.
 */
package com.kr.cart_domain.model

data class CustomCreateCartModel(
    val carts: CustomCart? = null
)
{
    data class CustomCart(
        val code: String = "",
        val guid: String = "",
        val entries: List<CustomEntry>? = null
    ){
        data class CustomEntry(
            val quantity: Int? = null
        )
    }
}
