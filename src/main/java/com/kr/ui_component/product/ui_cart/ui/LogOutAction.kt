/*
 * Forwards each invocation to the wrapped logout callback.
 */
package com.kr.ui_component.product.ui_cart.ui

class LogOutAction(val logOut: () -> Unit) : () -> Unit {
    override fun invoke() {
        logOut.invoke()
    }

}
