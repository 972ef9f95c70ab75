/*
 * Wraps loginFromHome as a function object that calls it on each invoke.
 */
package com.kr.aldawaa.ui.nested

internal class LoginFromHomeCallback(private val loginFromHome: () -> Unit) : () -> Unit {
    override fun invoke() {
        loginFromHome()
    }
}
