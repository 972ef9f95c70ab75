package com.kr.ui_productdetails.ui

/**
 * Lambda that holds the login callback; invoking it does nothing
 */
private class LoginRequiredAction(private val goLogin: (String) -> Unit) : () -> Unit {
    /**
     * Fills a () -> Unit slot while having no effect.
     */
    override fun invoke() {
    }
}
