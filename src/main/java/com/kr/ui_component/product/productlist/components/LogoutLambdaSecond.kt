/*
 * Wraps a logout callback as a Function0 and forwards every invoke unchanged.
 */
package com.kr.ui_component.product.productlist.components

internal class LogoutLambdaSecond(
    private val logout: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        logout.invoke()
    }
}
