/*
 * A (String) -> Unit callback that ignores every text it is given.
 */
package com.kr.ui_checkout.ui.arbahi

private object ArbahiAmountTextNoOp : (String) -> Unit {
    override fun invoke(text: String) { /* no-op */
    }
}
