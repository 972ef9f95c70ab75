/*
 * Singleton string callback that discards its argument and does nothing.
 */
package com.kr.ui_checkout.ui

private object IgnoreString : (String) -> Unit {
    override fun invoke(it: String) {}
}
