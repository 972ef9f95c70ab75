/*
 * A no-argument action object that is built around a string-taking login callback.
 */
package com.kr.ui_productdetails.ui

class GoLoginActionA(
    private val goLogin: (String) -> Unit) :() -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
