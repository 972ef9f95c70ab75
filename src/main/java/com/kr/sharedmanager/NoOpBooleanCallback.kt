/*
 * Callback taking a Boolean that ignores its argument and does nothing.
 */
package com.kr.sharedmanager

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
