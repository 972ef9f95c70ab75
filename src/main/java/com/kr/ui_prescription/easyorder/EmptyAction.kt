/*
 * Single shared no-argument callback that does nothing, for parameters that require some action.
 */
package com.kr.ui_prescription.easyorder

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
