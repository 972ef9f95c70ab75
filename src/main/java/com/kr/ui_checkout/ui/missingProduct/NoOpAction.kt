/*
 * A reusable zero-argument callback whose invocation does nothing at all.
 */
package com.kr.ui_checkout.ui.missingProduct

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
