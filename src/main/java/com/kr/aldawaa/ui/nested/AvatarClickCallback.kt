/*
 * Forwards every call to onAvatarClick with true, ignoring the value received.
 */
package com.kr.aldawaa.ui.nested

internal class AvatarClickCallback(private val onAvatarClick: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onAvatarClick(true)
    }
}
