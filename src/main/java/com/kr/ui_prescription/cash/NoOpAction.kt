/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.kr.ui_prescription.cash

object NoOpAction:() -> Unit{

    override fun invoke() {

    }
}
