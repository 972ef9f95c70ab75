/*
 * Zero-argument callback object whose invoke does nothing, for when no action applies.
 */
package com.kr.ui_prescription.prescriptionprofile

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
