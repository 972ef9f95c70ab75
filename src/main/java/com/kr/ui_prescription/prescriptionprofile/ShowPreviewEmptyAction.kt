/*
 * No-argument action that does nothing when invoked, for places that need a callback.
 */
package com.kr.ui_prescription.prescriptionprofile

internal object ShowPreviewEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
