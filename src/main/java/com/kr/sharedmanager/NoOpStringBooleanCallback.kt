/*
 * Callback taking a String and a Boolean that ignores both and does nothing.
 */
package com.kr.sharedmanager

internal object NoOpStringBooleanCallback : (String, Boolean) -> Unit {
    override fun invoke(p1: String, p2: Boolean) {}
}
