/*
 * Callback with no arguments that does nothing when invoked.
 */
package com.kr.sharedmanager

object ProfileInfoAction : () -> Unit {
    override fun invoke() = Unit
}
