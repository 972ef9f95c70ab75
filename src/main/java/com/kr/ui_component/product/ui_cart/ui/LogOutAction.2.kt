package com.kr.ui_component.product.ui_cart.ui

private class LogOutAction(
    private val logOut: () -> Unit
) : () -> Unit {
    /**
     * Forwards to the supplied logOut callback with no other state change.
     */
    override fun invoke() {
        logOut.invoke()
    }
}
