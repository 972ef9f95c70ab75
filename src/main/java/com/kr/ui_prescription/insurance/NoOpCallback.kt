/*
 * A shared no-argument callback that does nothing, for call sites that need one.
 */
package com.kr.ui_prescription.insurance

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
