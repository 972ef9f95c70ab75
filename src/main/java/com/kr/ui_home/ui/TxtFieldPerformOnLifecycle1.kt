package com.kr.ui_home.ui

/**
 * A no-op callback object that does nothing when invoked.
 */
internal object TxtFieldPerformOnLifecycle1 : () -> Unit {
    override fun invoke() { }
}
