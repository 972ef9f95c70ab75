/*
 * Adapts a logout callback into a no-argument action that just invokes it.
 */
package com.kr.ui_productdetails.ui

class LogoutActionB(
    private val logout: () -> Unit
) :  () -> Unit {
    override fun invoke() {
        logout()
    }
}
