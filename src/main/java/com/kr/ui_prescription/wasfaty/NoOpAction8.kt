package com.kr.ui_prescription.wasfaty

/**
 * A singleton zero-argument callback that fits any () -> Unit parameter.
 */
object NoOpAction8 : () -> Unit {

    override fun invoke() {
        // Intentionally no-op.
    }
}
