/*
 * A callback that does nothing and returns Unit on every invocation.
 */
package com.kr.ui_prescription.prescriptionprofile

private object TopOrderNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
