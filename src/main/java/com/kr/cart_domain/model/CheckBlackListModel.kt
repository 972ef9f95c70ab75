/*
 * Models a list of per-item cart changes, each with nullable message, quantities and status, and
 * the list defaults to empty.
 */
package com.kr.cart_domain.model

data class CheckBlackListModel (
    val cartModifications: List<CartModifications> = listOf(),

){
    data class CartModifications(
        val message: String?  = "",
        val qty:  Int? = 0,
        val qtyAdded:  Int? = 0,
        val statusCode: String?  = ""

        )
}
