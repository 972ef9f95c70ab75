/*
 * A credit callback whose invocation has no effect at all.
 */
package com.kr.ui_wallet.transactions

private object EmptyCreditAction:()-> Unit{
    override fun invoke() {}    //no-op
}
