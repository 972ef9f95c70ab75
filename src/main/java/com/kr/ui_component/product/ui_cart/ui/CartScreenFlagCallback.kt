/*
 * Acts as a one-argument Boolean callback whose invocation ignores the flag and returns Unit.
 */
package com.kr.ui_component.product.ui_cart.ui

private object CartScreenFlagCallback : kotlin.jvm.functions.Function1<Boolean, Unit> {
    override operator fun invoke(flag: Boolean) = Unit
}
