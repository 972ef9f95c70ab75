/*
 * Second empty callback that takes no arguments and does nothing.
 */
package com.kr.ui_checkout.ui.payment

internal object PaymentScreenNoOp2 : Function0<Unit> {
    override fun invoke() {}
}
