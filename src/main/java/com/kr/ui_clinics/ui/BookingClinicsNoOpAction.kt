package com.kr.ui_clinics.ui

/**
 * Shared singleton for places that need a click handler but must do nothing.
 */
internal object BookingClinicsNoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
