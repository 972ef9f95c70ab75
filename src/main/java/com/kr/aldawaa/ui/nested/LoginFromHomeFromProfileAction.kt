/*
 * Zero-argument callback that only calls the wrapped loginFromHome function on each invoke.
 */
package com.kr.aldawaa.ui.nested

internal class LoginFromHomeFromProfileAction(
    private val loginFromHome: () -> Unit
) : () -> Unit {
    override fun invoke() {
        loginFromHome()
    }
}
