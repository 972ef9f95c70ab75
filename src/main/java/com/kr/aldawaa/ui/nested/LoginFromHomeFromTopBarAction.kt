/*
 * Zero-argument callback that delegates every call straight to the wrapped loginFromHome function.
 */
package com.kr.aldawaa.ui.nested

internal class LoginFromHomeFromTopBarAction(
    private val loginFromHome: () -> Unit
) : () -> Unit {
    override fun invoke() {
        loginFromHome()
    }
}
