/*
 * Click handler that calls the supplied log-out function as it is.
 */
package com.kr.ui_component.product.productlist.components

internal class LogOutClickAction(
    private val logOut: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        logOut()
    }
}
