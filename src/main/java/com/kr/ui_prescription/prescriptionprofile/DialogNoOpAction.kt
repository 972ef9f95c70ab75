/*
 * A dialog callback that ignores every invocation and returns Unit.
 */
package com.kr.ui_prescription.prescriptionprofile

private object DialogNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
