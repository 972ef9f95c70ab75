/*
 * Builds lazy-list keys by passing each index and its item to key.
 */
package com.kr.cura_hyperpay.ui

class PaymentMethodsItemsKey(
    private val key: (index: Int, item: Any?) -> Any, private val items: List<*>
) : ((Int) -> Any) {
    override fun invoke(index: Int): Any = key(index, items[index])

}
