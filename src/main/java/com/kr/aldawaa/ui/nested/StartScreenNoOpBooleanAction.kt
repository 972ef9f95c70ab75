/*
 * Singleton Boolean callback that ignores its argument and does nothing when invoked.
 */
package com.kr.aldawaa.ui.nested

internal object StartScreenNoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
