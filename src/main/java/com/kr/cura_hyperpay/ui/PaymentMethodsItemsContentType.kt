/*
 * Gives every index a null content type after reading items[index].
 */
package com.kr.cura_hyperpay.ui

class PaymentMethodsItemsContentType(private val items: List<*>) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
