/*
 * Wraps a login callback as a function object that forwards each call.
 */
package com.kr.ui_component.product.ui_wishlist

internal class GoLoginAction(
    private val goLogin: () -> Unit,
) : () -> Unit {
    override fun invoke() = goLogin()
}
