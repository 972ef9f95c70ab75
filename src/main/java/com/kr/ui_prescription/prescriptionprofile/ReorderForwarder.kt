/*
 * Wraps a reorder callback in a class instance that passes each item straight through to it.
 */
package com.kr.ui_prescription.prescriptionprofile

import com.kr.ui_prescription.PrescriptionListItems

internal class ReorderForwarder(
    private val reorder: (PrescriptionListItems) -> Unit,
) : (PrescriptionListItems) -> Unit {
    override fun invoke(item: PrescriptionListItems) {
        reorder(item)
    }
}
