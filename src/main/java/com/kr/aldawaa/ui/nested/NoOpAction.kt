/*
 * Function object taking no arguments whose invoke does nothing.
 */
package com.kr.aldawaa.ui.nested

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
