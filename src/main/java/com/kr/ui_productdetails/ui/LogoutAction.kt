/*
 * Wraps a logout callback as a no-argument action that simply calls it.
 */
package com.kr.ui_productdetails.ui

class LogoutAction(
    private var logout: () -> Unit
): () -> Unit {
    override fun invoke() {
        logout()
    }
}
