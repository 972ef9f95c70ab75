/*
 * A no-argument callback that ignores each invocation and returns immediately.
 */
package com.kr.ui_wallet.transactions

private object EmptyConfirmAction:()-> Unit{
    override fun invoke() {}    //no-op
}
