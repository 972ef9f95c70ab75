/*
 * Wraps a login callback in a lambda that forwards each call.
 */
package com.kr.ui_component.product.ui_cart.ui

internal fun CartGoLoginAction(
    goLogin:()->Unit
):()->Unit{

    return {
        goLogin.invoke()
    }
}
