/*
 * Discards the Int it receives, filling any (Int) -> Unit callback slot.
 */
package com.kr.ui_component.product.productlist.components

internal object NoOpIntLambdaSecond : Function1<@ParameterName(name = "value") Int, Unit> {
    override fun invoke(value: Int) {
        // no-op
    }
}
