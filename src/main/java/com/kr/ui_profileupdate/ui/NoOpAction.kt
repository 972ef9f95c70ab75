/*
 * A singleton zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.kr.ui_profileupdate.ui

internal object NoOpAction : () -> Unit { override fun invoke() {} }
