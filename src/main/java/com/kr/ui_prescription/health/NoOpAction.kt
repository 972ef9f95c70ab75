/*
 * Shared zero-argument callback that does nothing whenever it is invoked.
 */
package com.kr.ui_prescription.health

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
