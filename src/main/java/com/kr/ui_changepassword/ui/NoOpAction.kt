/*
 * A zero-argument callback that does nothing when invoked, usable wherever an action is required.
 */
package com.kr.ui_changepassword.ui

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
