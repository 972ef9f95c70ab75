package com.kr.ui_profileorder.ui.orders.orderList

/**
 * One shared no-op instance, usable wherever a () -> Unit callback is required.
 */
internal object OrderItemEmptyAction : () -> Unit {
    override fun invoke() {
        // Default action: does nothing.
    }
}
