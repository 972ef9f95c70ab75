package com.kr.ui_checkout.ui

/** Explicit no-op Function0 object. */
private object NoOpAction : () -> Unit {
    /**
     * As an object, every caller receives the same single instance.
     */
    override fun invoke() {}
}
