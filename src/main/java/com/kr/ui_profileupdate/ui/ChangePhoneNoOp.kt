/*
 * Supplies a click callback that does nothing and returns Unit.
 */
package com.kr.ui_profileupdate.ui

object ChangePhoneNoOp :  () -> Unit {
    override fun invoke() = Unit
}
