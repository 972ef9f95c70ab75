/*
 * Binds one order to a click callback, producing a no-argument action that delivers it.
 */
package com.kr.ui_profileorder.ui.orders.orderList

import com.kr.profile_domain.model.orders.Order

internal class OrderItemClickAction(private val onItemClick: (Order) -> Unit, private val item: Order) : () -> Unit {
    override fun invoke() {
        onItemClick.invoke(item)
    }
}
