/*
 * Turns the chat fragment's refreshChat call into a no-argument function value.
 */
package com.sinch.chat.sdk.ui.views

internal class RefreshChatAction(
    private val fragment: SinchChatFragment
) : () -> Unit {

    override fun invoke() {
        fragment.refreshChat()
    }
}
