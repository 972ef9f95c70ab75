/*
 * Another function object taking no arguments whose invoke does nothing.
 */
package com.kr.aldawaa.ui.nested

private object NoOpAction2 : () -> Unit {
    override fun invoke() {}

}
