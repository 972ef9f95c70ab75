/*
 * Wraps a logout callback as a function object that forwards each call.
 */
package com.kr.ui_component.product.ui_wishlist

internal class LogoutAction(
    private val logout: () -> Unit,
) : () -> Unit {
    override fun invoke() = logout()
}
