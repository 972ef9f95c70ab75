/*
 * Zero-argument callback that forwards each call to the wrapped loginFromHome function.
 */
package com.kr.aldawaa.ui.nested

internal class LoginFromHomeFromBottomSheetAction(
    private val loginFromHome: () -> Unit
) : () -> Unit {
    override fun invoke() {
        loginFromHome()
    }
}
