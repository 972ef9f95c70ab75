package com.kr.ui_productdetails.ui

/**
 * Lambda to handle logout actions
 */
private class LogoutAction(private val logout: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Forwards straight to the supplied callback without any guest or state checks.
        logout()
    }
}
