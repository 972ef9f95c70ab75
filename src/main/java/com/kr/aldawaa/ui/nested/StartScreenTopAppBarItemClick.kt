/*
 * Turns a Boolean callback into a no-argument handler that always passes true.
 */
package com.kr.aldawaa.ui.nested

internal class StartScreenTopAppBarItemClick(
    private val onItemClick: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        onItemClick(true)
    }
}
