/*
 * A shared no-op callback for any place needing () -> Unit.
 */
package com.kr.sharedmanager

internal object CartInfoEmptyAction : (() -> Unit) {
    override fun invoke() {}
}
